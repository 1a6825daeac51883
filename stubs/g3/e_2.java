// Stand-in for Google Mobile Ads' AdRequest (obfuscated name g3.e_2) as each ad load passes it.
package g3;

import e.w_2;

public class e_2 {
    public e_2(w_2 builder) {
    }
}

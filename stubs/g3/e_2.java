// Stand-in for Google Mobile Ads' AdRequest (obfuscated name g3.e_2) as passed to a banner load.
package g3;

import android.os.Bundle;

import e.w_2;

public class e_2 {
    public final Bundle extras;

    public e_2(w_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}

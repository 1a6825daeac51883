// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated name e.w_2) as each ad load builds it.
package e;

import android.os.Bundle;

public class w_2 {
    public w_2(int kind) {
    }

    /** Adds network extras (for example "collapsible"); a blank banner has no use for them. */
    public w_2 i(Bundle bundle) {
        return this;
    }
}

// Stand-in for Google Mobile Ads' AdRequest.Builder (obfuscated name e.w_2) as the banner code builds it: holds the network extras.
package e;

import android.os.Bundle;

public class w_2 {
    public final Bundle extras = new Bundle();

    public w_2(int kind) {
    }

    /** Adds network extras (for example "collapsible"). */
    public w_2 i(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}

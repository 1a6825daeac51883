// Stand-in for Google Mobile Ads' AdView (obfuscated name g3.g_2, also seen as adsdk.BannerView): the banner view.
package g3;

import android.content.Context;

public class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}

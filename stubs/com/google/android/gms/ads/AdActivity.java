// Stand-in for Google Mobile Ads' AdActivity: the activity full-screen ads run in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

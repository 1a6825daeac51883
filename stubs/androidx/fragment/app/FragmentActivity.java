// Stand-in for AndroidX Fragment's FragmentActivity: the activity type ad code takes (no fragments used).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}

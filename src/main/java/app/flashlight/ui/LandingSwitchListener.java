/*
 * Checked-change handler for switches on the landing screen. Modes 0 to 2 write the new state to a
 * boolean preference through the preference store's shared editor and apply it. Mode 0 also
 * updates the keep-screen-on setting immediately. Any other mode forwards the event to the
 * OnCheckedChangeListener held in the host Chip's field x, if that field is set.
 */
package app.flashlight.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.ui.support.FocusKeyUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

public final class LandingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    /**
     * Typed as KeyEvent.Callback so it can hold either a LandingActivity (modes 0 to 2) or a Chip
     * (other modes); a host of the wrong kind makes the cast throw.
     */
    public final KeyEvent.Callback host;

    public LandingSwitchListener(KeyEvent.Callback landingActivity, int mode) {
        this.mode = mode;
        this.host = landingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        KeyEvent.Callback host = this.host;
        switch (mode) {
            case 0: {
                AdBaseActivity activity = (LandingActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The two branches differ only in the boolean; the screen setting is changed
                // before the preference is saved.
                if (z) {
                    FocusKeyUtils.setKeepScreenOn(activity, true);
                    SharedPreferences.Editor edit = activity.getDataPref().editor;
                    edit.putBoolean("pref_key_keep_screen_on", true);
                    edit.apply();
                    return;
                }
                FocusKeyUtils.setKeepScreenOn(activity, false);
                SharedPreferences.Editor edit2 = activity.getDataPref().editor;
                edit2.putBoolean("pref_key_keep_screen_on", false);
                edit2.apply();
                return;
            }
            case 1: {
                AdBaseActivity activity = (LandingActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor edit3 = activity.getDataPref().editor;
                // apply saves in the background without blocking the click; the same pattern holds
                // for turn-off-on-exit below.
                edit3.putBoolean("pref_key_turn_on_startup", z);
                edit3.apply();
                return;
            }
            case 2: {
                AdBaseActivity activity = (LandingActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor edit4 = activity.getDataPref().editor;
                edit4.putBoolean("pref_key_turn_off_exit", z);
                edit4.apply();
                return;
            }
            default: {
                // Forwarding passes the original button and state unchanged; with no listener
                // stored, the change is dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) host).x;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Routes slider progress changes to LandingActivity, where a callback built from the activity and
 * an index decides whether a move sets screen brightness or SOS speed. onSliderChanged casts the
 * callback back to LandingAdCallback to read that index and activity, logs an analytics event,
 * updates the matching label and saves the value to preferences.
 */
package app.ui.compat;

import app.callback.ProgressCallback;
import app.flashlight.ui.LandingAdCallback;
import app.slider.SliderView;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import com.raltanor.flashlight.torch.light.utils.VerticalSlider;

public final class SliderProgressListener {

   public final ProgressCallback callback;

   public SliderProgressListener(final LandingActivity activity, final int index) {
      this.callback = new LandingAdCallback(activity, index);
   }

   public final void onSliderChanged(final Object $this$addOnSliderProgressListener, final float value) {
      // The first argument must be a SliderView, or this cast throws ClassCastException.
      final SliderView slider = (SliderView)$this$addOnSliderProgressListener;
      final int sliderState = VerticalSlider.state;
      final ProgressCallback progressCallback = this.callback;
      Intrinsics.checkNotNullParameter(progressCallback, "$sliderProgressListener");
      Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
      final LandingAdCallback landingAdCallback = (LandingAdCallback)progressCallback;
      final int index = landingAdCallback.index;
      final LandingActivity activity = landingAdCallback.activity;
      // Index 0 handles brightness; any other index, not only 1, handles SOS speed.
      switch (index) {
         case 0: {
            activity.getFirebaseAnalyticsHandler().logEvent("BRIGHTNESS_LEVEL");
            final TextView brightnessPercentTextView = activity.getBinding().content.brightnessValue;
            String brightnessText;
            try {
               // The int cast truncates, so a value of 42.7 is shown as "42%" while 42.7 itself is
               // saved.
               brightnessText = (int)value + "%";
            }
            catch (Exception ex) {
               brightnessText = value + "%";
            }
            brightnessPercentTextView.setText((CharSequence)brightnessText);
            final SharedPreferences.Editor edit = activity.getDataPref().editor;
            edit.putFloat("pref_key_screen_brightness", value);
            edit.apply();
            // The slider works on a 0 to 100 scale that is divided here into a 0 to 1 fraction, so
            // 42.7 becomes 0.427.
            activity.setScreenBrightness(value / 100.0f);
            break;
         }
         default: {
            activity.getFirebaseAnalyticsHandler().logEvent("SOS_SPEED");
            final TextView safeTextView = activity.getBinding().content.sosSpeedValue;
            String speedText;
            try {
               speedText = (int)value + " ms";
            }
            catch (Exception ex2) {
               speedText = value + " ms";
            }
            safeTextView.setText((CharSequence)speedText);
            // The speed is stored unscaled, the same number the ms label shows before truncation.
            activity.getDataPref().editor.putFloat("pref_key_sos_speed", value).apply();
            break;
         }
      }
   }
}

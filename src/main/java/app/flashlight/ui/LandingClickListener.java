/*
 * Click handler shared by several landing-screen views, chosen by mode. Mode 0 toggles the
 * start-side navigation drawer, and mode 1 logs a purchase click and starts the purchase flow. Any
 * other mode handles the power button: without a flash it shows an alert, and for any selected
 * feature except 0 it does nothing. For feature 0 it either toggles the torch directly or goes
 * through the interstitial ad manager.
 */
package app.flashlight.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.interstitial.InterstitialAdManager;
import app.ui.support.FocusKeyUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.om0;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import compat.DialogController;
import dialog.ExitDialog;

public final class LandingClickListener implements View.OnClickListener {

    public final int mode;

    public final LandingActivity activity;

    public LandingClickListener(LandingActivity landingActivity, int mode) {
        this.mode = mode;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LandingActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                // An open start drawer closes all drawers. Otherwise the start drawer is looked up
                // again and opened, and a layout with no start drawer throws
                // IllegalArgumentException.
                if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
                    drawerLayout.closeDrawers();
                    return;
                }
                View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                if (startDrawer == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                }
                drawerLayout.openDrawer(startDrawer);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_PURCHASE_CLICK");
                activity.launchPurchase();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a flash, the alert's title and message come from string resources and
                // its neutral button (-3) only dismisses it; a failure to build or show the dialog
                // is ignored.
                if (!activity.hasFlash) {
                    try {
                        ExitDialog dialog = new om0(activity).create();
                        DialogController controller = dialog.controller;
                        dialog.setTitle(activity.getString(R.string.alert));
                        // The message is stored on the controller and is also written into the
                        // message view when that view already exists.
                        String message = (String) (controller.message = activity.getString(R.string.device_does_not_flashlight));
                        TextView textView = controller.messageView;
                        if (textView != null) {
                            textView.setText(message);
                        }
                        DismissDialogListener dismissDialogListener = new DismissDialogListener();
                        controller.setButton(-3, dialog.getContext().getString(R.string.ok), dismissDialogListener);
                        dialog.show();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                } else if (activity.getDataPref().getSelectedFeature() != 0) {
                    return;
                } else {
                    // When adLoaded is true the torch toggles straight away. Otherwise
                    // showAdWithDefaults gets the "FLASH_ON_OFF" placement and an
                    // ActivityNavCallback in mode 0.
                    if (activity.getInterstitialAdHandler().adLoaded) {
                        activity.toggleFlashlight();
                        return;
                    }
                    InterstitialAdManager interstitialAdHandler = activity.getInterstitialAdHandler();
                    ActivityNavCallback activityNavCallback = new ActivityNavCallback(activity, 0);
                    InterstitialAdManager.showAdWithDefaults(interstitialAdHandler, activity, activityNavCallback, "FLASH_ON_OFF", FocusKeyUtils.flashToggleAdSetting, false, 16);
                    return;
                }
        }
    }
}

/*
 * Menu selection handler for the landing screen, with two modes. Mode 0 serves the navigation
 * drawer: it closes the start drawer if it is open and logs an event for the item. It then opens
 * feedback, other apps, the policy or the store page, starts a purchase, or shares the app. Any
 * other mode serves the bottom bar by passing the selected item to the interstitial ad manager
 * under the "BOTTOM_BAR" placement.
 */
package app.flashlight.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.interstitial.InterstitialAdManager;
import app.ui.support.FocusKeyUtils;
import kotlin.jvm.internal.Intrinsics;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import navigation.BarItemListener;
import navigation.NavItemListener;

public final class LandingMenuListener implements NavItemListener, BarItemListener {

    public final int mode;

    public final LandingActivity activity;

    public LandingMenuListener(LandingActivity landingActivity, int mode) {
        this.mode = mode;
        this.activity = landingActivity;
    }

    public final void onNavigationItem(MenuItem menuItem) {
        int mode = this.mode;
        LandingActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                // The drawer is closed first and any failure there is ignored, so the item's
                // action below still runs.
                try {
                    DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                    View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                    if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
                        drawerLayout.closeDrawers();
                    }
                } catch (Exception unused) {
                }
                // Unknown item ids fall into the default branch and do nothing beyond closing the
                // drawer.
                switch (menuItem.getItemId()) {
                    case R.id.nav_feedback:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_FEEDBACK_CLICK");
                        FocusKeyUtils.sendFeedbackEmail(activity);
                        return;
                    case R.id.nav_our_apps:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_OUR_APPS");
                        FocusKeyUtils.openUrl(activity, "https://apps.example/more-apps");
                        return;
                    case R.id.nav_policy:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_POLICY_CLICK");
                        FocusKeyUtils.openUrl(activity, "https://apps.example/privacy-policy");
                        return;
                    case R.id.nav_rate_us:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_RATE_CLICK");
                        // The store page is opened for this app's own package name.
                        String packageName = activity.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                        FocusKeyUtils.openAppStore(activity, packageName);
                        return;
                    // Uses the same event name and purchase call as the drawer's purchase button
                    // in LandingClickListener, so the two entry points are counted together.
                    case R.id.nav_remove_ad:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_PURCHASE_CLICK");
                        activity.launchPurchase();
                        return;
                    case R.id.nav_share:
                        activity.getFirebaseAnalyticsHandler().logEvent("DRAWER_SHARE_CLICK");
                        try {
                            // A plain-text SEND intent is built, and the chooser starts only when
                            // some activity resolves it. With no handler, or on any exception,
                            // nothing happens.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, "This application is most powerful flashlight in your pocket including sos, screen light.\n\nhttps://apps.example/flashlight\n");
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(Intent.createChooser(intent, "Share App via"));
                                return;
                            }
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    default:
                        return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // The bottom-bar selection is not applied here. The item is wrapped in a
                // NavItemSelectedCallback and passed with the placement and the two FocusKeyUtils
                // bottom-bar settings to showAdWithDefaults.
                InterstitialAdManager interstitialAdHandler = activity.getInterstitialAdHandler();
                NavItemSelectedCallback navItemSelectedCallback = new NavItemSelectedCallback(menuItem, activity);
                InterstitialAdManager.showAdWithDefaults(interstitialAdHandler, activity, navItemSelectedCallback, "BOTTOM_BAR", FocusKeyUtils.bottomBarAdSetting, FocusKeyUtils.bottomBarAdExtra, 96);
                return;
        }
    }
}

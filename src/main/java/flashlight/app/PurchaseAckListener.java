/*
 * Billing callbacks used by PurchaseManager: one handles the result of acknowledging a purchase,
 * and the other handles a list of product details returned by a query. A successful acknowledge
 * marks the app as purchased in PrefStore and notifies the purchase screen. A product query result
 * is searched for PurchaseManager.PRODUCT_ID and handed to the restore screen on its UI thread.
 */
package flashlight.app;

import android.app.Activity;
import android.content.SharedPreferences;
import app.flashlight.ui.ActivityRef;
import app.flashlight.ui.AdBaseActivity;
import app.flashlight.ui.DeferredCallRunnable;
import billing.BillingStatus;
import billing.ProductInfo;
import kotlin.jvm.internal.Intrinsics;
import common.DispatchRunnable;
import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseAckListener implements billing.BillingConnection.AckListener, billing.BillingConnection.ProductsListener {

    public final PurchaseManager manager;

    public PurchaseAckListener(PurchaseManager manager) {
        this.manager = manager;
    }

    public final void onAcknowledgeResult(BillingStatus status) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(status, "p0");
        // Only response code 0 records the purchase; any other code leaves the stored flag as it
        // was.
        if (status.responseCode == 0) {
            PrefStore prefStore = manager.dataPref;
            SharedPreferences.Editor editor = prefStore.editor;
            editor.putBoolean("pref_key_app_purchased", true);
            editor.apply();
            ActivityRef activityRef = manager.purchaseView;
            if (activityRef != null) {
                AdBaseActivity adBaseActivity = activityRef.activity;
                // The screen update is posted to the activity's UI thread, so the view work runs
                // there whichever thread delivers this callback.
                adBaseActivity.runOnUiThread(new DeferredCallRunnable(adBaseActivity, 0));
            }
        }
    }

    public final void onPurchasesQueried(BillingStatus status, ArrayList products) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(status, "p0");
        PurchaseManager purchaseManager = manager;
        try {
            if (status.responseCode != 0) return;
            if (products.isEmpty()) return;
            // Pick the product whose id matches, or null when none does
            Iterator it = products.iterator();
            ProductInfo productDetails;
            // The loop ends with productDetails set to the first entry whose id matches, or to
            // null once the last entry fails to match. For example, ids [a, com.flashlight] stop
            // on the second entry, and [a, b] give null.
            do {
                if (!it.hasNext()) {
                    productDetails = null;
                    break;
                }
                productDetails = (ProductInfo) it.next();
            } while (!Intrinsics.areEqual(productDetails.productId, PurchaseManager.PRODUCT_ID));
            ActivityRef activityRef = purchaseManager.restoreView;
            if (activityRef != null) {
                Activity activity = activityRef.activity;
                // The restore screen receives the found product, which may be null, through a
                // runnable posted to its UI thread.
                activity.runOnUiThread(new DispatchRunnable(productDetails, 17, activity));
            }
        } catch (Exception unused) {
        }
    }
}

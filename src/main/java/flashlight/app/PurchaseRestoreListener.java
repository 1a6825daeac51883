/*
 * Handles the billing setup result and the answer to the purchase query. A successful setup
 * triggers PurchaseManager.restorePurchases. Query results are first passed to processPurchases.
 * When that does not find the product, the app is marked as not purchased, the purchase screen is
 * told, and the product's details are fetched for the restore screen.
 */
package flashlight.app;

import android.content.SharedPreferences;
import app.flashlight.ui.ActivityRef;
import app.flashlight.ui.AdBaseActivity;
import app.flashlight.ui.DeferredCallRunnable;
import billing.BillingConnection;
import billing.BillingStatus;
import billing.ProductQuery;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.l30;
import common.ProductQueryBuilder;
import java.util.ArrayList;
import java.util.List;

public final class PurchaseRestoreListener implements BillingConnection.SetupListener, BillingConnection.PurchasesListener {

    public final PurchaseManager manager;

    public PurchaseRestoreListener(PurchaseManager manager) {
        this.manager = manager;
    }

    public void onSetupFinished(BillingStatus status) {
        Intrinsics.checkNotNullParameter(status, "p0");
        // A failed setup stops here; no retry is made.
        if (status.responseCode == 0) {
            manager.restorePurchases();
        }
    }

    public void onPurchasesUpdated(BillingStatus status, List list) {
        Intrinsics.checkNotNullParameter(status, "p0");
        Intrinsics.checkNotNullParameter(list, "p1");
        PurchaseManager purchaseManager = manager;
        // The order of the checks matters: a nonzero response code skips processPurchases and goes
        // straight to clearing the flag, and so does a list without the product.
        if (status.responseCode == 0 && purchaseManager.processPurchases(list)) {
            return;
        }

        PrefStore prefStore = purchaseManager.dataPref;
        SharedPreferences.Editor editor = prefStore.editor;
        // Clearing the flag here means a restore that finds no matching purchase undoes an earlier
        // purchased state.
        editor.putBoolean("pref_key_app_purchased", false);
        editor.apply();

        ActivityRef activityRef = purchaseManager.purchaseView;
        if (activityRef != null) {
            AdBaseActivity adBaseActivity = activityRef.activity;
            adBaseActivity.runOnUiThread(new DeferredCallRunnable(adBaseActivity, 1));
        }

        // Product details are fetched only when a restore screen is set, the device is online and
        // the client is ready. Otherwise the method ends after clearing the flag.
        if (purchaseManager.restoreView != null && purchaseManager.connectivity.isNetworkConnected()) {
            BillingConnection client = purchaseManager.billingClient;
            if (client != null && client.isReady()) {
                try {
                    ArrayList products = new ArrayList();
                    l30 productBuilder = new l30();
                    productBuilder.p = PurchaseManager.PRODUCT_ID;
                    productBuilder.q = "inapp";
                    products.add(productBuilder.a());
                    ProductQueryBuilder queryBuilder = new ProductQueryBuilder((Object) null);
                    queryBuilder.setProducts(products);
                    ProductQuery query = new ProductQuery(queryBuilder);

                    BillingConnection queryClient = purchaseManager.billingClient;
                    if (queryClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // PurchaseAckListener.onPurchasesQueried receives the details and passes the
                    // matching product to the restore screen.
                    queryClient.queryProductDetails(query, new PurchaseAckListener(purchaseManager));
                } catch (Exception unused) {
                }
            }
        }
    }
}

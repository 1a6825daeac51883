// Stand-in for Play Billing's BillingClient. It answers unpaid: the store holds no purchases unless a
// test adds one to `purchases`, and a purchase flow ends without buying (user cancelled).
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import params.RequestParams;

public class BillingConnection {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;

    /** PurchasesUpdatedListener / PurchasesResponseListener */
    public interface PurchasesListener {
        void onPurchasesUpdated(BillingStatus status, List purchases);
    }

    /** BillingClientStateListener */
    public interface SetupListener {
        void onSetupFinished(BillingStatus status);
    }

    /** AcknowledgePurchaseResponseListener */
    public interface AckListener {
        void onAcknowledgeResult(BillingStatus status);
    }

    /** ProductDetailsResponseListener */
    public interface ProductsListener {
        void onPurchasesQueried(BillingStatus status, ArrayList products);
    }

    /** The user's purchases as the store holds them. Empty: only a test's own call adds one. */
    public static final List<Purchase> purchases = new ArrayList<>();

    final PurchasesListener updatesListener;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    boolean ready;

    public BillingConnection(Context context, PurchasesListener updatesListener) {
        this.updatesListener = updatesListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(SetupListener listener) {
        // Succeeds at once with no connection to the Play Store, which a real BillingClient makes.
        ready = true;
        mainHandler.post(() -> listener.onSetupFinished(new BillingStatus(OK)));
    }

    public void queryPurchases(RequestParams params, PurchasesListener listener) {
        ArrayList<Purchase> owned = new ArrayList<>(purchases);
        mainHandler.post(() -> listener.onPurchasesUpdated(new BillingStatus(OK), owned));
    }

    /** Details of each asked product, with a one-time offer. */
    public void queryProductDetails(ProductQuery query, ProductsListener listener) {
        ArrayList<ProductInfo> details = new ArrayList<>();
        for (ProductQuery.Product product : query.products) {
            // Every asked id gets made-up details, where Play returns only products it knows.
            details.add(new ProductInfo(product.productId, new ProductInfo.Offer("offer:" + product.productId)));
        }
        mainHandler.post(() -> listener.onPurchasesQueried(new BillingStatus(OK), details));
    }

    /** The flow opens and the user leaves it without buying. */
    public BillingStatus launchFlow(Activity activity, FlowParams params) {
        // No purchase UI is shown, unlike BillingClient.
        mainHandler.post(() -> updatesListener.onPurchasesUpdated(new BillingStatus(USER_CANCELED), null));
        return new BillingStatus(OK);
    }

    /** Marks the purchase with the given token acknowledged; unknown tokens are not owned. */
    public void acknowledge(RequestParams params, AckListener listener) {
        int code = ITEM_NOT_OWNED;
        for (Purchase purchase : purchases) {
            // Acknowledgement stays in this process, unlike Play, which records it on its servers.
            if (params.value.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                try {
                    purchase.c.put("acknowledged", true);
                    code = OK;
                } catch (JSONException ignored) {
                }
            }
        }
        BillingStatus status = new BillingStatus(code);
        mainHandler.post(() -> listener.onAcknowledgeResult(status));
    }
}

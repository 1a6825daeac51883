/*
 * Handles the purchase of a single in-app product: it owns the billing connection, starts the
 * purchase flow, queries existing purchases and turns them into the stored purchased flag. The
 * constructor opens the connection at once. When setup succeeds, PurchaseRestoreListener calls
 * restorePurchases, and the query results come back through that listener to processPurchases.
 * Purchases that are not yet acknowledged are acknowledged through PurchaseAckListener.
 * purchaseView and restoreView, when set, are the screens notified on their UI threads.
 */
package flashlight.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import app.flashlight.ui.ActivityRef;
import app.flashlight.ui.AdBaseActivity;
import app.flashlight.ui.DeferredCallRunnable;
import billing.BillingConnection;
import billing.BillingStatus;
import billing.FlowParams;
import billing.FlowParamsBuilder;
import billing.ProductInfo;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.k4_2;
import com.raltanor.flashlight.torch.light.R;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import params.RequestParams;

public final class PurchaseManager implements BillingConnection.PurchasesListener {

    public final Context context;
    public final NetworkStatus connectivity;
    public final PrefStore dataPref;
    /**
     * Null until startBillingConnection creates it; the methods here check it for null before
     * using it.
     */
    public BillingConnection billingClient;
    /**
     * Optional screen references; while one is null, that screen is simply not notified.
     */
    public ActivityRef purchaseView;
    public ActivityRef restoreView;

    /**
     * The only product id accepted when matching purchases and product details.
     */
    static final String PRODUCT_ID = "com.flashlight";

    public PurchaseManager(Context context, NetworkStatus connectivityHandler, PrefStore dataPref) {
        Intrinsics.checkNotNullParameter(connectivityHandler, "connectivityHandler");
        Intrinsics.checkNotNullParameter(dataPref, "dataPref");
        this.context = context;
        this.connectivity = connectivityHandler;
        this.dataPref = dataPref;
        // startBillingConnection runs last, so context and the listeners it passes see every field
        // already assigned.
        startBillingConnection();
    }

    public final void startPurchase(LandingActivity activity, ProductInfo productDetails) {
        // When offline, the user gets a short toast and no flow is started; a failure to show the
        // toast is ignored.
        if (!connectivity.isNetworkConnected()) {
            String text = activity.getString(R.string.check_your_connection);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            try {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            } catch (Exception unused) {
            }
            return;
        }

        BillingConnection client = billingClient;
        // If the client is missing or not ready, nothing happens and the user gets no message.
        if (client != null && client.isReady()) {
            try {
                ArrayList paramsList = new ArrayList();
                k4_2 productParams = new k4_2();
                productParams.q = productDetails;
                // The offer token is set only when the product has an offer.
                if (productDetails.offer() != null) {
                    productParams.r = productDetails.offer().token;
                }
                paramsList.add(productParams.d());

                FlowParamsBuilder flowBuilder = FlowParams.newBuilder();
                flowBuilder.productParams = new ArrayList(paramsList);
                FlowParams flowParams = flowBuilder.build();

                BillingConnection launchClient = billingClient;
                if (launchClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                // Only the returned status is checked, for non-null. This class was registered as
                // the connection's purchases listener in startBillingConnection, so purchase
                // updates come in through onPurchasesUpdated.
                BillingStatus resultCode = launchClient.launchFlow(activity, flowParams);
                Intrinsics.checkNotNull(resultCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void restorePurchases() {
        // Does nothing when offline, when no client exists or when the client is not ready.
        if (!connectivity.isNetworkConnected()) return;
        BillingConnection client = billingClient;
        if (client == null) return;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (client.isReady()) {
            try {
                BillingConnection queryClient = billingClient;
                if (queryClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                RequestParams queryParams = new RequestParams();
                queryParams.value = "inapp";

                // Queries "inapp" purchases. The results go to
                // PurchaseRestoreListener.onPurchasesUpdated, which either calls processPurchases
                // or clears the purchased flag.
                queryClient.queryPurchases(queryParams, new PurchaseRestoreListener(this));
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns true as soon as one purchase containing PRODUCT_ID has been handled, and false for a
     * null or empty list or when nothing matches. A purchase with purchaseState 4 is skipped. A
     * missing state counts as 1 and is processed.
     */
    public final boolean processPurchases(List list) {
        if (list == null || list.isEmpty()) return false;

        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                ArrayList productIds = new ArrayList();
                JSONObject jsonObject = purchase.c;

                // Ids are read from the productIds array if it exists, otherwise from the single
                // productId field. With neither field the list stays empty and the purchase cannot
                // match.
                if (jsonObject.has("productIds")) {
                    JSONArray idArray = jsonObject.optJSONArray("productIds");
                    if (idArray != null) {
                        for (int i = 0; i < idArray.length(); i++) {
                            productIds.add(idArray.optString(i));
                        }
                    }
                } else if (jsonObject.has("productId")) {
                    productIds.add(jsonObject.optString("productId"));
                }

                if (productIds.contains(PRODUCT_ID)) {
                    // A missing acknowledged field counts as acknowledged, so the flag is set
                    // directly. Only an explicit false leads to the acknowledge request below.
                    if (jsonObject.optBoolean("acknowledged", true)) {
                        PrefStore prefStore = dataPref;
                        SharedPreferences.Editor editor = prefStore.editor;
                        editor.putBoolean("pref_key_app_purchased", true);
                        editor.apply();

                        ActivityRef activityRef = purchaseView;
                        if (activityRef != null) {
                            AdBaseActivity adBaseActivity = activityRef.activity;
                            adBaseActivity.runOnUiThread(new DeferredCallRunnable(adBaseActivity, 0));
                        }
                    } else {
                        try {
                            BillingConnection client = billingClient;
                            if (client != null && client.isReady()) {
                                // Prefers the token field and falls back to purchaseToken.
                                String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }

                                RequestParams ackParams = new RequestParams();
                                ackParams.value = purchaseToken;

                                BillingConnection ackClient = billingClient;
                                if (ackClient == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                    throw null;
                                }
                                // In this branch the purchased flag is written later, when
                                // PurchaseAckListener sees a successful acknowledge.
                                ackClient.acknowledge(ackParams, new PurchaseAckListener(this));
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // Returns true for the matched product whether it was recorded now or an
                    // acknowledge was requested, so later purchases in the list are not examined.
                    return true;
                }
            }
        }
        return false;
    }

    public final void onPurchasesUpdated(BillingStatus billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 is processed; any other code is ignored here.
        if (billingResult.responseCode == 0) {
            processPurchases(list);
        }
    }

    /**
     * Creates the connection once and reuses it afterwards. In both cases setup starts only if the
     * connection is not already ready, and PurchaseRestoreListener receives the setup result.
     * Exceptions, including the one for a null context, are swallowed, which then leaves
     * billingClient null.
     */
    public final void startBillingConnection() {
        try {
            if (billingClient == null) {
                Context context = this.context;
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }

                BillingConnection connection = new BillingConnection(context, this);
                billingClient = connection;

                if (!connection.isReady()) {
                    connection.startConnection(new PurchaseRestoreListener(this));
                }
            } else {
                BillingConnection connection = this.billingClient;
                if (connection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (!connection.isReady()) {
                    connection.startConnection(new PurchaseRestoreListener(this));
                }
            }
        } catch (Exception unused) {
        }
    }
}

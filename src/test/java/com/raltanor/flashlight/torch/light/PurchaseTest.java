/*
 * Tests the paid "remove ads" path on the landing screen. Two entry points, the button and the
 * drawer item, must each launch one billing flow. A purchase seeded into the static
 * BillingConnection.purchases list before startLanding must be acknowledged and unlock the app at
 * start, while a pending one unlocks nothing. Each test reads the outcome from the landing
 * activity, its prefs and the ui views.
 */
package com.raltanor.flashlight.torch.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import billing.BillingConnection;
import billing.BillingStatus;
import billing.FlowParams;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Remove ads starts the purchase flow; a purchase in the store is acknowledged and restored at start. */
public class PurchaseTest extends AppTestBase {
    @Test
    public void buttonAndDrawerItemStartTheFlowWhichEndsUnpaid() {
        startLanding();
        // The store records each flow the app launches and answers as before: the user buys nothing.
        List<FlowParams> flows = new ArrayList<>();
        // The anonymous subclass records each FlowParams and then defers to the normal launchFlow,
        // so the flow still ends the way it does without the recorder.
        BillingConnection store = new BillingConnection(app, landing.purchaseHandler) {
            @Override
            public BillingStatus launchFlow(Activity activity, FlowParams params) {
                flows.add(params);
                return super.launchFlow(activity, params);
            }
        };
        // The store is connected with a listener that ignores the status before it replaces the
        // handler's client, so both clicks below reach this recording instance.
        store.startConnection(status -> { });
        landing.purchaseHandler.billingClient = store;
        ui.removeAdButton.performClick();
        landing.binding.navigationView.findViewById(R.id.nav_remove_ad).performClick();
        advance(100);
        // One flow per entry point; a click that launched nothing, or launched twice, changes this
        // count.
        assertEquals(2, flows.size());
        assertEquals("com.flashlight", flows.get(0).productParams.get(0).product.productId);
        assertFalse(landing.getDataPref().isAppPurchased());
        assertEquals(View.VISIBLE, ui.removeAdButton.getVisibility());
        assertTrue(landing.binding.navigationView.getMenu().findItem(R.id.nav_remove_ad).isVisible());
        // A flow that ends without a purchase must leave no toast behind.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedAndRestoredAtStart() throws Exception {
        // The raw JSON carries acknowledged false, so the assertion below on the same object's
        // JSON shows that start acknowledged it.
        Purchase bought = new Purchase("{\"productId\":\"com.flashlight\",\"purchaseState\":0,\"purchaseToken\":\"t1\",\"acknowledged\":false}");
        BillingConnection.purchases.add(bought);
        startLanding();
        assertTrue(bought.c.getBoolean("acknowledged"));
        assertTrue(landing.getDataPref().isAppPurchased());
        assertEquals(View.GONE, ui.removeAdButton.getVisibility());
        assertFalse(landing.binding.navigationView.getMenu().findItem(R.id.nav_remove_ad).isVisible());
        // Besides the button and drawer item, the ad container is hidden once the purchase is
        // restored.
        assertEquals(View.GONE, landing.getAdContainer().getVisibility());
    }

    @Test
    public void pendingPurchaseUnlocksNothing() throws Exception {
        // The JSON carries a purchase state other than the one above; the app treats it as pending
        // and leaves ads and the button in place.
        BillingConnection.purchases.add(new Purchase("{\"productId\":\"com.flashlight\",\"purchaseState\":4,\"purchaseToken\":\"t2\"}"));
        startLanding();
        assertFalse(landing.getDataPref().isAppPurchased());
        assertEquals(View.VISIBLE, ui.removeAdButton.getVisibility());
    }

    @Test
    public void offlinePurchaseShowsConnectionToast() {
        startLanding();
        // Going offline after start means only the click meets the missing connection; the toast
        // text is the check_your_connection string.
        setOnline(false);
        landing.binding.navigationView.findViewById(R.id.nav_remove_ad).performClick();
        assertEquals(landing.getString(R.string.check_your_connection), ShadowToast.getTextOfLatestToast());
    }
}

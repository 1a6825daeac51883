/*
 * Delivers a captured value into an activity field when run; value must be a ProductInfo and
 * target an AdBaseActivity, or the casts throw ClassCastException.
 */
package common;

import app.flashlight.ui.AdBaseActivity;
import billing.ProductInfo;

/**
 * Runnables run on the UI thread with two captured values. Kind 17 stores the queried product in
 * the activity, so the purchase flow can start.
 */
public final class DispatchRunnable implements Runnable {
    public final Object value;
    public final Object target;

    public DispatchRunnable(Object value, int kind, Object target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public void run() {
        ((AdBaseActivity) target).productDetails = (ProductInfo) value;
    }
}

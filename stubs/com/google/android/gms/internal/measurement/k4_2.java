// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (R8-merged under the name k4_2): q = product details, r = offer token.
package com.google.android.gms.internal.measurement;

import billing.FlowParams;
import billing.ProductInfo;

public final class k4_2 {
    public ProductInfo q;
    public String r;

    public FlowParams.ProductParams d() {
        if (q == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // The offer token r is not kept.
        return new FlowParams.ProductParams(q);
    }
}

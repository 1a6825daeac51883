// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (R8-merged under the name l30): p = product id, q = product type.
package com.google.android.gms.internal.ads;

import billing.ProductQuery;

public final class l30 {
    public String p;
    public String q;

    public ProductQuery.Product a() {
        if (p == null || q == null) {
            throw new IllegalArgumentException("Product id and product type must be provided.");
        }
        // The product type is checked but not kept.
        return new ProductQuery.Product(p);
    }
}

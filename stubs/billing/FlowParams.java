// Stand-in for Play Billing's BillingFlowParams: the products a purchase flow offers.
package billing;

import java.util.List;

public class FlowParams {
    /** BillingFlowParams.ProductDetailsParams: the product bought. */
    public static final class ProductParams {
        public final ProductInfo product;

        public ProductParams(ProductInfo product) {
            this.product = product;
        }
    }

    public final List<ProductParams> productParams;

    FlowParams(List<ProductParams> productParams) {
        this.productParams = productParams;
    }

    public static FlowParamsBuilder newBuilder() {
        return new FlowParamsBuilder();
    }
}

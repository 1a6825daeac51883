// Stand-in for Play Billing's BillingFlowParams: the products a purchase flow offers.
package billing;

import java.util.List;

public class FlowParams {
    /** BillingFlowParams.ProductDetailsParams: a product and the offer bought. */
    public static final class ProductParams {
        public final ProductInfo product;
        public final String offerToken;

        public ProductParams(ProductInfo product, String offerToken) {
            this.product = product;
            this.offerToken = offerToken;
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

// Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked for.
package billing;

import java.util.ArrayList;
import java.util.List;

import common.ProductQueryBuilder;

public class ProductQuery {
    /** QueryProductDetailsParams.Product: product id and type ("inapp"). */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }

    public final List<Product> products;

    public ProductQuery(ProductQueryBuilder builder) {
        if (builder.products == null || builder.products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.products = new ArrayList<>(builder.products);
    }
}

// Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked for.
package billing;

import java.util.ArrayList;
import java.util.List;

import common.ProductQueryBuilder;

public class ProductQuery {
    /** QueryProductDetailsParams.Product: the product id. */
    public static final class Product {
        public final String productId;

        public Product(String productId) {
            this.productId = productId;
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

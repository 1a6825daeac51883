// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package common;

import java.util.ArrayList;
import java.util.List;

import billing.ProductQuery;

public class ProductQueryBuilder {
    public List<ProductQuery.Product> products;

    /**
     * The argument is never read.
     */
    public ProductQueryBuilder(Object unused) {
    }

    public ProductQueryBuilder setProducts(List<ProductQuery.Product> products) {
        this.products = new ArrayList<>(products);
        return this;
    }
}

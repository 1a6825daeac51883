// Stand-in for Play Billing's ProductDetails: product id and its one-time offer.
package billing;

public class ProductInfo {
    /** One-time purchase offer details; token names the offer in a purchase flow. */
    public static final class Offer {
        public final String token;

        public Offer(String token) {
            this.token = token;
        }
    }

    public final String productId;
    final Offer offer;

    public ProductInfo(String productId, Offer offer) {
        this.productId = productId;
        this.offer = offer;
    }

    /** getOneTimePurchaseOfferDetails */
    public Offer offer() {
        return offer;
    }
}

// Stand-in for Play Billing's ProductDetails (also seen as billing.ProductOffer): product id, type and its one-time offer.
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
    public final String productType;
    final Offer offer;

    public ProductInfo(String productId, String productType, Offer offer) {
        this.productId = productId;
        this.productType = productType;
        this.offer = offer;
    }

    /** getOneTimePurchaseOfferDetails */
    public Offer offer() {
        return offer;
    }
}

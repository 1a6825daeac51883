// Stand-in for Play Billing's QueryPurchasesParams / AcknowledgePurchaseParams (R8-merged): value is the product type or the purchase token.
package params;

public class RequestParams {
    public String value;
}

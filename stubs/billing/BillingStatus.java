// Stand-in for Play Billing's BillingResult: the response code (0 OK, 1 user cancelled, 8 item not owned).
package billing;

public class BillingStatus {
    public final int responseCode;

    public BillingStatus(int responseCode) {
        this.responseCode = responseCode;
    }
}

// Stand-in for Play Billing's BillingFlowParams.Builder.
package billing;

import java.util.ArrayList;
import java.util.List;

public class FlowParamsBuilder {
    public List productParams;

    public FlowParams build() {
        if (productParams == null || productParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(new ArrayList<FlowParams.ProductParams>(productParams));
    }
}

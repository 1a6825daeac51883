// Stand-in for UMP's ConsentInformation: no consent form is required here, so ads may be requested
// once gathering has run.
package consent;

public class ConsentManager {
    public boolean gathered;

    public boolean canRequestAds() {
        return gathered;
    }
}

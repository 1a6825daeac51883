// Stand-in for Play Core's AppUpdateInfo: whether an update is available (1 no, 2 yes) and its install status.
package update;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    final int availability;
    final int installStatus;

    public AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * Ignores updateType, unlike Play Core, which answers separately for flexible and immediate
     * updates.
     */
    public boolean isUpdateTypeAllowed(int updateType) {
        return availability == UPDATE_AVAILABLE;
    }
}

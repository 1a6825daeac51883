/*
 * Snapshot of load progress built from an AdLoadState. from() checks terminated (mode 3), then
 * paused (2), then idle (0), so the first true flag decides; otherwise mode 1 carries progress and
 * total.
 */
package app.ui.support;

import n3.AdLoadState;

public final class NavState {

    public int mode;

    public int total;

    public int progress;

    public NavState() {
        this.mode = 0;
        this.total = 0;
        this.progress = 0;
    }

    // Variant 4 takes the last two values in the opposite order.
    public NavState(int mode, int first, int second, int variant) {
        if (variant != 4) {
            this.mode = mode;
            this.progress = first;
            this.total = second;
        } else {
            this.mode = mode;
            this.total = first;
            this.progress = second;
        }
    }

    public static NavState from(AdLoadState adLoadState) {
        if (adLoadState.terminated) {
            return new NavState(3, 0, 0, 3);
        }
        if (adLoadState.paused) {
            return new NavState(2, 0, 0, 3);
        }
        if (adLoadState.idle) {
            return new NavState(0, 0, 0, 3);
        }
        return new NavState(1, adLoadState.progress, adLoadState.total, 3);
    }

    public final boolean isTerminal() {
        return this.mode == 3;
    }

    /**
     * Ignores variant and leaves every field at zero.
     */
    public NavState(int variant) {
    }
}

// Stand-in for the ad SDK's ad debug logging updater: turns debug logging on and gives the
// completed update.
package debug;

import android.content.Context;

import com.google.android.gms.internal.ads.vr;

import concurrent.ResultFuture;

public final class AdDebugLogger {
    public AdDebugLogger(Context context) {
    }

    public ResultFuture build() {
        synchronized (vr.b) {
            vr.c = true;
        }
        ResultFuture update = new ResultFuture();
        update.complete(Boolean.TRUE);
        return update;
    }
}

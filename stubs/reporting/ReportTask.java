// Stand-in for the ad SDK's R8-merged report task: logs the report's name and key-value pairs.
package reporting;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.va0;

public final class ReportTask implements Runnable {
    private final String name;
    private final Pair[] pairs;

    public ReportTask(ab0 requestInfo, va0 listener, String name, Pair[] pairs, int kind, int unused) {
        this.name = name;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        StringBuilder report = new StringBuilder(String.valueOf(name));
        for (Pair pair : pairs) {
            report.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", report.toString());
    }
}

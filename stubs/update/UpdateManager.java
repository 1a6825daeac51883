// Stand-in for Play Core's AppUpdateManager. It answers "no update available"; only a test's own call
// offers one (offerUpdate), marks a started update downloaded (markDownloaded) or makes checks fail (failChecks).
package update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.install.zza;

import tasks.TaskResult;
import updates.InstallStateListener;

public class UpdateManager {
    public static final int DOWNLOADED = 11;
    public static final int INSTALLED = 4;

    /** The install-state listeners. */
    public static final class Registry {
        final List<InstallStateListener> listeners = new ArrayList<>();

        public synchronized void register(InstallStateListener listener) {
            listeners.add(listener);
        }

        public synchronized void unregister(InstallStateListener listener) {
            listeners.remove(listener);
        }

        void notifyState(int installStatus) {
            List<InstallStateListener> copy;
            synchronized (this) {
                copy = new ArrayList<>(listeners);
            }
            for (InstallStateListener listener : copy) {
                listener.onStateUpdate(new zza(installStatus));
            }
        }
    }

    static boolean updateOffered;

    public final Registry registry = new Registry();
    int installStatus;
    boolean flowStarted;

    /**
     * The context is ignored, unlike Play Core, which uses it to reach the Play Store.
     */
    public UpdateManager(Context context) {
    }

    /** Test hook: the store offers an update from now on. */
    public static void offerUpdate() {
        updateOffered = true;
    }

    static Exception checkError;

    /** Test hook: update checks fail with this error from now on (null: they answer again). */
    public static void failChecks(Exception error) {
        checkError = error;
    }

    public TaskResult getAppUpdateInfo() {
        TaskResult task = new TaskResult();
        AppUpdateInfo info = new AppUpdateInfo(updateOffered ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE, installStatus);
        Exception error = checkError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) task.setException(error); else task.setResult(info);
        });
        return task;
    }

    /** Starts the update flow when the info offers an update; the download then runs until markDownloaded. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Object launcher, int updateType) {
        // The launcher is ignored and no activity starts, unlike Play Core, which opens the Play
        // Store update screen through the launcher.
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        flowStarted = true;
        return true;
    }

    /** Test hook: the started update has been downloaded; the install listeners hear state 11. */
    public void markDownloaded() {
        if (!flowStarted) {
            throw new IllegalStateException("No update flow was started.");
        }
        installStatus = DOWNLOADED;
        registry.notifyState(DOWNLOADED);
    }

    /** completeUpdate: installs the downloaded update. */
    public void completeUpdate() {
        if (installStatus != DOWNLOADED) {
            return;
        }
        installStatus = INSTALLED;
        updateOffered = false;
        flowStarted = false;
        registry.notifyState(INSTALLED);
    }
}

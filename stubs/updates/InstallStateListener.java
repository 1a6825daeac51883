// Stand-in for Play Core's InstallStateUpdatedListener.
package updates;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onStateUpdate(zza state);
}

package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.raltanor.flashlight.torch.light.ui.LandingActivity;

/**
 * Context-ready listeners registered by LandingActivity (kinds 2 and 5): both inject its fields
 * before onCreate uses them; the injection runs once, so the second does nothing.
 */
public final class m_2 implements OnContextAvailableListener {
    public final LandingActivity activity;

    public m_2(LandingActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectActivity();
    }
}

// Stand-in for a library object that fades a View (the target of kind 2 of AnimationUpdateHandler).
package fade;

import android.view.View;

public class FadeHolder {
    public View fadeView;
}

// Stand-in for a library object that fades a Drawable (the target of kind 0 of AnimationUpdateHandler):
// the drawable and the current fade fraction.
package ui.anim;

import android.graphics.drawable.Drawable;

public class AdEventListener {
    public Drawable fadeTarget;
    public float fadeFraction;
}

/*
 * Applies each animation frame to target in one of four ways, chosen by kind. Target must have the
 * type that kind expects, or the cast throws. Kinds 0 and 2 apply the animated value as an alpha,
 * kind 1 fades the drawer scrim, and any other kind moves a progress bar.
 */
package ui.anim

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import colors.ColorBlender
import com.raltanor.flashlight.torch.light.ui.LauncherActivity
import fade.FadeHolder
import interpolation.ArgbInterpolator
import scrim.ScrimConstants

class AnimationUpdateHandler(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (kind) {
            0 -> {
                val t = target as AdEventListener
                val alpha = animation!!.animatedValue as Float
                // The 0 to 1 value is scaled to a 0 to 255 alpha, so 0.5 gives 127.
                t.fadeTarget.alpha = (alpha * 255.0f).toInt()
                t.fadeFraction = alpha
            }
            1 -> {
                val t = target as DrawerLayout
                val from = ScrimConstants.scrimAlpha
                val frac = animation!!.animatedFraction
                // The interpolated value moves from ScrimConstants.scrimAlpha to 0 as the fraction
                // goes from 0 to 1, and is then blended with a fixed color.
                t.setScrimColor(ColorBlender.blend(-1728053248,
                    ArgbInterpolator.interpolate(from, 0, frac)))
            }
            2 -> {
                val t = target as FadeHolder
                val alpha = animation!!.animatedValue as Float
                t.fadeView.alpha = alpha
            }
            else -> {
                val t = target as LauncherActivity
                val value = animation!!.animatedValue as Float
                if (!t.progressPaused) {
                    // The float is truncated, so 42.9 sets 42.
                    t.binding.progressIndicator.progress = value.toInt()
                }
            }
        }
    }

}

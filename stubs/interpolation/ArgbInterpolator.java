// Stand-in for Material's AnimationUtils.lerp(int, int, float): linear interpolation between two ints.
package interpolation;

public final class ArgbInterpolator {
    public static int interpolate(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}

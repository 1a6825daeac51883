// Stand-in for AndroidX ColorUtils.setAlphaComponent(int, int): the colour with its alpha replaced.
package colors;

public final class ColorBlender {
    public static int blend(int color, int alpha) {
        // No 0–255 alpha check, which ColorUtils makes.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

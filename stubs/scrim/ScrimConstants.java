// Stand-in for Material's DrawerLayoutUtils.DEFAULT_SCRIM_ALPHA: the alpha of the default drawer scrim
// colour 0x99000000.
package scrim;

public final class ScrimConstants {
    public static int scrimAlpha = 0x99;
}

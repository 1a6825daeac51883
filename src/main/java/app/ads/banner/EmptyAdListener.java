/*
 * Listener with no overrides, used to stop further event handling.
 */
package app.ads.banner;

public final class EmptyAdListener extends com.google.android.gms.ads.AdListener {
}

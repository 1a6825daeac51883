package app.ads.banner;

/**
 * Receives the result of a banner request: a loaded view to show, or nothing (hide the container).
 */
public interface BannerListener {
}

package app.callback;

/** What a SliderProgressListener reports slider changes for (a LandingAdCallback on the landing screen). */
public interface ProgressCallback {
}

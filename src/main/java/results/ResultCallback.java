package results;

import app.callback.ProgressCallback;

/** The app's callback type that LandingAdCallback implements; it is a ProgressCallback for the sliders. */
public interface ResultCallback extends ProgressCallback {
}

package app.functions;

/**
 * The interface Marker.
 */
public interface Marker extends kotlin.Function {
}

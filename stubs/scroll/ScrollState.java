// Stand-in for a library type used only as a parameter type.
package scroll;

public final class ScrollState {
}

// Stand-in for a library call-context type, used only as a parameter type.
package context;

public interface CallContext {
}

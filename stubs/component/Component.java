// Stand-in for a library marker interface.
package component;

public interface Component {
}

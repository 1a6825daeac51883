// Stand-in for Hilt's GeneratedComponentManagerHolder: something that holds a generated DI component.
package component;

public interface ComponentHolder {
    Object getComponent();
}

// Stand-in for Hilt's ActivityRetainedComponentViewModel (obfuscated name d_2): the retained
// component with its saved-state holder (d), kept across configuration changes.
package dagger.hilt.android.internal.managers;

public final class d_2 {
    public final Object component;
    public final h_2 d = new h_2();

    public d_2(Object component) {
        this.component = component;
    }
}

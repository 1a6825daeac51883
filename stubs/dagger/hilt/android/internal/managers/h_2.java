// Stand-in for Hilt's SavedStateHandleHolder (obfuscated name h_2): holds the creation extras (a).
package dagger.hilt.android.internal.managers;

public final class h_2 {
    public Object a;
}

// Stand-in for an R8-synthesized static helper class (obfuscated name h_2, placed in the
// androidx.activity package): string concatenation, and the stub R8 leaves for a call it proved
// unreachable.
package androidx.activity;

public final class h_2 {
    public static String t(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    // The caller throws right after this call, so nothing is done here.
    public static void x(Object obj) {
    }
}

// Stand-in for an R8-synthesized string-concatenation helper class (obfuscated name f_2, placed in
// Material's datepicker package): joins its arguments in order.
package com.google.android.material.datepicker;

public final class f_2 {
    public static String i(String str, int i) {
        return str + i;
    }

    public static String j(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String l(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}

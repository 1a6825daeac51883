// Stand-in for the ad SDK's internal flag table (obfuscated name ie).
package com.google.android.gms.internal.ads;

public final class ie {
    public static final ee w5 = new ee("app_open_cached_config_load", Boolean.FALSE);
    public static final ee M5 = new ee("app_open_loader_limit", 1);
    public static final ee v5 = new ee("app_open_requires_config", Boolean.TRUE);
    public static final ee f6 = new ee("report_enabled", Boolean.TRUE);
}

/*
 * Forwards each lookup to the inherited b, swapping the stored uid d for the shared marker e on
 * the way out, and mapping e back to d on the way in. Window results get the same treatment, with
 * c swapped for g00.n.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends hl1 {
    public static final Object e = new Object();
    public final Object c;
    public final Object d;

    public ll1(m00 timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.c = windowUid;
        this.d = periodUid;
    }

    @Override
    public final int a(Object uid) {
        // A lookup by the marker e is redirected to d, so holders of e find the same index as
        // holders of d; when d is null, e is passed on unchanged.
        if (e.equals(uid)) {
            Object periodUid = this.d;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return this.b.a(uid);
    }

    @Override
    public final cz d(int index, cz period, boolean setIds) {
        this.b.d(index, period, setIds);
        // period.b is replaced by e only when setIds is true and ps0.c holds for period.b and d.
        if (ps0.c(period.b, this.d) && setIds) {
            period.b = e;
        }
        return period;
    }

    @Override
    public final g00 e(int index, g00 window, long positionProjection) {
        this.b.e(index, window, positionProjection);
        if (ps0.c(window.a, this.c)) {
            window.a = g00.n;
        }
        return window;
    }

    @Override
    public final Object f(int index) {
        Object uid = this.b.f(index);
        return ps0.c(uid, this.d) ? e : uid;
    }
}

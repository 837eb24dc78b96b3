/*
 * Holds two static values built in the static block from flag names under the
 * com.google.android.gms.measurement prefix, each created with true. a() and c() read their
 * value's b() on every call and unbox it as a Boolean, while zza() always returns true.
 */
package q7;

public final class za_2 implements ya_2 {
    public static final r5_2 a;
    public static final r5_2 b;

    static {
        p5_2 flags = new p5_2(null, k5_2.a("com.google.android.gms.measurement"), true, false).a();
        flags.c("measurement.collection.event_safelist", true);
        a = flags.c("measurement.service.store_null_safelist", true);
        b = flags.c("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean zza() {
        return true;
    }

    @Override
    public final boolean a() {
        return ((Boolean) a.b()).booleanValue();
    }

    @Override
    public final boolean c() {
        return ((Boolean) b.b()).booleanValue();
    }
}

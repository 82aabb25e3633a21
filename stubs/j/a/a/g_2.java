package j.a.a;

import java.time.ZoneId;

/** Stand-in for the date-time library's time zone, handed on to java.time. */
public final class g_2 {
    /** The device's time zone. */
    public static final g_2 a = new g_2(ZoneId.systemDefault());

    final ZoneId zone;

    private g_2(ZoneId zone) {
        this.zone = zone;
    }
}

package j.a.a;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;

/** Stand-in for the date-time library's date and time, handed on to java.time. */
public final class b_2 {
    /** Its chronology. */
    public final a b = new a();
    private final ZonedDateTime time;

    private b_2(ZonedDateTime time) {
        this.time = time;
    }

    /** Now, in the zone. */
    public static b_2 a(g_2 zone) {
        return new b_2(ZonedDateTime.now(zone.zone));
    }

    /** One field of a date and time. */
    public static final class a_2 {
        private final b_2 dateTime;
        private final ChronoField field;

        public a_2(b_2 dateTime, ChronoField field) {
            this.dateTime = dateTime;
            this.field = field;
        }

        /** The field's value. */
        public int a() {
            return dateTime.time.get(field);
        }
    }
}

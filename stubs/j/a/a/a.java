package j.a.a;

import java.time.temporal.ChronoField;

/** Stand-in for the date-time library's chronology: its fields, handed on to java.time. */
public final class a {

    /** The hour-of-day field. */
    public ChronoField n() {
        return ChronoField.HOUR_OF_DAY;
    }

    /** The minute-of-hour field. */
    public ChronoField t() {
        return ChronoField.MINUTE_OF_HOUR;
    }
}

/*
 * Turns user actions into text labels and passes each one to a_2.a().b, one call per action. Each
 * label is the prefix field, then a fixed phrase, then a detail: a share target, a format, a
 * screen id, an hour bucket for opening the app, or a coarse video length. The methods share only
 * prefix and may be called in any order.
 */
package app.share;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;

import d.b.a.a_2;

import java.util.Collection;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressLint("Registered")
public class AnalyticsTracker extends AppCompatActivity {

    public final String prefix = "";


    public final void shareTo(final ShareTarget target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        // The target is appended through its toString, which for ShareTarget is the constant name,
        // so WHATSAPP yields prefix followed by "Share Snippets to WHATSAPP".
        final String label = prefix + "Share Snippets to " + target;
        a_2.a().b(label);
    }


    public final void selectFormat(final String format) {
        Intrinsics.checkParameterIsNotNull(format, "format");
        final String label = prefix + "Select video format " + format;
        a_2.a().b(label);
    }


    public final void trackOpenAppTime() {
        String range = "";

        // Uses local wall-clock time in the device's default zone; min only appears in the
        // fallback label.
        DateTime now = DateTime.now(DateTimeZone.getDefault());
        int hour = now.hourOfDay().get();
        int min = now.minuteOfHour().get();

        // Hours 1 to 23 fall into four-hour buckets checked in order, so 14 gives "12H-15H"; hour
        // 0 matches none of them and reaches the else branch.
        if (1 <= hour && 3 >= hour) {
            range = "01H-03H";
        } else if (4 <= hour && 7 >= hour) {
            range = "04H-07H";
        } else if (8 <= hour && 11 >= hour) {
            range = "08H-11H";
        } else if (12 <= hour && 15 >= hour) {
            range = "12H-15H";
        } else if (16 <= hour && 19 >= hour) {
            range = "16H-19H";
        } else if (20 <= hour && 23 >= hour) {
            range = "20H-23H";
        } else {
            // hours around midnight
            int foundIndex = -1;
            boolean inMidnightRange = true;
            // Tests whether hour lies in 23 down to 0, by contains when the progression is a
            // Collection, otherwise by searching for its position.
            Iterable midnightHours = IntProgression.Companion.fromClosedRange(23, 0, -1);
            Integer boxedHour = hour;
            if (midnightHours instanceof Collection) {
                inMidnightRange = ((Collection) midnightHours).contains(boxedHour);
            } else {
                if (!(midnightHours instanceof List)) {
                    int position = 0;
                    for (Object element : midnightHours) {
                        // Stops with an ArithmeticException if the position counter wraps past the
                        // largest int.
                        if (position < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        if (Intrinsics.areEqual(boxedHour, element)) {
                            foundIndex = position;
                            break;
                        }
                        position++;
                    }
                } else {
                    foundIndex = ((List) midnightHours).indexOf(boxedHour);
                }
                if (foundIndex < 0) {
                    inMidnightRange = false;
                }
            }
            // Hour 0 lies in 23 down to 0, so it gets "23H-01H"; an hour not found would show the
            // raw time, for example "0H:5min".
            range = inMidnightRange ? "23H-01H" : "" + hour + "H:" + min + "min";
        }

        final String label = prefix + "Open app in " + range;
        a_2.a().b(label);
    }


    public final void openScreen(final String screenId) {
        Intrinsics.checkParameterIsNotNull(screenId, "screenId");
        final String label = prefix + "Open: " + screenId;

        a_2.a().b(label);

    }


    public final void selectVideoLength(final Triple<Integer, Integer, Integer> videoLength) {
        Intrinsics.checkParameterIsNotNull(videoLength, "videoLength");

        String unidades = "";
        final String baseLabel = prefix + "Select Video with length";
        int hours = videoLength.getFirst();
        int minutes = videoLength.getSecond();
        int seconds = videoLength.getThird();

        final String label;
        // Only the largest nonzero unit is reported, with "+" in front when the next smaller unit
        // is nonzero: (1, 20, 0) gives "+1 hour(s)", (0, 2, 30) gives "+2 min(s)", and (0, 0, 45)
        // gives "less than 1min"; seconds never show when hours is positive.
        if (hours > 0) {
            unidades = hours + " hour(s)";
            label = baseLabel + " " + (minutes > 0 ? "+" : "") + unidades;
        } else if (minutes > 0) {
            unidades = minutes + " min(s)";
            label = baseLabel + " " + (seconds > 0 ? "+" : "") + unidades;
        } else {
            unidades = "less than 1min";
            label = baseLabel + " " + unidades;
        }

        a_2.a().b(label);

    }


    public final void firstLaunch() {
        final String label = prefix + "First launch";
        a_2.a().b(label);
    }

}

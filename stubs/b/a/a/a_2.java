package b.a.a;

import androidx.appcompat.app.ActionBar;

/** Stand-in for AppCompat's action bar under the name the app calls, handed on to androidx ActionBar. */
public final class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the bar. */
    public void e() {
        bar.hide();
    }
}

/*
 * On a click, passes the activity, the two storage entries of d_2 and a PickVideoAction to
 * a.a.a.a.c_2.a; that PickVideoAction opens the video picker when invoked.
 */
package app.ui.listeners;

import android.view.View;

import app.elit.strip.ui.MainActivity;

public final class PickVideoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PickVideoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        a.a.a.a.c_2.a(
                this.activity,
                new d.a.a.d_2[] {d.a.a.d_2.READ_EXTERNAL_STORAGE, d.a.a.d_2.WRITE_EXTERNAL_STORAGE},
                0,
                null,
                new PickVideoAction(this),
                6
        );
    }

}

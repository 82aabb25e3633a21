/*
 * When run, clears the activity's processing flag and then builds samples from the stored parts
 * list, in that order.
 */
package app.ui.listeners;

import app.elit.strip.ui.MainActivity;

import java.util.List;

public final class UpdatePartsRunnable implements Runnable {

    public final MainActivity activity;
    public final List parts;

    public UpdatePartsRunnable(MainActivity activity, List parts) {
        this.activity = activity;
        this.parts = parts;
    }

    @Override
    public final void run() {
        MainActivity.setProcessing(activity, false);
        MainActivity.buildSamples(activity, this.parts);
    }

}

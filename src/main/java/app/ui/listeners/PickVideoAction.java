package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public final class PickVideoAction extends f.d.b.i_2 implements f.d.a.b_2 {
    public final PickVideoClickListener activityRef;

    @Override
    public Object a(Object result) {
        d.a.a.c_2 it = (d.a.a.c_2) result;
        if (it == null) {
            f.d.b.h_2.a("it");
        }
        Activity activity = activityRef.activity;
        if (activity == null) {
            f.d.b.h_2.a("activity");
        }

        try {
            // Asks for a video from the media store; the request code 1848 must match the one
            // checked when the result comes back.
            activity.startActivityForResult(
                    new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 1848);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setType("video/*");
            activity.startActivityForResult(intent, 1848);
        }
        return f.i_2.a;

    }

    /**
     * Runs after storage permission is granted.
     */
    public PickVideoAction(PickVideoClickListener listener) {
        super(1);
        activityRef = listener;
    }

}

/*
 * Callback that, when invoked, opens the system picker for a video and returns Unit. Its argument
 * is only null-checked, and the activity comes from the click listener that created it.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import app.elit.strip.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickVideoAction extends Lambda implements Function1 {
    public final PickVideoClickListener clickListener;

    @Override
    public Object invoke(Object result) {
        d.a.a.c_2 it = (d.a.a.c_2) result;
        Intrinsics.checkParameterIsNotNull(it, "it");
        Activity activity = clickListener.activity;
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        try {
            // Asks for a video from the media store; the request code must match the one checked
            // when the result comes back.
            activity.startActivityForResult(
                    new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI), MainActivity.CHOOSE_VIDEO);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setType("video/*");
            activity.startActivityForResult(intent, MainActivity.CHOOSE_VIDEO);
        }
        return Unit.INSTANCE;

    }

    public PickVideoAction(PickVideoClickListener listener) {
        // Declares arity one, matching Function1.
        super(1);
        clickListener = listener;
    }

}

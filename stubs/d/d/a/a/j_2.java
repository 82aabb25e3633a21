package d.d.a.a;

/** Stand-in for the FFmpeg wrapper's answer to the check that the program runs. */
public abstract class j_2 {
    public abstract void onSuccess();

    public abstract void onFailure();
}

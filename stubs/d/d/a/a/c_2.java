package d.d.a.a;

/** Stand-in for the FFmpeg wrapper's handler of one run: a() at start, a(line) per output line, onSuccess or b with the output, then onFinish. */
public abstract class c_2 {
    public abstract void a();

    public abstract void a(String line);

    public abstract void onSuccess(String output);

    public abstract void b(String output);

    public abstract void onFinish();
}

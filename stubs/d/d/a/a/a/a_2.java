package d.d.a.a.a;

/** Stand-in for the FFmpeg wrapper's error: a command was given while another one was running. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}

package d.d.a.a;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for the Android FFmpeg wrapper: hands each command on to Debian's ffmpeg program and runs it to its end. */
public final class d_2 {
    /** The shared instance. */
    public static d_2 a_5;
    private boolean running;

    public d_2(Context context) {
    }

    /** Checks that the program runs. */
    public void a(j_2 handler) {
        if (run(new String[] {"-version"}, line -> { }) == 0) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
    }

    /**
     * Runs the command on the calling thread and returns only when it ends, unlike the wrapper,
     * which runs it in the background.
     */
    public void a(String[] args, c_2 handler) throws d.d.a.a.a.a_2 {
        if (running) {
            throw new d.d.a.a.a.a_2("FFmpeg command is already running");
        }
        running = true;
        try {
            handler.a();
            StringBuilder output = new StringBuilder();
            int exitCode = run(args, line -> {
                handler.a(line);
                output.append(line).append('\n');
            });
            if (exitCode == 0) {
                handler.onSuccess(output.toString());
            } else {
                handler.b(output.toString());
            }
            handler.onFinish();
        } finally {
            running = false;
        }
    }

    /** Runs ffmpeg with the arguments, giving each output line to lines; its exit code, or -1 when it could not run. */
    private static int run(String[] args, Consumer<String> lines) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(args));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    lines.accept(line);
                }
            }
            return process.waitFor();
        } catch (Exception error) {
            lines.accept(String.valueOf(error));
            return -1;
        }
    }
}

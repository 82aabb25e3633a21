package d.a.a;

/** Stand-in for the runtime-permission helper's result, handed to a callback once its permissions are granted. */
public final class c_2 {
}

package d.c.a.a;

/** Stand-in for a string helper the app calls under this name. */
public final class a_2 {

    /** The three strings joined. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}

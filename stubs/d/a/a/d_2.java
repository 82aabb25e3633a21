package d.a.a;

/** Stand-in for the runtime-permission helper's permissions, each with its Android name. */
public enum d_2 {
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE");

    public final String permission;

    d_2(String permission) {
        this.permission = permission;
    }
}

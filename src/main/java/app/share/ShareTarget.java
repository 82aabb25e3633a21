/*
 * Destinations a share can be recorded for; labels use the constant name.
 */
package app.share;

public enum ShareTarget {
    WHATSAPP,
    FB_MESSENFER;
}

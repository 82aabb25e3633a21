/*
 * Progress callbacks for one part, identified by its part number.
 */
package app.video.cut;

public interface PartListener {

    void onPartStarted(final int partNumber);

    void onPartSaved(final int partNumber, final String partPath);

    void onPartFailed(final int partNumber);

}

package app;

import kotlin.Pair;

/**
 * One part of the picked video: its file, its place in the part order and the range it covers.
 */
public final class VideoSample {

    public final String thumbnailPath;
    public final String path;
    public final int index;
    public final Pair<Integer, Integer> range;

    /**
     * No argument is checked, so a null path or range is kept as given.
     */
    public VideoSample(String thumbnailPath, String path, int index, Pair<Integer, Integer> range) {
        this.thumbnailPath = thumbnailPath;
        this.path = path;
        this.index = index;
        this.range = range;
    }

}

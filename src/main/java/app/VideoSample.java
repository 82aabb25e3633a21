package app;

import f.d_2;

/**
 * One part of the picked video: its file, its place in the part order and the range it covers.
 */
public final class VideoSample {

    public final String thumbnailPath;
    public final String path;
    public final int index;
    public final d_2<Integer, Integer> range;

    public VideoSample(String thumbnailPath, String path, int index, d_2<Integer, Integer> range) {
        this.thumbnailPath = thumbnailPath;
        this.path = path;
        this.index = index;
        this.range = range;
    }

}

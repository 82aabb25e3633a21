package app;

import app.elit.brandly.R;

/**
 * The ids of the main screen's views, under the names the activity looks them up by.
 */
public final class ViewIds {
    /**
     * Each field holds the same id as its R.id entry, so renaming a view's id in the layout
     * renames it here as well.
     */
    public static final int main = R.id.main;
    public static final int toolbar = R.id.toolbar;
    public static final int welcome = R.id.welcome;
    public static final int banner = R.id.banner;
    public static final int header = R.id.header;
    public static final int subtitle = R.id.subtitle;
    public static final int chooseVideo = R.id.chooseVideo;
    public static final int slicingVideoProgressLayout = R.id.slicingVideoProgressLayout;
    public static final int progressTitle = R.id.progressTitle;
    public static final int listviewContainer = R.id.listviewContainer;
    public static final int adsContainer = R.id.adsContainer;
    public static final int privacyPolicy = R.id.privacyPolicy;
}

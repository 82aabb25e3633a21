/*
 * Lets the user pick a video from the gallery, splits its duration into second ranges of at most
 * 30 seconds, and shares the resulting part files together through a share chooser.
 * onActivityResult reads the chosen file's path and duration, builds the ranges and passes them on
 * unless there are more than MAX_PAYLOAD. processVideo empties the working directory and runs a
 * LoadAndTreatVideoBlock over those ranges while blocking the calling thread. updateProgress
 * compares partPaths with the ranges, and buildSamples turns the parts into sorted VideoSample
 * entries for shareSamples. The state field carries the flow between these steps, and onResume
 * clears the per-video fields once the samples have been shared.
 */
package app.elit.strip.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.elit.brandly.R;

import app.VideoSample;
import app.ViewIds;
import app.share.AnalyticsTracker;
import app.share.ShareTarget;
import app.ui.listeners.LoadAndTreatVideoBlock;
import app.ui.listeners.PartComparator;
import app.ui.listeners.PickVideoClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.ScanCompletedListener;
import app.ui.listeners.UpdatePartsRunnable;
import app.ui.listeners.SdkInitListener;
import app.ui.listeners.ShareSamplesAction;

import com.google.android.material.button.MaterialButton;
import com.mopub.common.DefaultAdapterClasses;
import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import d.b.a.m;

import g.a.H;
import g.a.L;
import g.a.N;
import g.a.Y;
import g.a.ea;
import g.a.fa;
import g.a.ga;
import g.a.j_2;
import g.a.t;
import g.a.w;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

public class MainActivity extends AnalyticsTracker {

  /**
   * Upper bound on the number of ranges: 30 ranges of 30 seconds cover 900 seconds, and 901
   * seconds would need a 31st range and be refused.
   */
  private static final int MAX_PAYLOAD = 30;
  /**
   * Request code that onActivityResult matches to read the picked video.
   */
  public static final int CHOOSE_VIDEO = 1848;
  /**
   * Request code for the share chooser; onActivityResult has no branch for it beyond logging.
   */
  private static final int SHARE_SAMPLES = 777;
  public final String appId = "YOUR_ANALYTICS_API_KEY";
  /**
   * Working directory for the parts; processVideo empties it before each run.
   */
  public final String stripDirectory = Environment.getExternalStorageDirectory() + "/Strip";
  /**
   * Saved part files keyed by part index, kept in insertion order; its size is compared with the
   * range count to detect completion.
   */
  public final Map<Integer, String> partPaths = new LinkedHashMap<>();
  /**
   * Filled by buildSamples and read by shareSamples; cleared in onResume.
   */
  public final List<VideoSample> samples = new ArrayList<VideoSample>();
  /**
   * Current step of the pick, process and share flow; starts at NOT_STARTED.
   */
  public MainActivity.State state;
  public String selectedVideoPath;
  /**
   * One thumbnail path shared by every VideoSample built in buildSamples.
   */
  public String thumbnailPath;
  /**
   * Must be true together with a full partPaths before updateProgress marks the video as sampled.
   */
  public boolean processingDone;
  // Set once the ad SDK has finished initialising.
  public boolean sdkInitialized;

  /**
   * Raw map from view id to View, created lazily by findCachedView.
   */
  public HashMap viewCache;

  public MainActivity() {
    this.state = MainActivity.State.NOT_STARTED;
  }

  public static final void updateProgress(MainActivity activity, List<Pair<Integer, Integer>> ranges) {
    // The divisor is ranges.size() + 1, so the figure stays below 100 while parts are still
    // arriving: 3 parts of 4 ranges gives 300 / 5 = 60.
    int percent = (activity.partPaths.size() * 100) / (ranges.size() + 1);

    // The title shows the range count from the string resource followed by the percentage, for
    // example "(60%)".
    TextView progressTitle = (TextView) activity.findCachedView(ViewIds.progressTitle);
    progressTitle.setText((activity.getString(R.string.processing_video_progress, ranges.size()) + " (" + percent) + "%)");
    // Sampling counts as finished only when every range has a saved part and processingDone is set;
    // either alone just keeps the progress view showing.
    if (activity.partPaths.size() == ranges.size() && activity.processingDone) {
      activity.state = MainActivity.State.VIDEO_IS_SAMPLED;
      TextView readyTitle = (TextView) activity.findCachedView(ViewIds.progressTitle);
      readyTitle.setText(activity.getString(R.string.ready_to_share_it_all));
      LinearLayout welcome = (LinearLayout) activity.findCachedView(ViewIds.welcome);
      // The runnable is posted to the welcome view and runs after 2.1 seconds, so the ready
      // message stays visible first.
      welcome.postDelayed(new UpdatePartsRunnable(activity, ranges), 2100L);
    } else {
      LinearLayout progressLayout = (LinearLayout) activity.findCachedView(ViewIds.slicingVideoProgressLayout);
      // The progress layout is only switched on when it is currently hidden.
      if (progressLayout.getVisibility() == View.GONE) {
        activity.setSlicingProgressVisible(true);
      }
    }

  }

  public static final void buildSamples(MainActivity activity, List<Pair<Integer, Integer>> ranges) {
    // Entries are visited in the order parts were put into partPaths.
    Iterator<Map.Entry<Integer, String>> entries = activity.partPaths.entrySet().iterator();

    while (entries.hasNext()) {
      Map.Entry<Integer, String> part = entries.next();
      // Each part's key is used both as the part index and as the index into ranges, so keys
      // must lie within 0 to ranges.size() - 1.
      activity.samples.add(new VideoSample(activity.thumbnailPath, part.getValue(), part.getKey(), ranges.get(part.getKey())));
    }

    // Samples are sorted before sharing so the shared files follow the part order rather than the
    // order parts were saved in.
    if (activity.samples.size() > 1) {
      List<VideoSample> sortedSamples = activity.samples;
      Comparator comparator = new PartComparator();
      if (sortedSamples.size() > 1) {
        Collections.sort(sortedSamples, comparator);
      }
    }

    // Sharing starts right after the samples are built and sorted.
    activity.shareSamples(ranges);
  }

  /**
   * Shows the chosen video's length, measured from 0 to the end of the last range, as hours,
   * minutes and seconds.
   */
  public final void showDuration(List<Pair<Integer, Integer>> ranges) {
    TextView subtitle = (TextView) this.findCachedView(ViewIds.subtitle);
    int start = 0;
    // With a last range ending at 3725 seconds: second 5, totalMin 62, min 2, hour 1.
    int range = CollectionsKt.last(ranges).getSecond() - start;
    int second = range % 60;
    int totalMin = range / 60;
    int min = totalMin % 60;
    int hour = totalMin / 60;
    String hourString;
    // Each zero unit is left out, and a count of exactly 1 picks the singular resource string.
    if (hour == 0) {
      hourString = "";
    } else {
      hourString = hour + " " + this.getString(hour == 1 ? R.string.hour : R.string.many_hours) + " ";
    }

    String minuteString;
    if (min == 0) {
      minuteString = "";
    } else {
      minuteString = min + " " + this.getString(min == 1 ? R.string.minute : R.string.many_minutes) + " ";
    }

    String secondString;
    if (second == 0) {
      secondString = "";
    } else {
      secondString = second + " " + this.getString(second == 1 ? R.string.second : R.string.many_seconds);
    }

    subtitle.setText(this.getString(R.string.choosen_video_size, hourString + minuteString + secondString));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
    Log.d("result", "" + resultCode);
    super.onActivityResult(requestCode, resultCode, intentData);
    // A cancelled result is ignored for every request code.
    if (resultCode == Activity.RESULT_CANCELED) {
      Log.d("what", "cancel");
    } else if (requestCode == CHOOSE_VIDEO) {
      Log.d("what", "gallery");
      if (intentData != null) {
        Uri contentURI = intentData.getData();
        // The "_data" column of the content URI gives the file system path of the picked video.
        String[] projection = new String[]{"_data"};
        Cursor cursor = this.getContentResolver().query(contentURI, projection, null, null, null);
        if (cursor == null) {
          throw null;
        } else {
          int column_index = cursor.getColumnIndexOrThrow("_data");
          cursor.moveToFirst();
          String videoPath = cursor.getString(column_index);
          cursor.close();
          this.selectedVideoPath = videoPath;
          // The state moves to VIDEO_IS_SELECTED before the duration is read.
          this.state = MainActivity.State.VIDEO_IS_SELECTED;
          Cursor durationCursor = MediaStore.Video.query(this.getContentResolver(), contentURI, new String[]{"duration"});
          int duration = 0;
          if (durationCursor.moveToFirst()) {
            String durationValue = durationCursor.getString(0);
            // The stored duration is in milliseconds and integer division truncates it: 95400
            // gives 95 seconds.
            duration = Integer.parseInt(durationValue) / 1000;
          }
          durationCursor.close();

          List<Pair<Integer, Integer>> mutableRanges = new ArrayList<>();
          if (duration > 0) {
            // Videos of up to 30 seconds become a single range from 0 to their length.
            if (duration < 30) {
              mutableRanges.add(new Pair<>(0, duration));
            } else if (duration == 30) {
              mutableRanges.add(new Pair<>(0, duration));
            } else {
              // Durations over 30 s become consecutive 30-second parts: 95 s gives fullParts 3, so
              // 0-30, 30-60 and 60-90, and the leftover 5 s adds a final 90-95 range starting at
              // the previous range's end.
              int fullParts = duration / 30;
              int part = 1;
              if (1 <= fullParts) {
                while (true) {
                  if (part == 1) {
                    mutableRanges.add(new Pair<>(0, 1 * 30));
                  } else {
                    mutableRanges.add(new Pair<>((part - 1) * 30, part * 30));
                  }

                  if (part == fullParts) {
                    break;
                  }

                  ++part;
                }
              }

              int rest = duration - fullParts * 30;
              if (rest > 0) {
                // The leftover range starts where the last full range ended, so the ranges stay
                // contiguous.
                Integer lastEnd = CollectionsKt.last(mutableRanges).getSecond();
                mutableRanges.add(new Pair<>(lastEnd, duration));
              }
            }

            // The ranges are copied into a new list before being handed on.
            mutableRanges = CollectionsKt.toList(mutableRanges);
          }

          if (mutableRanges.size() > MAX_PAYLOAD) {
            String msg = this.getString(R.string.cannot_share_more_too_much_item);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
          } else {
            // The same ranges list is given to ShareSamplesAction.
            a.a.a.a.c_2.a(this, new d.a.a.d_2[]{d.a.a.d_2.READ_EXTERNAL_STORAGE, d.a.a.d_2.WRITE_EXTERNAL_STORAGE}, 0, null, new ShareSamplesAction(this, mutableRanges), 6);
          }

        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_main);
    // Views can only be looked up after setContentView has set the layout.
    Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
    this.setSupportActionBar(toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    // The screen starts on the welcome view with the list container hidden.
    LinearLayout welcome = (LinearLayout) this.findCachedView(ViewIds.welcome);
    welcome.setVisibility(View.VISIBLE);
    RelativeLayout listviewContainer = (RelativeLayout) this.findCachedView(ViewIds.listviewContainer);
    listviewContainer.setVisibility(View.GONE);
    MaterialButton chooseVideo = (MaterialButton) this.findCachedView(ViewIds.chooseVideo);
    chooseVideo.setOnClickListener(new PickVideoClickListener(this));
    m analyticsClient = d.b.a.a_2.a();
    analyticsClient.a(this, this.appId, null, null, false);
    Application application = this.getApplication();
    if (!analyticsClient.F && analyticsClient.a("enableForegroundTracking()")) {
      application.registerActivityLifecycleCallbacks(new d.b.a.b_2(analyticsClient));
    }

    // The flag is written as false before firstLaunch runs, so that call and the opened-screen
    // event happen once per stored preferences.
    SharedPreferences runOnce = this.getSharedPreferences("launch_prefs", Context.MODE_PRIVATE);
    if (runOnce.getBoolean("app_first_launch", true)) {
      this.getSharedPreferences("launch_prefs", Context.MODE_PRIVATE).edit().putBoolean("app_first_launch", false).apply();
      this.firstLaunch();
      this.openScreen("Open Video Trimming Screen");
    }

    this.trackOpenAppTime();
    String adUnitId = this.getString(R.string.ad_true_unit);
    MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.NONE;
    // An empty ad unit is only logged; initialisation still goes ahead with that id.
    if (TextUtils.isEmpty(adUnitId)) {
      IllegalArgumentException emptyAdUnit = new IllegalArgumentException("Ad unit cannot be empty at initialization");
      MoPubLog.setLogLevel(MoPubLog.a.b);
      MoPubLog.log(MoPubLog.SdkLogEvent.INIT_FAILED, "Pass in an ad unit used by this app", emptyAdUnit);
    }

    Set<String> networkConfigurations = DefaultAdapterClasses.getClassNamesSet();
    // No mediation settings, network ad unit ids or request options are passed to the SDK
    // configuration.
    MediationSettings[] mediationSettings = new MediationSettings[0];
    HashMap networkAdUnitIds = new HashMap();
    HashMap requestOptions = new HashMap();

    SdkConfiguration sdkConfiguration = new SdkConfiguration(adUnitId, networkConfigurations, mediationSettings, logLevel, networkAdUnitIds, requestOptions, false, null);
    String privacyText = this.getString(R.string.privacy_policy);
    SpannableString string = new SpannableString(privacyText);
    int length = privacyText.length();
    // The underline covers the whole privacy text.
    string.setSpan(new UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    TextView privacyPolicy = (TextView) this.findCachedView(ViewIds.privacyPolicy);
    privacyPolicy.setText(string);
    // The cache returns the same view object as the previous lookup, so text and click listener
    // land on one view.
    TextView privacyLink = (TextView) this.findCachedView(ViewIds.privacyPolicy);
    privacyLink.setOnClickListener(new PrivacyPolicyClickListener(this));
    // SdkInitListener is handed this activity so it can react once the SDK is ready.
    MoPub.initializeSdk(this, sdkConfiguration, new SdkInitListener(this));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Per the platform contract, returning false here means the inflated menu is not shown.
    this.getMenuInflater().inflate(R.menu.menu_main, menu);
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    boolean isSettings = itemId == R.id.action_settings;
    // The settings item is consumed without any action; other items go to the superclass.
    boolean handled = isSettings ? true : super.onOptionsItemSelected(item);
    return handled;
  }

  public static final void processVideo(MainActivity activity, List<Pair<Integer, Integer>> ranges, String selectedVideoPath) {
    try {
      // Only the directory's contents are removed, so the directory itself usually survives and
      // the creation branch below is skipped.
      activity.deleteRecursively(activity.stripDirectory);
      File directory = new File(activity.stripDirectory);
      if (!directory.exists() && directory.mkdir()) {
        directory.setExecutable(true);
        directory.setReadable(true);
        directory.setWritable(true);
        // A newly created directory is given read, write and execute permission and passed to the
        // media scanner.
        MediaScannerConnection.scanFile(activity, new String[]{directory.toString()}, null, ScanCompletedListener.INSTANCE);
      }

      // The block receives the ranges and the selected path.
      LoadAndTreatVideoBlock loadAndTreatVideo = new LoadAndTreatVideoBlock(activity, ranges, selectedVideoPath, null);
      Thread thread = Thread.currentThread();
      H eventLoop = ea.a();
      L scope = L.a;
      CoroutineContext context = g.a.m.a(scope, eventLoop);
      g.a.b_2 coroutine = new g.a.b_2<>(context, thread, eventLoop);
      coroutine.a(t.DEFAULT, coroutine, loadAndTreatVideo);
      // block the current thread until the coroutine has completed
      ((w) ga.a).b();
      Throwable failure;
      try {
        H loop = coroutine.e;
        if (loop != null) {
          H.b(loop, false, 1, null);
        }
      } catch (Throwable error) {
        failure = error;
        ((w) ga.a).e();
        throw failure;
      }
      // The loop repeats until the coroutine's state is no longer an instance of N, parking the
      // thread in between.
      while (true) {
        completed: {
          Throwable loopError;
          failed: {
            long parkNanos;
            fa timeSource;
            park: {
              try {
                try {
                  // An interrupted calling thread ends the wait with an InterruptedException,
                  // which is first handed to the coroutine.
                  if (Thread.interrupted()) {
                    InterruptedException interrupted = new InterruptedException();
                    coroutine.c(interrupted);
                    throw interrupted;
                  }
                  H current = coroutine.e;
                  // Without an event loop the thread may park for up to Long.MAX_VALUE
                  // nanoseconds.
                  parkNanos = current != null ? current.l() : Long.MAX_VALUE;
                  if (coroutine.f() instanceof N) {
                    timeSource = ga.a;
                    break park;
                  }
                } catch (Throwable error) {
                  loopError = error;
                  break failed;
                }
                H current = coroutine.e;
                if (current != null) {
                  H.a(current, false, 1, null);
                }
                break completed;
              } catch (Throwable error) {
                failure = error;
                break;
              }
            }
            w parkingSource = (w) timeSource;
            try {
              try {
                // After parking, the loop checks the coroutine's state again.
                parkingSource.a(coroutine, parkNanos);
                continue;
              } catch (Throwable error) {
                loopError = error;
              }
            } catch (Throwable error) {
              failure = error;
              break;
            }
          }
          try {
            H current = coroutine.e;
            if (current != null) {
              H.a(current, false, 1, null);
            }
            throw loopError;
          } catch (Throwable error) {
            failure = error;
            break;
          }
        }
        ((w) ga.a).e();
        // When the final outcome is a j_2, its stored throwable is thrown; otherwise processVideo
        // returns normally.
        Object outcome = Y.b(coroutine.f());
        j_2 completedExceptionally = (j_2) (!(outcome instanceof j_2) ? null : outcome);
        if (completedExceptionally != null) {
          throw completedExceptionally.a;
        }
        return;
      }
      ((w) ga.a).e();
      throw failure;
    } catch (Throwable thrown) {
      // Every throwable from the steps above leaves through sneakyThrow, so checked ones are
      // rethrown unchanged without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public final void shareSamples(List<Pair<Integer, Integer>> ranges) {
    ArrayList files = new ArrayList();
    // File URIs follow the order of samples, which buildSamples has sorted by part.
    Iterator<VideoSample> sampleIterator = this.samples.iterator();

    while (sampleIterator.hasNext()) {
      String samplePath = sampleIterator.next().path;
      files.add(Uri.fromFile(new File(samplePath)));
    }

    Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
    shareIntent.setType("video/*");
    // The intent is limited to a single target package.
    shareIntent.setPackage("com.whatsapp");
    // Lets the receiver read the attached file URIs.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
    // The state is set before the chooser opens so onResume resets the screen when the user comes
    // back.
    this.state = MainActivity.State.SAMPLES_ARE_SHARED;
    // With no ranges the first range cannot be read, so the method stops with
    // NoSuchElementException.
    if (ranges.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    }
    int from = ranges.get(0).getFirst();
    // For ranges 0-30, 30-60 and 60-95 the span is 95 seconds, giving the triple (0 hours, 1
    // minute, 35 seconds).
    int range = CollectionsKt.last(ranges).getSecond() - from;
    int second = range % 60;
    int totalMin = range / 60;
    int min = totalMin % 60;
    this.selectVideoLength(new Triple<Integer, Integer, Integer>(totalMin / 60, min, second));
    // selectedVideoPath must not be null here, since constructing a File from a null path throws
    // NullPointerException.
    String videoPath = this.selectedVideoPath;
    String name = (new File(videoPath)).getName();
    // A name without a '.' gets an empty format string.
    int lastIndexOf = name.lastIndexOf('.', StringsKt.getLastIndex(name));
    String extension;
    if (lastIndexOf == -1) {
      extension = "";
    } else {
      extension = name.substring(lastIndexOf + 1, name.length());
    }

    // "clip.mp4" gives "mp4" and then "MP4".
    String outFormat = extension.toUpperCase();
    this.selectFormat(outFormat);

    this.startActivityForResult(Intent.createChooser(shareIntent, this.getString(R.string.share_video_snippets)), SHARE_SAMPLES);

  }

  /**
   * The static methods below read or set this activity's fields, or call its methods, with the
   * activity passed as the first argument.
   */
  public static final String getSelectedVideoPath(MainActivity activity) {
    return activity.selectedVideoPath;
  }

  public static final void setState(MainActivity activity, MainActivity.State state) {
    activity.state = state;
  }

  public static final void setThumbnailPath(MainActivity activity, String thumbnailPath) {
    activity.thumbnailPath = thumbnailPath;
  }

  public static final void showSlicingProgress(MainActivity activity, boolean sliceProgress) {
    activity.setSlicingProgressVisible(sliceProgress);
  }

  public static final List getSamples(MainActivity activity) {
    return activity.samples;
  }

  public static final void shareSamplesOf(MainActivity activity, List ranges) {
    activity.shareSamples(ranges);
  }

  public static final void setProcessing(MainActivity activity, boolean processing) {}

  public static final Map getPartPaths(MainActivity activity) {
    return activity.partPaths;
  }

  public static final void showDurationOf(MainActivity activity, List ranges) {
    activity.showDuration(ranges);
  }

  public static final void setProcessingDone(MainActivity activity, boolean processingDone) {
    activity.processingDone = processingDone;
  }

  public static final void setSdkInitialized(MainActivity activity, boolean sdkInitialized) {
    activity.sdkInitialized = sdkInitialized;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs only after a share, returning the screen to its welcome state and clearing all
    // per-video data.
    if (this.state == MainActivity.State.SAMPLES_ARE_SHARED) {
      CardView adsContainer = (CardView) this.findCachedView(ViewIds.adsContainer);
      adsContainer.setVisibility(View.GONE);
      ImageView banner = (ImageView) this.findCachedView(ViewIds.banner);
      banner.setVisibility(View.VISIBLE);
      TextView header = (TextView) this.findCachedView(ViewIds.header);
      header.setText(this.getString(R.string.app_name));
      TextView subtitle = (TextView) this.findCachedView(ViewIds.subtitle);
      subtitle.setText(this.getString(R.string.welcome_subtitle));
      LinearLayout progressLayout = (LinearLayout) this.findCachedView(ViewIds.slicingVideoProgressLayout);
      progressLayout.setVisibility(View.GONE);
      TextView progressTitle = (TextView) this.findCachedView(ViewIds.progressTitle);
      // The progress title is reset to a count of 0.
      progressTitle.setText(this.getString(R.string.processing_video_progress, 0));
      this.selectedVideoPath = "";
      this.samples.clear();
      this.partPaths.clear();
      this.thumbnailPath = "";
      this.processingDone = false;
      this.shareTo(ShareTarget.WHATSAPP);
      // Moving back to NOT_STARTED makes this reset happen once per share.
      this.state = MainActivity.State.NOT_STARTED;
    }

  }

  /**
   * Shows either the choose button or the progress layout, never both, and animates the switch.
   */
  public final void setSlicingProgressVisible(boolean sliceProgress) {
    ConstraintLayout main = (ConstraintLayout) this.findCachedView(ViewIds.main);
    // The delayed transition animates the visibility changes made below within the main layout.
    TransitionManager.beginDelayedTransition(main);
    if (sliceProgress) {
      MaterialButton chooseVideo = (MaterialButton) this.findCachedView(ViewIds.chooseVideo);
      chooseVideo.setVisibility(View.GONE);
      LinearLayout progressLayout = (LinearLayout) this.findCachedView(ViewIds.slicingVideoProgressLayout);
      progressLayout.setVisibility(View.VISIBLE);
    } else {
      MaterialButton chooseVideo = (MaterialButton) this.findCachedView(ViewIds.chooseVideo);
      chooseVideo.setVisibility(View.VISIBLE);
      LinearLayout progressLayout = (LinearLayout) this.findCachedView(ViewIds.slicingVideoProgressLayout);
      progressLayout.setVisibility(View.GONE);
    }

  }

  /**
   * Caches views by id for the activity's lifetime, which relies on the layout not being replaced
   * after onCreate.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      // A missing view stores null, so the next call looks it up again.
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Deletes everything inside the path but keeps the path itself; a path that does not exist is
   * left alone.
   */
  public final void deleteRecursively(String path) {
    File directory = new File(path);
    if (directory.exists()) {
      File[] files = directory.listFiles();
      if (files == null) {
        throw null;
      } else {
        for (int i = 0; i < files.length; ++i) {
          if (files[i].isDirectory()) {
            // A subdirectory is emptied first, since File.delete only removes an empty directory.
            this.deleteRecursively(files[i].toString());
          }

          files[i].delete();
        }

      }
    }
  }

  /**
   * The unchecked cast to the type parameter is erased at runtime, so any Throwable is thrown as
   * is; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Of these values, this class itself assigns NOT_STARTED, VIDEO_IS_SELECTED, VIDEO_IS_SAMPLED
   * and SAMPLES_ARE_SHARED; setState lets other code assign any of them.
   */
  public enum State {
    NOT_STARTED,
    VIDEO_IS_SELECTED,
    PROCESSING_VIDEO,
    SAMPLING_FAILED,
    FAILED_TO_GET_THUMBNAIL,
    VIDEO_IS_SAMPLED,
    SAMPLES_ARE_SHARED
  }
}

/*
 * Drives MainActivity under Robolectric for a set number of simulated seconds, with the ads of the
 * -Dad document served by AdServiceStub on a local port. It first registers a playback duration
 * for each ad's video URLs and, if asked, installs the first ad's package. It then launches
 * MainActivity with that ad and the chosen screen. Each second is ten ticks: a 20 ms real sleep,
 * 100 ms of main-looper time, then startActivities. The activities list that startActivities fills
 * is read by top(), click() and screenshot(). Clicks and screenshots come after each second's
 * ticks, and every recorded server request is printed at the end.
 */
package com.weldador.hcx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.stubs.AdServiceStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host start: runs MainActivity under Robolectric with the ad service stand-in serving the ad document.
 * {@code mvn -q test -Dtest=AppStart -Dad=stubs/ad.json -Dscreen=splash|banner|reward} with the options
 * -Dorientation=land, -Dseconds=N (clock time to run, default 20), -Dclick=ID@SECOND,... (clicks the view of that
 * id name, in a shown dialog or the top activity), -Dinstalled (the ad's package counts as installed).
 * It does the host's part: the looper's clock, the media info of the video URLs, the activities the app starts,
 * and PNG screenshots in target/screens/ (at 3 s, one second after each click, and at the end).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final String screen = System.getProperty("screen", "splash");
    private final String orientation = System.getProperty("orientation", "port");
    /**
     * Controllers in start order, with MainActivity always at index 0. Finished controllers stay
     * in the list and are told apart by isFinishing and isDestroyed.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // Sends Android log output to stdout, so SDK logs interleave with the "host:" lines.
        ShadowLog.stream = System.out;
        String document = new String(Files.readAllBytes(Paths.get(System.getProperty("ad", "stubs/ad.json"))),
                StandardCharsets.UTF_8);
        // Closing the server also clears tapad.server, but only while it still holds this server's
        // base URL.
        try (AdServiceStub stub = AdServiceStub.start(document)) {
            // The "+" prefix adds the orientation to the current qualifiers instead of replacing
            // them.
            RuntimeEnvironment.setQualifiers("+" + orientation);
            // Only the first ad is launched. An empty ad list throws here.
            AdInfo adInfo = stub.adInfos().get(0);
            for (AdInfo ad : stub.adInfos()) {
                VideoInfo video = ad.materialInfo == null ? null : ad.materialInfo.videoInfo;
                // Both the cached URI and the material URL get the same duration, so the player
                // finds it whichever one it opens. The duration is in seconds and MediaInfo takes
                // milliseconds: 15 gives 15000 ms, with no preparation delay.
                for (String url : new String[] {ad.cachedVideoUri, video == null ? null : video.videoUrl}) {
                    if (url != null && !url.isEmpty()) {
                        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                                new ShadowMediaPlayer.MediaInfo(video.duration * 1000, 0));
                    }
                }
            }
            // Any value of -Dinstalled counts, even an empty one.
            if (System.getProperty("installed") != null && adInfo.appInfo != null) {
                PackageInfo installed = new PackageInfo();
                installed.packageName = adInfo.appInfo.packageName;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
                print("package " + installed.packageName + " installed");
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_AD, adInfo).putExtra(MainActivity.EXTRA_SCREEN, screen);
            // setup() takes the activity through create, start, resume and visible.
            activities.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
            // With no -Dclick, the split yields one empty string, which the isEmpty check below
            // skips.
            String[] clicks = System.getProperty("click", "").split(",");
            int seconds = Integer.getInteger("seconds", 20);
            // Mutable because each click adds a shot one second later. If seconds is below 3, only
            // the final shot is taken.
            List<Integer> shots = new ArrayList<>(List.of(3, seconds));
            for (int second = 1; second <= seconds; second++) {
                // Ten 100 ms idles make one simulated second. The real sleep gives other threads,
                // such as the server's, time to answer.
                for (int tick = 0; tick < 10; tick++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // Runs after every tick, so an activity the app starts is created within 100
                    // ms of simulated time.
                    startActivities();
                }
                print("t=" + second + "s");
                for (String click : clicks) {
                    String[] at = click.split("@");
                    // A click like -Dclick=ID@5 gives at[0]="ID" and at[1]="5": it clicks at
                    // second 5 and adds a shot at 6. A bare "ID" defaults to second 2. A
                    // non-number after @ throws NumberFormatException.
                    if (!click.isEmpty() && (at.length > 1 ? Integer.parseInt(at[1]) : 2) == second) {
                        click(at[0]);
                        // A click in the last second asks for a shot after the loop ends, so that
                        // shot is never taken.
                        shots.add(second + 1);
                    }
                }
                if (shots.contains(second)) {
                    screenshot(second);
                }
            }
            // The "/" prefix matches every recorded request.
            for (AdServiceStub.Hit hit : stub.hits("/")) {
                print("stand-in got " + hit);
            }
        }
    }

    /** Creates each activity the app has started and destroys each one that has finished, as the system would. */
    private void startActivities() {
        // Teardown runs before launching, so an activity that finished during the tick is
        // destroyed before its successor is created.
        for (ActivityController<? extends Activity> controller : activities) {
            // The isDestroyed check keeps a finished activity from being destroyed again on later
            // ticks.
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                print("finishing " + controller.get().getClass().getName());
                controller.pause().stop().destroy();
            }
        }
        // Each call consumes one started intent, so at most one activity is created per tick.
        // Intents without a component are consumed and dropped.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            print("starting " + started.getComponent().getClassName());
            try {
                Class<? extends Activity> type =
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent becomes the new activity's intent, so the extras the app put
                // on it reach that activity.
                activities.add(Robolectric.buildActivity(type, started).setup());
            } catch (ClassNotFoundException e) {
                print("no activity " + e.getMessage());
            }
        }
    }

    private Activity top() {
        // Scans back to index 1 for the newest unfinished activity. If every later one is
        // finishing, it falls back to MainActivity at index 0, finishing or not.
        for (int i = activities.size() - 1; i > 0; i--) {
            if (!activities.get(i).get().isFinishing()) {
                return activities.get(i).get();
            }
        }
        return activities.get(0).get();
    }

    private void click(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        // Dialogs are searched before the activity, and the first showing dialog that holds the id
        // wins. This way a dialog's button is clicked rather than a view underneath it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && view == null) {
                view = dialog.getWindow().getDecorView().findViewById(id);
            }
        }
        if (view == null) {
            view = activity.getWindow().getDecorView().findViewById(id);
        }
        print(view == null ? "no view " + idName + " to click" : "click " + idName);
        if (view != null) {
            view.performClick();
        }
    }

    private void screenshot(int second) throws Exception {
        // For example, screen reward, orientation land and second 3 give reward-land-3s.png, plus
        // reward-land-3s-dialog1.png for a shown dialog.
        String name = screen + "-" + orientation + "-" + second + "s";
        write(top().getWindow().getDecorView(), name);
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                write(dialog.getWindow().getDecorView(), name + "-dialog" + (++n));
                View web = dialog.findViewById(R.id.tapad_web_view);
                if (web instanceof WebView) {
                    print("web page " + shadowOf((WebView) web).getLastLoadedUrl() + " (Robolectric draws no page)");
                }
            }
        }
    }

    private static void write(View view, String name) throws Exception {
        // A view that was never laid out has zero size. Bitmap.createBitmap rejects a zero
        // dimension, so such a view is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            print("nothing to draw for " + name);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens under the working directory if it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print("screenshot " + file);
    }

    private static void print(String text) {
        // The "host: " prefix sets these lines apart from the SDK's own log lines on the same
        // stream.
        System.out.println("host: " + text);
    }
}

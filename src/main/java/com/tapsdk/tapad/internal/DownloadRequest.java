/*
 * Streams one ad's APK into a .part file on an io thread, checking its size and md5 as it goes,
 * and renames it into place under filesDir/tapad_apk only when every check passes. Progress and
 * the outcome are posted to the main looper, where a DownloadCallback receives them if one is set.
 * Progress and result notifications share one id per package, so each replaces the one before.
 */
package com.tapsdk.tapad.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.NetClientRegistry;
import com.tapsdk.tapad.internal.core.writer.ParcelWriter;
import com.tapsdk.tapad.internal.download.support.dispatch.ActionDispatcher;
import com.tapsdk.tapad.internal.download.support.files.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.support.info.CallbackRegistry;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.weldador.hcx.R;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an ad's APK: the file at the first ApkUrlInfo of its ApkInfoDetails, through the ad service's
 * OkHttp client, checked against the size and md5 that ApkInfoDetails gives. Progress (0..100), the file or
 * the error reach its DownloadCallback on the main thread, which then calls notifySuccess or notifyFailure; a
 * request with no callback (a download again from the notification) calls them itself. They tell
 * ApkNotificationReceiver and, with notify, show the outcome as a notification whose tap reaches it too:
 * install, or download again. With notify the progress shows as a notification as well.
 */
public class DownloadRequest implements Runnable {

    public interface DownloadCallback {
        void onProgress(int progress);

        void onComplete(File file);

        void onError(int retryCount, Exception ex);
    }

    /**
     * The standard MIME type for Android packages, which the installer intent needs to be routed.
     */
    static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * The notification channel id shared by progress and result notifications; show creates it on
     * Android O and later.
     */
    static final String CHANNEL = "tapad_download";

    final Context context;
    final AdInfo adInfo;
    final boolean notify;
    /**
     * Main-looper handler, so callbacks and notifySuccess or notifyFailure run on the UI thread
     * even though run works on an io thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read only when each posted runnable runs, so a callback set after start still receives the
     * events posted after that.
     */
    DownloadCallback callback;
    /**
     * Written by finish on the io thread before posting; read by the posted runnable, by
     * receiverIntent and by the notify methods.
     */
    File file;
    /**
     * Null on success. notifyFailure sends it as text, so a failure notified without a run sends
     * the text null.
     */
    Exception error;

    public DownloadRequest(Context context, AdInfo adInfo, boolean notify) {
        // Application context, so a request running on an io thread never holds an Activity.
        this.context = context.getApplicationContext();
        this.adInfo = adInfo;
        this.notify = notify;
    }

    /** The ad's APK details from the ad service, asked for by the ad's track id. */
    public static Observable<ApkInfoDetails> fetchApkInfo(final AdInfo adInfo) {
        return Observable.fromCallable(new Callable<ApkInfoDetails>() {
            @Override
            public ApkInfoDetails call() throws Exception {
                // Only track_id is sent; the service identifies the APK from it alone.
                String body = new JSONObject().put("track_id", adInfo.trackId).toString();
                // Blocks on the post, so subscribe off the main thread, as CancelCommand does on
                // the io scheduler.
                return new ApkInfoDetails(new JSONObject(NetClientRegistry.adNet().post("apk_info", body)));
            }
        });
    }

    /** Where the ad's APK stands once downloaded and checked. */
    public static File apkFile(Context context, AdInfo adInfo) {
        // For example, package com.example.game gives filesDir/tapad_apk/com.example.game.apk. A
        // null appInfo throws NullPointerException.
        return new File(new File(context.getFilesDir(), "tapad_apk"), adInfo.appInfo.packageName + ".apk");
    }

    public static Intent installIntent(Context context, File file) {
        // From Android N, a file URI passed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used instead; its authority is the package name plus
        // .tapad.files and must match a declared provider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".tapad.files", file) : Uri.fromFile(file);
        // NEW_TASK because the context need not be an Activity; READ_URI permission lets the
        // installer open the content URI.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Hands the APK to the package installer; false when nothing takes it. */
    public static boolean startInstall(Context context, Intent intent) {
        // Only ActivityNotFoundException is turned into false; any other exception from
        // startActivity reaches the caller.
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void setDownloadCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        // Queues run on the RxJava io scheduler and returns at once; each call queues another run.
        Schedulers.io().scheduleDirect(this);
    }

    @Override
    public void run() {
        File target = apkFile(context, adInfo);
        // Writes go to a sibling .part file, so the file StartCommand checks with exists() appears
        // only after the checks below pass.
        File part = new File(target.getPath() + ".part");
        try {
            ApkInfoDetails details = adInfo.apkInfoDetails;
            // Missing details or an empty URL list fail at once through the catch below, which
            // reports the error.
            if (details == null || details.apkUrlInfoList.isEmpty()) {
                throw new IOException("no APK URL");
            }
            // Creates tapad_apk if it is missing; if that fails, opening the .part file throws and
            // the catch reports it.
            target.getParentFile().mkdirs();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            long done = 0;
            Request request = new Request.Builder().url(details.apkUrlInfoList.get(0).url).build();
            // try-with-resources closes the response, and with it the body stream, on every path,
            // including errors.
            try (Response response = NetClientRegistry.adNet().getClient().newCall(request).execute()) {
                // A non-2xx reply, such as 404, becomes an IOException carrying the code.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Prefers the declared size. Otherwise it uses Content-Length, which is -1 when
                // unknown and keeps progress at 0.
                long total = details.size > 0 ? details.size : response.body().contentLength();
                byte[] buffer = new byte[8192];
                int read;
                // Starts at -1 so the first chunk always reports, even at 0 percent.
                int shown = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        md5.update(buffer, 0, read);
                        done += read;
                        // For example, 3,000,000 of 12,000,000 bytes gives 25; the value is capped
                        // at 100 if more bytes arrive than declared.
                        int progress = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                        // Reports only when the percentage changes, so a download sends at most
                        // 101 updates rather than one per 8 KB chunk.
                        if (progress != shown) {
                            shown = progress;
                            progress(progress);
                        }
                    }
                }
            }
            // %032x pads the digest with leading zeros to 32 hex digits, so it can be compared
            // with a full md5 string.
            String sum = String.format("%032x", new BigInteger(1, md5.digest()));
            // Size is checked only when declared (above 0) and md5 only when non-empty. && binds
            // tighter than ||, so either mismatch alone fails the download.
            if (details.size > 0 && done != details.size || details.md5 != null && !details.md5.isEmpty() && !details.md5.equalsIgnoreCase(sum)) {
                throw new IOException("size " + done + " md5 " + sum + " against " + details);
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            finish(target, null);
        } catch (Exception e) {
            // Deletes the partial file on every failure, including a checksum mismatch, so no
            // half-written file remains.
            part.delete();
            // The exception is kept in error, which onError receives or notifyFailure sends as
            // text.
            finish(null, e);
        }
    }

    void progress(final int progress) {
        // The progress notification is ongoing and alerts only once, so each update silently
        // replaces it under the same id.
        if (notify) {
            show(new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(adInfo.appInfo.title).setContentText(context.getString(R.string.tapad_download_running))
                    .setOngoing(true).setOnlyAlertOnce(true).setProgress(100, progress, false));
        }
        // Posted whether or not a notification is shown, so the callback sees every percentage
        // change too.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }
        });
    }

    void finish(File file, Exception error) {
        // Stored before the post, so the posted runnable and the notify methods read the final
        // file and error.
        this.file = file;
        this.error = error;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    if (DownloadRequest.this.error == null) {
                        notifySuccess();
                    } else {
                        notifyFailure();
                    }
                } else if (DownloadRequest.this.error == null) {
                    callback.onComplete(DownloadRequest.this.file);
                } else {
                    // retryCount is always 0 from this class.
                    callback.onError(0, DownloadRequest.this.error);
                }
            }
        });
    }

    /** The downloaded notification (its tap installs) and the success broadcast to ApkNotificationReceiver. */
    public void notifySuccess() {
        if (notify) {
            show(result(android.R.drawable.stat_sys_download_done, R.string.tapad_download_done, 0));
        }
        // The success broadcast adds the status key with value 1 to receiverIntent's ad and file
        // path.
        context.sendBroadcast(receiverIntent().putExtra(ParcelIntReader.decode(ApkNotificationReceiver.getEncryptedChars(), 213, 15, 2541), 1));
    }

    /** The failed notification (its tap downloads again) and the failure broadcast to ApkNotificationReceiver. */
    public void notifyFailure() {
        if (notify) {
            show(result(android.R.drawable.stat_notify_error, R.string.tapad_download_failed, 1));
        }
        // String.valueOf gives the text null when there is no error.
        context.sendBroadcast(receiverIntent().putExtra(ActionDispatcher.decode(ApkNotificationReceiver.getEncryptedChars(), 228, 6, 383), String.valueOf(error)));
    }

    int notificationId() {
        // Masking to 16 bits keeps the id non-negative and adding 1 keeps it from being 0; for
        // example, hash 0x12340000 gives 1. The same value is the PendingIntent request code.
        return (adInfo.appInfo.packageName.hashCode() & 0xffff) + 1;
    }

    Intent receiverIntent() {
        // The file path is empty before finish stores a file, and after a failure.
        return new Intent(context, ApkNotificationReceiver.class)
                .putExtra(ParcelWriter.decode(ApkNotificationReceiver.getEncryptedChars(), 90, 2, 1382), adInfo)
                .putExtra(CallbackRegistry.decode(ApkNotificationReceiver.getEncryptedChars(), 92, 8, 2865),
                        file == null ? "" : file.getPath());
    }

    NotificationCompat.Builder result(int icon, int text, int status) {
        Intent intent = receiverIntent()
                .putExtra(PermissionDialogs.decode(ApkNotificationReceiver.getEncryptedChars(), 100, 8, 2834), notificationId())
                .putExtra(ImageInfoFactory.decode(ApkNotificationReceiver.getEncryptedChars(), 158, 7, 2614), status);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. UPDATE_CURRENT refreshes
        // the extras of an earlier intent with the same request code, so a result after a retry
        // carries the new status.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // AutoCancel removes the result notification when it is tapped, and the tap sends the
        // broadcast built above.
        return new NotificationCompat.Builder(context, CHANNEL).setSmallIcon(icon).setContentTitle(adInfo.appInfo.title)
                .setContentText(context.getString(text)).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, notificationId(), intent, flags));
    }

    void show(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating an existing channel again only updates its
        // name and keeps the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.tapad_download_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // The same id on every call, so the result notification replaces the ongoing progress
        // notification for this package.
        manager.notify(notificationId(), builder.build());
    }
}

/*
 * Download listener for the landscape stub activity. Every download event refreshes the activity's
 * landscape banner and then its right banner, through static helpers that pull those views off the
 * activity. Progress and error events first log a message decoded from slices of the class's
 * static short table, and progress also appends the current value. Completion also wraps the ad
 * held since construction in a DownloadPresenter.StartCommand and runs it on the activity's
 * download presenter. The activity and the ad are fixed per instance, while the table is shared by
 * all instances.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.common.AdViewUtils;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.core.bridge.ParcelWriter;
import com.tapsdk.tapad.internal.core.config.ImageInfoFormatter;
import com.tapsdk.tapad.internal.parcel.ParcelIntReader;
import com.tapsdk.tapad.internal.tools.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.StringAppender;

/**
 * 横屏插屏界面的下载状态监听
 */
class DownloadCallback implements DownloadPresenter.TaskInfo {

    /**
     * 广告页接入界面
     */
    final Stub_Standard_Landscape_Activity activity;

    /**
     * 广告数据
     */
    final AdInfo info;

    /**
     * 构造函数
     *
     * @param activity 界面
     * @param info     广告信息
     */
    DownloadCallback(Stub_Standard_Landscape_Activity activity, AdInfo info) {
        // Both fields are final, so each listener stays bound to one activity and one ad for its
        // whole life.
        this.activity = activity;
        this.info = info;
    }

    /**
     * 刷新横屏横幅与右侧横幅
     */
    @Override
    public void onDownloadStart() {
        // Every callback refreshes the landscape banner first and the right banner second. The
        // only differences are the extra logging and the completion dispatch.
        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
    }

    /**
     * 记录进度日志，然后刷新两个横幅
     */
    @Override
    public void onDownloadProgress(int progress) {
        short[] encodedShorts = getEncodedShorts();
        // Decodes the first 23 entries of the shared array, starting at offset 0. The error
        // message takes the next 13, so 23 + 13 = 36 covers the whole array. Resizing or
        // reordering the array shifts both messages.
        final String log = com.tapsdk.tapad.internal.codec.image.ImageInfoFormatter.decode(encodedShorts, 0, 23, 3249);
        // A fresh builder is made on each call, so one event's text never carries into the next.
        StringBuilder sb = new StringBuilder();
        StringAppender.append(sb, log);
        // The progress value is appended after the decoded prefix, so the logged line is that
        // prefix followed directly by the number.
        com.tapsdk.tapad.internal.reader.ParcelIntReader.append(sb, progress);
        final String builtLog = com.tapsdk.tapad.internal.text.BuilderToString.asString(sb);
        DebugLogger.log(builtLog);

        // Logging runs before the banner refresh, so an exception while building or logging the
        // message also stops the refresh.
        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
    }

    /**
     * 刷新两个横幅，然后把广告信息交给下载Presenter
     */
    @Override
    public void onDownloadComplete() {
        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
        // Both banners are refreshed before the start command is dispatched, so the views show the
        // finished state first.
        DownloadPresenter presenter = getPresenter(activity);
        AdInfo info = getInfo(this);
        // The command carries the AdInfo fixed at construction, not any ad the activity may show
        // later.
        DownloadPresenter.StartCommand command = new DownloadPresenter.StartCommand(info);
        // The presenter is passed exactly as the activity returned it, and the command goes with
        // it to ArrayStringHelper.execute.
        ArrayStringHelper.execute(presenter, command);
    }

    /**
     * 刷新横屏横幅与右侧横幅
     */
    @Override
    public void onDownloadPause() {
        // Runs the same steps as onDownloadStart. The kind of event is not passed to either banner
        // update.
        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
    }

    /**
     * 刷新横屏横幅与右侧横幅
     */
    @Override
    public void onDownloadCancel() {
        // Also identical to onDownloadStart. Neither banner update is told that the download was
        // cancelled.
        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
    }

    /**
     * 记录日志，然后刷新两个横幅
     */
    @Override
    public void onDownloadError() {
        // Reads the 13 entries from offset 23, right after the progress prefix, with its own key.
        // Offset plus length must stay within the 36 entries.
        String log = com.tapsdk.tapad.internal.codec.parcel.ParcelWriter.decode(getEncodedShorts(), 23, 13, 3111);
        DebugLogger.log(log);

        final Stub_Standard_Landscape_Activity activity = getActivity(DownloadCallback.this);
        com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView landscapeBannerView = getLandscapeBanner(activity);
        com.tapsdk.tapad.support.AdViewUtils.updateLandscapeBanner(landscapeBannerView);
        com.tapsdk.tapad.internal.ui.views.banner.RightBannerView rightBannerView = getRightBanner(activity);
        DebugLogger.updateRightBanner(rightBannerView);
    }

    /**
     * 编码后的字符串数据
     *
     * @return 编码数组
     */
    public static short[] getEncodedShorts() {
        // Returns the shared array itself rather than a copy, so writing through it changes every
        // later decode.
        return DownloadCallback.encodedShorts;
    }

    /**
     * 广告信息
     *
     * @param me DownloadCallback对象
     * @return 广告信息
     */
    public static AdInfo getInfo(Object me) {
        // Throws ClassCastException if given anything other than a DownloadCallback.
        return ((DownloadCallback) me).info;
    }

    /**
     * 横屏插屏界面
     *
     * @param me DownloadCallback对象
     * @return 横屏插屏界面
     */
    public static Stub_Standard_Landscape_Activity getActivity(Object me) {
        // Throws ClassCastException for any other type. Every callback in this class passes
        // DownloadCallback.this.
        return ((DownloadCallback) me).activity;
    }

    /**
     * 下载Presenter对象
     *
     * @param activity 横屏插屏界面
     * @return 下载Presenter对象
     */
    public static DownloadPresenter getPresenter(Object activity) {
        // The argument must be a Stub_Standard_Landscape_Activity or the cast throws
        // ClassCastException.
        return Stub_Standard_Landscape_Activity.getDownloadPresenter((Stub_Standard_Landscape_Activity) activity);
    }

    /**
     * 右侧横幅视图
     *
     * @param activity 横屏插屏界面
     * @return 右侧横幅视图
     */
    public static com.tapsdk.tapad.internal.ui.views.banner.RightBannerView getRightBanner(Object activity) {
        // Like getLandscapeBanner, this casts to Stub_Standard_Landscape_Activity and reads the
        // view through the activity's static accessor. A null activity is cast without error and
        // passed on.
        return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) activity);
    }

    /**
     * 横屏横幅视图
     *
     * @param activity 横屏插屏界面
     * @return 横屏横幅视图
     */
    public static com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView getLandscapeBanner(Object activity) {
        return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) activity);
    }

    /**
     * 编码后的字符串数据
     */
    private static final short[] encodedShorts = new short[]{3268, 3265, 3285, 3280, 3269, 3284, 3317, 3294, 3270, 3295, 3293, 3294, 3280, 3285, 3297, 3267, 3294, 3286, 3267, 3284, 3266, 3266, 3211, 3139, 3144, 3152, 3145, 3147, 3144, 3142, 3139, 3170, 3157, 3157, 3144, 3157};
}

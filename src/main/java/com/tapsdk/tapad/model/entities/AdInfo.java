/*
 * Holds one parsed ad and carries it between components as a Parcelable. The JSON constructor
 * fills every field, with nested objects parsed by their own types and lists built by strings. The
 * Parcel constructor and writeToParcel move the same fields in one fixed order, and CREATOR lets
 * Parcel rebuild the object. All fields are final except cachedVideoUri and apkInfoDetails, which
 * other code sets after parsing.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad of the ad service's answer: what the screens show (app and material), what a click does,
 * the monitors to report, the reward rules and the APK to install.
 */
public class AdInfo implements Parcelable {
    public final MaterialInfo appInfo;
    public final MaterialInfo materialInfo;
    /**
     * The splash view runs btnInteractionInfo on a button click and viewInteractionInfo on a tap
     * on the ad area.
     */
    public final InteractionInfo btnInteractionInfo;
    public final InteractionInfo viewInteractionInfo;
    public final AdPermissionCollections permissionCollections;
    public final LogoInfo logoInfo;
    public final double score;
    public final String appVersion;
    public final String supplierName;
    public final String btnName;
    public final String privacyUrl;
    public final List<String> clickMonitorUrls;
    public final List<String> viewMonitorUrls;
    public final String trackId;
    /** Seconds of play until the reward is earned. */
    public final int rewardTime;
    public final int rewardMode;
    public final int skipMode;
    /** 1..3. */
    public final int installType;
    /** Local copy of the video, preferred over VideoInfo.videoUrl. */
    public String cachedVideoUri;
    /** Reported when the download finishes. */
    public final String downloadMonitorUrl;
    /** Reported when the download succeeds, before the install. */
    public final String installMonitorUrl;
    /** Fetched later, when the download starts. */
    public ApkInfoDetails apkInfoDetails;

    public AdInfo(JSONObject json) throws JSONException {
        // Nested objects stay null when their key is absent; a key that is present but holds no
        // JSON object makes getJSONObject throw, failing the whole ad.
        appInfo = json.has("app_info") ? new MaterialInfo(json.getJSONObject("app_info")) : null;
        materialInfo = json.has("material_info") ? new MaterialInfo(json.getJSONObject("material_info")) : null;
        btnInteractionInfo = json.has("btn_interaction_info") ? new InteractionInfo(json.getJSONObject("btn_interaction_info")) : null;
        viewInteractionInfo = json.has("view_interaction_info") ? new InteractionInfo(json.getJSONObject("view_interaction_info")) : null;
        permissionCollections = json.has("permission_collections") ? new AdPermissionCollections(json.getJSONObject("permission_collections")) : null;
        logoInfo = json.has("logo_info") ? new LogoInfo(json.getJSONObject("logo_info")) : null;
        // Missing scalar keys give 0 for numbers and an empty string for text, so these string
        // fields are never null after JSON parsing.
        score = json.optDouble("score", 0);
        appVersion = json.optString("app_version");
        supplierName = json.optString("supplier_name");
        btnName = json.optString("btn_name");
        privacyUrl = json.optString("privacy_url");
        clickMonitorUrls = strings(json, "click_monitor_urls");
        viewMonitorUrls = strings(json, "view_monitor_urls");
        trackId = json.optString("track_id");
        rewardTime = json.optInt("reward_time");
        rewardMode = json.optInt("reward_mode");
        skipMode = json.optInt("skip_mode");
        installType = json.optInt("install_type");
        // Unlike the other strings, a missing key leaves this null rather than empty.
        cachedVideoUri = json.optString("cached_video_uri", null);
        downloadMonitorUrl = json.optString("download_monitor_url");
        installMonitorUrl = json.optString("install_monitor_url");
        apkInfoDetails = json.has("apk_info_details") ? new ApkInfoDetails(json.getJSONObject("apk_info_details")) : null;
    }

    /**
     * Always returns a list, never null: a missing key or a value that is not an array gives an
     * empty list, and each element is read as a string.
     */
    private static List<String> strings(JSONObject json, String key) throws JSONException {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * Reads must follow writeToParcel's order exactly, field for field; changing one side without
     * the other misreads every later field.
     */
    protected AdInfo(Parcel in) {
        // AdInfo's own class loader lets readParcelable find the nested model classes.
        ClassLoader loader = AdInfo.class.getClassLoader();
        // A null written by writeParcelable reads back as null, so absent nested objects survive
        // the round trip.
        appInfo = in.readParcelable(loader);
        materialInfo = in.readParcelable(loader);
        btnInteractionInfo = in.readParcelable(loader);
        viewInteractionInfo = in.readParcelable(loader);
        permissionCollections = in.readParcelable(loader);
        logoInfo = in.readParcelable(loader);
        score = in.readDouble();
        appVersion = in.readString();
        supplierName = in.readString();
        btnName = in.readString();
        privacyUrl = in.readString();
        // createStringArrayList pairs with writeStringList below.
        clickMonitorUrls = in.createStringArrayList();
        viewMonitorUrls = in.createStringArrayList();
        trackId = in.readString();
        rewardTime = in.readInt();
        rewardMode = in.readInt();
        skipMode = in.readInt();
        installType = in.readInt();
        cachedVideoUri = in.readString();
        downloadMonitorUrl = in.readString();
        installMonitorUrl = in.readString();
        apkInfoDetails = in.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout the Parcel constructor reads back.
        dest.writeParcelable(appInfo, flags);
        dest.writeParcelable(materialInfo, flags);
        dest.writeParcelable(btnInteractionInfo, flags);
        dest.writeParcelable(viewInteractionInfo, flags);
        dest.writeParcelable(permissionCollections, flags);
        dest.writeParcelable(logoInfo, flags);
        dest.writeDouble(score);
        dest.writeString(appVersion);
        dest.writeString(supplierName);
        dest.writeString(btnName);
        dest.writeString(privacyUrl);
        dest.writeStringList(clickMonitorUrls);
        dest.writeStringList(viewMonitorUrls);
        dest.writeString(trackId);
        dest.writeInt(rewardTime);
        dest.writeInt(rewardMode);
        dest.writeInt(skipMode);
        dest.writeInt(installType);
        dest.writeString(cachedVideoUri);
        dest.writeString(downloadMonitorUrl);
        dest.writeString(installMonitorUrl);
        dest.writeParcelable(apkInfoDetails, flags);
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel locates this field by the name CREATOR to rebuild AdInfo objects.
     */
    public static final Creator<AdInfo> CREATOR = new Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            return new AdInfo[size];
        }
    };

    @Override
    public String toString() {
        // Nested objects appear through their own toString, and null ones print as "null".
        return "AdInfo{trackId=" + trackId + ", appInfo=" + appInfo + ", materialInfo=" + materialInfo
                + ", btnInteractionInfo=" + btnInteractionInfo + ", viewInteractionInfo=" + viewInteractionInfo
                + ", logoInfo=" + logoInfo + ", score=" + score + ", appVersion=" + appVersion
                + ", supplierName=" + supplierName + ", btnName=" + btnName + ", privacyUrl=" + privacyUrl
                + ", clickMonitorUrls=" + clickMonitorUrls + ", viewMonitorUrls=" + viewMonitorUrls
                + ", rewardTime=" + rewardTime + ", rewardMode=" + rewardMode + ", skipMode=" + skipMode
                + ", installType=" + installType + ", cachedVideoUri=" + cachedVideoUri
                + ", downloadMonitorUrl=" + downloadMonitorUrl + ", installMonitorUrl=" + installMonitorUrl
                + ", apkInfoDetails=" + apkInfoDetails + '}';
    }
}

/*
 * Builds JSON ad documents for the entity tests. document() wraps ads in the array AdInfoResult
 * reads, and ad() fills every top-level field with a literal key and a fixed value. The nested
 * objects come from material, video, interaction, permissions, group and apk. Nested keys are
 * never written as literals: each is what the entity's own helper call gives for a slice of its
 * table, so the document uses the same keys those entities read. The fixed values are the ones
 * AdInfoResultTest and EntityParcelTest assert on, so changing one here means changing those
 * assertions too.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad documents in the shape AdInfoResult reads. Each nested key is what the entity's own helper call gives for its
 * table slice.
 */
final class AdDocuments {

    /**
     * A null ad is stored as JSONObject.NULL, keeping its position in the array. AdInfoResultTest
     * relies on that null element to show a null ad is skipped.
     */
    static JSONObject document(JSONObject... ads) throws JSONException {
        JSONArray array = new JSONArray();
        for (JSONObject ad : ads) {
            array.put(ad == null ? JSONObject.NULL : ad);
        }
        // The array's key is taken from AdInfoResult's own table.
        return new JSONObject().put(ApkInfoSerializer.decode(AdInfoResult.getShortTable(), 0, 3, 1775), array);
    }

    static JSONObject ad(String trackId) throws JSONException {
        // The two interaction objects differ in type and h5 URL, so a test can tell which one was
        // parsed into which field.
        return new JSONObject()
                .put("track_id", trackId)
                .put("app_info", material("Game", null))
                .put("material_info", material("Play", video()))
                .put("btn_interaction_info", interaction(1, "https://h5/btn"))
                .put("view_interaction_info", interaction(2, "https://h5/view"))
                .put("permission_collections", permissions())
                .put("logo_info", new JSONObject()
                        .put(DebugLogger.decodeString(LogoInfo.getEncodedBytes(), 0, 10, 1513), "AD")
                        .put(StringAppender.decodeString(LogoInfo.getEncodedBytes(), 10, 11, 1976), 1))
                .put("apk_info_details", apk())
                .put("score", 4.5)
                .put("app_version", "1.2.3")
                .put("supplier_name", "Supplier")
                .put("btn_name", "Install")
                .put("privacy_url", "https://privacy")
                .put("click_monitor_urls", new JSONArray().put("https://m/click"))
                .put("view_monitor_urls", new JSONArray().put("https://m/view1").put("https://m/view2"))
                .put("reward_time", 15)
                .put("reward_mode", 1)
                .put("skip_mode", 2)
                .put("install_type", 3)
                .put("download_monitor_url", "https://m/download")
                .put("install_monitor_url", "https://m/install");
    }

    static JSONObject material(String title, JSONObject video) throws JSONException {
        short[] t = MaterialInfo.getShortTable();
        // One image with a URL and two integers. The parse test reads 96 as the image's width.
        JSONObject image = new JSONObject()
                .put(ImageInfoFactory.decodeString(ImageInfo.getEncodedTable(), 0, 9, 0x54c), "https://img/1.png")
                .put(BuilderToString.decodeString(ImageInfo.getEncodedTable(), 9, 5, 0x88f), 96)
                .put(JsonStringReader.decodeString(ImageInfo.getEncodedTable(), 0xe, 6, 0xb62), 54);
        JSONObject m = new JSONObject()
                .put(ArrayDecoder.decodeKey(t, 0, 5, 515), title)
                .put(ConfigIntProvider.decodeKey(t, 5, 11, 2688), title + " description")
                .put(DebugLogger.decodeKey(t, 16, 8, 2540), "https://img/icon.png")
                .put(WebViewHelper.decodeKey(t, 24, 12, 2712), "com.example.game")
                .put(DebugLogger.decodeKey(t, 36, 9, 2227), "id42")
                .put(ActionDispatcher.decodeKey(t, 45, 13, 914), 2)
                .put(AdInfoUtils.decodeKey(t, 58, 10, 1803), new JSONArray().put(image));
        // With a null video the key is left out altogether rather than set to null.
        return video == null ? m : m.put(ParcelWriter.decodeKey(t, 68, 10, 2807), video);
    }

    static JSONObject video() throws JSONException {
        short[] t = VideoInfo.getEncodedTable();
        // Both video URLs, the duration of 30, the cover and the long expiry value are all
        // asserted after parsing and after a parcel round trip.
        return new JSONObject()
                .put(StringDecoder.decode(t, 0, 9, 2341), "https://v/video.mp4")
                .put(ArrayStringHelper.decode(t, 9, 14, 1529), "https://v/video_h265.mp4")
                .put(ArrayDecoder.decode(t, 23, 8, 2909), 30)
                .put(BuilderToString.decode(t, 31, 5, 2889), new JSONObject()
                        .put(ImageInfoFactory.decodeString(ImageInfo.getEncodedTable(), 0, 9, 0x54c), "https://img/cover.png"))
                .put(WebViewHelper.decode(t, 36, 11, 2272), 1700000000L);
    }

    static JSONObject interaction(int type, String h5Url) throws JSONException {
        short[] t = InteractionInfo.loadEncodedValues();
        return new JSONObject()
                .put(JsonObjectReader.decode(t, 0, 16, 2210), type)
                .put(ArrayDecoder.decode(t, 16, 12, 1483), "game://open")
                .put(ApkInfoSerializer.decode(t, 28, 6, 2765), h5Url);
    }

    /**
     * The first slot gets the group named "sensitive" with "camera", and the second gets "general"
     * with "network". The tests read these back from sensitivePermissionGroup and
     * generalPermissionGroup.
     */
    static JSONObject permissions() throws JSONException {
        short[] t = AdPermissionCollections.getShortTable();
        return new JSONObject()
                .put(StateDispatcher.decode(t, 0, 21, 1769), group("sensitive", "camera"))
                .put(PermissionDialogs.decode(t, 21, 19, 446), group("general", "network"));
    }

    /**
     * Each group has exactly one entry, whose description is "uses " followed by the permission.
     */
    static JSONObject group(String name, String permission) throws JSONException {
        short[] t = PermissionGroup.getEncodedBytes();
        JSONObject content = new JSONObject()
                .put(ImageInfoFormatter.decodeString(PermissionContent.getEncodedBytes(), 0, 5, 649), permission)
                .put(ImageInfoFormatter.decodeString(PermissionContent.getEncodedBytes(), 5, 11, 2159), "uses " + permission);
        return new JSONObject()
                .put(CallbackRegistry.decode(t, 0, 4, 2916), name)
                .put(CallbackRegistry.decode(t, 4, 11, 1806), new JSONArray().put(content));
    }

    static JSONObject apk() throws JSONException {
        short[] t = ApkInfoDetails.getEncodedTable();
        // One download URL with a long expiry, 1700003600, which the parcel test reads back as
        // expire.
        JSONObject url = new JSONObject()
                .put(BuilderToString.decode(ApkUrlInfo.encodedData(), 0, 3, 662), "https://f/app.apk")
                .put(StringAppender.decode(ApkUrlInfo.encodedData(), 3, 6, 1847), 1700003600L);
        // The size 123456 is a long and the version code is 7. Both are asserted after parsing or
        // after a parcel round trip.
        return new JSONObject()
                .put(AdInfoUtils.decodeString(t, 0, 4, 3127), "Game")
                .put(DebugLogger.decodeString(t, 4, 4, 2303), 123456L)
                .put(CallbackRegistry.decodeString(t, 8, 3, 670), "md5sum")
                .put(ActionDispatcher.decodeString(t, 11, 12, 2010), 7)
                .put(JsonObjectReader.decodeString(t, 23, 12, 2765), "1.2.3")
                .put(ImageInfoFormatter.decodeString(t, 35, 10, 394), "com.example.game")
                .put(PermissionDialogs.decodeString(t, 45, 8, 1127), new JSONArray().put(url));
    }
}

/*
 * Parses an ad response object into AdInfo entries taken from the array under a key formed from
 * the three-entry encodedTable, and keeps the original JSON object alongside them.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * tap广告请求返回结果
 */
public class AdInfoResult {
    private static final short[] encodedTable = {1678, 1675, 1692};

    public final List<AdInfo> adInfoList;
    /**
     * Holds the very object passed to the constructor, not a copy, so later changes to that object
     * show through here.
     */
    public final JSONObject originJsonObject;

    public AdInfoResult(JSONObject jsonObject) {
        this.originJsonObject = jsonObject;
        adInfoList = new ArrayList<>();
        JSONArray ads = FlagHelper.optArray(jsonObject, ApkInfoSerializer.decode(getShortTable(), 0, 3, 1775));

        if (ads != null) {
            // The try encloses the whole loop, so a JSONException from an AdInfo constructor ends
            // parsing at that element. With three elements where the second fails, only the first
            // stays added and the third is never read.
            try {
                for (int i = 0; i < BuilderToString.length(ads); i++) {
                    // As in AdExpoResult, null elements are skipped.
                    JSONObject rewardAdJson = PermissionDialogs.optJSONObject(ads, i);
                    if (rewardAdJson == null) {
                        continue;
                    }
                    AdInfo adInfo = new AdInfo(rewardAdJson);
                    ParcelWriter.add(AdInfoHelper.adInfoListOf(this), adInfo);
                }
            } catch (JSONException ignore) {
            }
        }
    }

    // Returns the encoded string table only while the guard value is positive, otherwise null.
    public static short[] getShortTable() {
        int count = ParcelIntReader.readCount();
        if (count > 0) {
            return encodedTable;
        }
        return null;
    }
}

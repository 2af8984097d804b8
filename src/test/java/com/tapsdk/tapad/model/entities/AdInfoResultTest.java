/*
 * Parses documents built by AdDocuments through AdInfoResult's constructor and checks the
 * resulting adInfoList. The first test uses a whole document with every nested entity. The second
 * shows how one bad ad ends the parsing.
 */
package com.tapsdk.tapad.model.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdInfoResultTest {

    @Test
    public void adDocumentBecomesAdInfosWithNestedEntities() throws Exception {
        // The middle element is an explicit null. It is skipped, so three elements give two
        // AdInfos, with t2 at index 1.
        AdInfoResult result = new AdInfoResult(AdDocuments.document(AdDocuments.ad("t1"), null, AdDocuments.ad("t2")));

        assertEquals(2, result.adInfoList.size());
        assertEquals("t2", result.adInfoList.get(1).trackId);
        AdInfo ad = result.adInfoList.get(0);
        assertEquals("t1", ad.trackId);
        assertEquals("Game", ad.appInfo.title);
        assertEquals("com.example.game", ad.appInfo.packageName);
        // The app info was built without a video key, so its videoInfo stays null.
        assertNull(ad.appInfo.videoInfo);
        assertEquals("Play description", ad.materialInfo.description);
        assertEquals(2, ad.materialInfo.materialType);
        // 96 is the first integer that AdDocuments puts in the image object.
        assertEquals(96, ad.materialInfo.imageInfoList.get(0).width);
        VideoInfo video = ad.materialInfo.videoInfo;
        assertEquals("https://v/video.mp4", video.videoUrl);
        assertEquals("https://v/video_h265.mp4", video.videoUrlH265);
        assertEquals(30, video.duration);
        assertEquals("https://img/cover.png", video.cover.imageUrl);
        assertEquals(1700000000L, video.urlExpires);
        assertEquals(1, ad.btnInteractionInfo.interactionType);
        // The view interaction is read here because its h5 URL differs from the button's, which
        // proves the two were not mixed up.
        assertEquals("https://h5/view", ad.viewInteractionInfo.h5Url);
        assertEquals("game://open", ad.viewInteractionInfo.deepLinkUrl);
        assertEquals("camera", ad.permissionCollections.sensitivePermissionGroup.permissionDetails.permissionContentList.get(0).title);
        assertEquals("general", ad.permissionCollections.generalPermissionGroup.name);
        assertEquals("AD", ad.logoInfo.logoTitle);
        assertEquals(1, ad.logoInfo.logoStatus);
        assertEquals(7, ad.apkInfoDetails.versionCode);
        assertEquals("https://f/app.apk", ad.apkInfoDetails.apkUrlInfoList.get(0).url);
        assertEquals(4.5, ad.score, 0);
        assertEquals(Arrays.asList("https://m/view1", "https://m/view2"), ad.viewMonitorUrls);
        assertEquals(15, ad.rewardTime);
        assertEquals(3, ad.installType);
        assertEquals("https://m/install", ad.installMonitorUrl);
    }

    @Test
    public void malformedAdEndsTheListKeepingEarlierAds() throws Exception {
        // material_info becomes a string instead of an object, so parsing this ad fails.
        JSONObject malformed = AdDocuments.ad("bad").put("material_info", "not an object");

        AdInfoResult result = new AdInfoResult(AdDocuments.document(AdDocuments.ad("t1"), malformed, AdDocuments.ad("t3")));

        // Only t1 survives. t3 comes after the bad ad and is never parsed, so a malformed ad stops
        // the list, unlike a null ad, which is skipped.
        assertEquals(1, result.adInfoList.size());
        assertEquals("t1", result.adInfoList.get(0).trackId);
    }
}

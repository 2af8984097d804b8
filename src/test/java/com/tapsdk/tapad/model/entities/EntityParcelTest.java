/*
 * Round-trips AdInfo and AdRequest through an Android Parcel under Robolectric, and checks that
 * each field set before writing comes back. roundTrip writes a string marker after the value. If
 * writeToParcel and the reading side disagree on how much they write, the marker is misread and
 * the final check fails, even when the asserted fields look right.
 */
package com.tapsdk.tapad.model.entities;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    /** Writes the value and a marker after it, as an Intent's extras do, and reads both back. */
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class before the value, so readParcelable needs a class
        // loader that can find that class.
        parcel.writeParcelable(value, 0);
        parcel.writeString("end");
        // Rewinds to the start so reading begins with the value just written.
        parcel.setDataPosition(0);
        T back = parcel.readParcelable(value.getClass().getClassLoader());
        // Reads the marker back right after the value, as the extras following it would be.
        assertEquals("end", parcel.readString());
        parcel.recycle();
        return back;
    }

    @Test
    public void adInfoComesBackWhole() throws Exception {
        AdInfo ad = new AdInfo(AdDocuments.ad("t1"));
        // This field is set after parsing rather than taken from the document, so the test also
        // covers state added locally.
        ad.cachedVideoUri = "file:///cache/video.mp4";

        AdInfo back = roundTrip(ad);

        assertEquals("t1", back.trackId);
        assertEquals("Game", back.appInfo.title);
        assertEquals("https://img/1.png", back.materialInfo.imageInfoList.get(0).imageUrl);
        assertEquals("https://v/video.mp4", back.materialInfo.videoInfo.videoUrl);
        assertEquals("https://v/video_h265.mp4", back.materialInfo.videoInfo.videoUrlH265);
        assertEquals(30, back.materialInfo.videoInfo.duration);
        assertEquals("https://img/cover.png", back.materialInfo.videoInfo.cover.imageUrl);
        assertEquals("https://h5/btn", back.btnInteractionInfo.h5Url);
        assertEquals("game://open", back.viewInteractionInfo.deepLinkUrl);
        assertEquals("sensitive", back.permissionCollections.sensitivePermissionGroup.name);
        assertEquals("uses network",
                back.permissionCollections.generalPermissionGroup.permissionDetails.permissionContentList.get(0).description);
        assertEquals("AD", back.logoInfo.logoTitle);
        assertEquals(123456L, back.apkInfoDetails.size);
        assertEquals(1700003600L, back.apkInfoDetails.apkUrlInfoList.get(0).expire);
        // The lists are compared with the originals' own lists, so order and contents must both
        // match.
        assertEquals(ad.clickMonitorUrls, back.clickMonitorUrls);
        assertEquals(ad.viewMonitorUrls, back.viewMonitorUrls);
        assertEquals(4.5, back.score, 0);
        assertEquals("Supplier", back.supplierName);
        assertEquals(2, back.skipMode);
        assertEquals("file:///cache/video.mp4", back.cachedVideoUri);
        assertEquals("https://m/download", back.downloadMonitorUrl);
    }

    @Test
    public void adRequestComesBackWhole() {
        // Each builder value is distinct, so a swap of two fields during writing or reading shows
        // up in the assertions below.
        AdRequest request = new AdRequest.Builder().withSpaceId(1001).withUserId("u1").withRewordName("coins")
                .withRewordAmount(50).withExtra1("x").build();

        AdRequest back = roundTrip(request);

        assertEquals(1001, back.spaceId);
        assertEquals("u1", back.userId);
        assertEquals("coins", back.rewardName);
        assertEquals(50, back.rewardAmount);
        assertEquals("x", back.extra1);
    }
}

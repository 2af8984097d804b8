/*
 * Immutable value shared by AdNetWrapper and AdNetClient. Both read key, only AdNetWrapper reads
 * mediaId, and neither reads mediaName or flag.
 */
package com.tapsdk.tapad.internal.n;

/** What the SDK's interceptors put on each request to the ad service: the media id, a part of the media key and name, and a flag. */
public class AdRequest {

    public final long mediaId;
    public final String key;
    public final String mediaName;
    public final String flag;

    public AdRequest(long mediaId, String key, String mediaName, String flag) {
        this.mediaId = mediaId;
        this.key = key;
        this.mediaName = mediaName;
        this.flag = flag;
    }
}

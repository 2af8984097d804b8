/*
 * RequestSender calls one of these methods for each request. networkInfo can be null, and on
 * failure the AdResponse has a code of minus one.
 */
package com.tapsdk.tapad.internal.k.b;

import android.net.NetworkInfo;

import com.tapsdk.tapad.internal.k.d.AdResponse;

/** Told of each finished or failed request of the ad service client, with the network it went over. */
public interface AdNetListener {

    void onResponse(NetworkInfo networkInfo, AdResponse adResponse);

    void onFailure(NetworkInfo networkInfo, AdResponse adResponse, Exception error);
}

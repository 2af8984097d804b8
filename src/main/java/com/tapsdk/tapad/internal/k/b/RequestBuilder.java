/*
 * Holds the listener field that RequestSender reads, and looks up the active network again on each
 * networkInfo call.
 */
package com.tapsdk.tapad.internal.k.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Holds the listener of the ad service requests and tells the network each one went over. */
public class RequestBuilder {

    private final Context context;
    public AdNetListener listener;

    public RequestBuilder(Context context) {
        // Only the application context is kept, so a passed activity is not retained.
        this.context = context.getApplicationContext();
    }

    public NetworkInfo networkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no connectivity service or no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

/*
 * Keeps the SDK's NetResult set-ups in one process-wide map keyed by name. Registration fills the
 * map and the two static lookups read it back. Those lookups build their names from slices of
 * TapAdImpl's short table, so each returns null until a NetResult has been registered under the
 * same decoded name.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's HTTP set-ups by name, as TapAdImpl registers them. The two lookups below take the
 * names from the same table slices that TapAdImpl registers them under.
 */
public class NetClientRegistry {

    private static final NetClientRegistry INSTANCE = new NetClientRegistry();

    /**
     * ConcurrentHashMap lets registration and lookups run on different threads; it rejects null
     * names and values with NullPointerException.
     */
    private final Map<String, NetResult> results = new ConcurrentHashMap<>();

    public static NetClientRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String name, NetResult netResult) {
        results.put(name, netResult);
    }

    public NetResult get(String name) {
        return results.get(name);
    }

    /** The ad service's set-up of initAdNet (with the interceptors that report each request). */
    public static NetResult adNet() {
        // Returns null before TapAdImpl has registered this set-up, so callers that post through
        // it need init to have run first.
        return INSTANCE.get(ParcelIntWriter.decode(TapAdImpl.getShortArray(), 106, 8, 1261));
    }

    /** initAdRecordNet's plain set-up. */
    public static NetResult adRecordNet() {
        return INSTANCE.get(PermissionDialogs.decode(TapAdImpl.getShortArray(), 133, 8, 546));
    }
}

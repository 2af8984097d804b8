/*
 * Sets up the ad SDK when init is called. It stores the config, sets a debug flag from it, and
 * hands a manager and the config to ApkInfoSerializer.initManager. It builds up to three OkHttp
 * clients, each wrapped in a NetResult and registered in the ClickTracker registry under a decoded
 * name. The three setup methods and the accessors are reached through static helpers that make the
 * real call only when a counter from another class has a given sign. initAdNet also builds and
 * starts an ExpTdsTracker config and binds an AdNetCallback to its request builder. That callback
 * turns each response or failure into a TrackingEvent and sends it, adding cid and controller
 * fields from the stored tapAdConfig when it can read one.
 */
package com.tapsdk.tapad;

import android.app.Application;
import android.content.Context;
import android.net.NetworkInfo;

import com.tapsdk.tapad.d.AdInfoHelper;
import com.tapsdk.tapad.d.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.StringDecoder;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.download.l.i.FlagHelper;
import com.tapsdk.tapad.internal.i.StateDispatcher;
import com.tapsdk.tapad.internal.j.NetResult;
import com.tapsdk.tapad.internal.k.AdInfoParser;
import com.tapsdk.tapad.internal.k.NetInterceptor;
import com.tapsdk.tapad.internal.k.b.AdNetListener;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.b.RequestBuilder;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.k.c.ResponseHolder;
import com.tapsdk.tapad.internal.k.d.AdResponse;
import com.tapsdk.tapad.internal.k.d.ConfigIntProvider;
import com.tapsdk.tapad.internal.k.e.RequestSender;
import com.tapsdk.tapad.internal.n.AdRequest;
import com.tapsdk.tapad.internal.n.ParcelIntWriter;
import com.tapsdk.tapad.internal.n.ParcelIntReader;
import com.tapsdk.tapad.internal.n.AdNetClient;
import com.tapsdk.tapad.internal.n.AdNetWrapper;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.p.ClickTracker;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ApkInfoSerializer;
import com.tapsdk.tapad.internal.tracker.experiment.entities.BooleanJsonReader;
import com.tapsdk.tapad.internal.tracker.experiment.h.TrackingEvent;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.ui.views.splash.NameProvider;
import com.tapsdk.tapad.internal.ui.views.ArrayStringHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;
import com.tapsdk.tapad.model.entities.StringAppender;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Keeps the config given to init in an instance field, which is the only state it shares with
 * AdNetCallback; the string table is static and is handed out through getShortArray.
 */
public class TapAdImpl implements ITapAd {

    /**
     * Written only by init. AdNetCallback reads it through getTapAdConfig, and while it is null,
     * response events go out without cid, controller or flag fields.
     */
    private TapAdConfig tapAdConfig;
    // Encoded characters of the strings decoded below.
    private static final short[] stringTable = {993, 2951, 1909, 2100, 2138, 3133, 3121, 3123, 3123, 3131, 3116, 3133, 3127, 3135, 3122, 3184, 3127, 3131, 3123, 3184, 3114, 3135, 3118, 3114, 3135, 3118, 3184, 3133, 3120, 297, 316, 301, 368, 316, 313, 368, 305, 306, 314, 1856, 1861, 1871, 1804, 1874, 1861, 1866, 1856, 1885, 1858, 1861, 1885, 1856, 1885, 1858, 1859, 2902, 2890, 2890, 2894, 2893, 2820, 2833, 2833, 2909, 2897, 2899, 2899, 2907, 2892, 2909, 2903, 2911, 2898, 2832, 2903, 2907, 2899, 2832, 2890, 2911, 2894, 2890, 2911, 2894, 2832, 2909, 2896, 1314, 1303, 1286, 1335, 1330, 1336, 1317, 1298, 1309, 1369, 1349, 1368, 1351, 1344, 1368, 1349, 1368, 1351, 1350, 1209, 1164, 1181, 1196, 1161, 1214, 1193, 1190, 1862, 1907, 1890, 1875, 1878, 1884, 1857, 1910, 1913, 1853, 1825, 1852, 1827, 1828, 1852, 1825, 1852, 1827, 1826, 611, 582, 624, 583, 577, 589, 592, 582, 2085, 1247, 2134, 2147, 2162, 2115, 2118, 2124, 2129, 2150, 2153, 2093, 2097, 2092, 2099, 2100, 2092, 2097, 2092, 2099, 2098, 2432, 2469, 2444, 2464, 2485, 2468, 2483, 2472, 2464, 2477};

    /**
     * Runs its steps through a state loop instead of in sequence. The order in which the config is
     * stored, the debug flag is set and the three network setups run comes from the state strings
     * each case passes to StateDispatcher.nextState.
     */
    @Override
    public void init(Context context, TapAdConfig tapAdConfig) {
        // Stays false unless the ParcelIntWriter.isDebug step runs before the
        // ParcelIntReader.setIsDebug step; the local carries the value across loop passes.
        boolean enabled = false;
        // Null until the ConfigIntProvider.getManager step runs; ApkInfoSerializer.initManager
        // gets whatever this holds when its step comes.
        TapAdManager manager = null;
        // Each step is selected by the hash of the current state string.
        String ret = "\u06e0\u06e3\u06e3";
        // Only the case that returns leaves this loop; every other case does one step and then
        // sets the next state string.
        while (true) {
            switch (StateDispatcher.nextState(ret)) {
                case 56451:
                    // invokeInitAdNet calls initAdNet only when ImageInfoFactory.getCounter() is
                    // above zero; otherwise it returns without building the main client or the
                    // callback.
                    invokeInitAdNet(this, context, tapAdConfig);
                    ret = "\u06e3\u06e2\u06e2";
                    continue;
                case 1747648:
                    ParcelIntWriter.clearCache();
                    ret = "\u06e5\u06e6\u06e4";
                    continue;
                case 1747776:
                    // Stores the config for later reads by AdNetCallback; a response handled
                    // before this step sees a null config and skips the cid and controller fields.
                    this.tapAdConfig = tapAdConfig;
                    ret = "\u06e2\u06e3\u06e6";
                    continue;
                case 1747839:
                    // The manager is held in a local until the initManager step uses it.
                    manager = ConfigIntProvider.getManager();
                    ret = "\u06e8\u06e3\u06e3";
                    continue;
                case 1749701:
                    enabled = ParcelIntWriter.isDebug(tapAdConfig);
                    ret = "\u06e6\u06e1\u06e8";
                    continue;
                case 1750627:
                    // invokeInitAdSrcNet runs initAdSrcNet only when
                    // ImageInfoFormatter.getCounter() is below zero.
                    invokeInitAdSrcNet(this, tapAdConfig);
                    ret = "\u06e3\u06e4\u06e0";
                    continue;
                case 1750687:
                    // invokeInitAdRecordNet runs initAdRecordNet only when
                    // AdInfoHelper.getCounter() is zero or above.
                    invokeInitAdRecordNet(this);
                    ret = "\u06e0\u06e5\u06e4";
                    continue;
                case 1752675:
                    // The only exit. No exception from any step is caught here, so a failing step
                    // ends init at that point.
                    return;
                case 1753485:
                    ParcelIntReader.setIsDebug(enabled);
                    ret = "\u06df\u06e6\u06df";
                    continue;
                case 1755464:
                    // Gets the same context and config that the setup methods receive.
                    ApkInfoSerializer.initManager(manager, context, tapAdConfig);
                    ret = "\u06e0\u06df\u06df";
                    continue;
                default:
                    // Any state that no case matches lands here, so NameProvider.prepare runs for
                    // each such state before the loop moves on.
                    NameProvider.prepare(context);
                    ret = "\u06e4\u06e7";
                    continue;
            }
        }
    }

    /**
     * Builds the main ad client. Two AdRequest objects feed an AdNetWrapper and an AdNetClient,
     * which are added with a NetInterceptor to one OkHttpClient.Builder. The built client goes
     * into a NetResult that is registered under a decoded name. Along the way it fills an
     * ExpTdsTrackerConfig.Builder, starts the tracker, and binds an AdNetCallback to the
     * RequestBuilder behind the ResponseHolder.
     */
    private void initAdNet(Context context, TapAdConfig tapAdConfig) {
        String ret = "\u06e0\u06e6\u06e6";
        Application application = null;
        ResponseHolder responseHolder = null;
        RequestSender requestSender = null;
        AdRequest adRequest = null;
        // Fetched again through getShortArray before decode steps, because that helper returns
        // null whenever ParcelIntWriter.getCounter() is zero or below; a decode step gets whatever
        // the last fetch gave.
        short[] table = null;
        AdNetWrapper adNetWrapper = null;
        NetInterceptor netInterceptor = null;
        NetResult netResult = null;
        NetResult.Builder resultBuilder = null;
        NetResult.Builder resultBuilder2 = null;
        AdNetCallback callback = null;
        // part, value and text are reused for unrelated strings in different steps. A step reads
        // whatever the last writing step left, so moving a write changes which string reaches
        // AdRequest, the builders or the registry.
        String part = null;
        long configId = 0L;
        NetInterceptor.Builder interceptorBuilder = null;
        OkHttpClient client = null;
        // The tracker builder passes back and forth between trackerBuilder and trackerBuilder2.
        // Each setter takes one and its result is stored in the other, so every tracker step must
        // read the variable the previous one wrote, or the chain continues from an older builder.
        ExpTdsTrackerConfig.Builder trackerBuilder = null;
        ExpTdsTrackerConfig.Builder trackerBuilder2 = null;
        AdRequest adRequest2 = null;
        NetClientRegistry registry = null;
        String value = null;
        AdNetClient adNetClient = null;
        // Collects pieces for the app id: configId in the 1750818 step and strings in the 1751776,
        // 1754499 and 1749602 steps. The 1749602 step builds the string, so pieces appended after
        // it are not in the app id.
        StringBuilder builder = null;
        String text = null;
        OkHttpClient.Builder clientBuilder = null;
        while (true) {
            switch (StateDispatcher.nextState(ret)) {
                case 56293:
                    // Sets the ow channel from a decoded string; the table fetch after it serves
                    // the next decode step, not this one.
                    value = FlagHelper.decode(table, 29, 10, 349);
                    trackerBuilder = ApkInfoSerializer.setOwChannel(trackerBuilder2, value);
                    table = getShortArray();
                    ret = "\u06e8\u06e7\u06e4";
                    continue;
                case 56296: {
                    // Binds the callback created in the 56383 step; if this step runs before that
                    // one, callback is still null when bound.
                    RequestBuilder requestBuilder = new RequestBuilder(context);
                    AdViewUtils.bind(requestBuilder, callback);
                    requestSender = new RequestSender(requestBuilder);
                    ret = "\u06e0\u06df\u06e2";
                    continue;
                }
                case 56381:
                    // The interceptor builder receives the ResponseHolder, so the 1747651 step
                    // must already have built responseHolder; ParcelIntWriter.setEnabled is also
                    // given true.
                    interceptorBuilder = ParcelIntWriter.setEnabled(ArrayStringHelper.setHolder(new NetInterceptor.Builder(),
                            responseHolder), true);
                    ret = "\u06e2\u06e4\u06e8";
                    continue;
                case 56383:
                    // This second AdRequest takes configId, value, text and the part just decoded;
                    // the 1750782 step wraps it in an AdNetClient.
                    part = CallbackRegistry.decode(table, 1, 1, 2998);
                    adRequest2 = new AdRequest(configId, value, text, part);
                    callback = new AdNetCallback();
                    ret = "\u06df\u06e7";
                    continue;
                case 56478: {
                    // The tracker config is built from trackerBuilder2 and application, so the
                    // 1747651 step must have set application, and it is started on the tracker
                    // from AdInfoUtils.getExpTdsTracker.
                    ExpTdsTrackerConfig trackerConfig = ClickTracker.createConfig(trackerBuilder2, application);
                    AdViewUtils.start(AdInfoUtils.getExpTdsTracker(), trackerConfig, application);
                    ret = "\u06e2\u06df";
                    continue;
                }
                case 1746873:
                    // Sets the NetResult tag from a decoded string; the result goes to
                    // resultBuilder2, which the 1746943 step reads when it sets the target.
                    table = getShortArray();
                    text = JsonObjectReader.decode(table, 87, 19, 1398);
                    resultBuilder2 = ActionDispatcher.setTag(resultBuilder, text);
                    ret = "\u06e7\u06e1\u06e1";
                    continue;
                case 1746882:
                    part = ArrayDecoder.decode(table, 5, 24, 3166);
                    trackerBuilder2 = ActionDispatcher.setChannels(trackerBuilder, part);
                    table = getShortArray();
                    ret = "\u06df\u06e4";
                    continue;
                case 1746940:
                    // text is overwritten by a decode right after the name is read, so only value
                    // keeps the config name from this step.
                    value = ClickTracker.getConfigName(tapAdConfig);
                    table = getShortArray();
                    text = JsonObjectReader.decode(table, 0, 1, 976);
                    ret = "\u06e4\u06e5\u06e7";
                    continue;
                case 1746943:
                    table = getShortArray();
                    // The target goes on the builder that the tag step left in resultBuilder2, and
                    // the result goes back to resultBuilder for the client step.
                    value = CallbackRegistry.decode(table, 55, 32, 2878);
                    resultBuilder = DebugLogger.setTarget(resultBuilder2, value);
                    ret = "\u06df\u06e5\u06df";
                    continue;
                case 1747651:
                    // ResponseHolder wraps the RequestSender from the 56296 step. The cast throws
                    // ClassCastException if ArrayStringHelper.asApplication returns something that
                    // is not an Application.
                    responseHolder = new ResponseHolder(requestSender);
                    application = (Application) ArrayStringHelper.asApplication(context);
                    ret = "\u06e2\u06e7\u06e3";
                    continue;
                case 1747872:
                    // Stores in part the result of WebViewHelper.substring on the config key with
                    // 0 and 32; the default step later passes part and 32 to
                    // FlagHelper.substringFrom.
                    configId = ArrayDecoder.getConfigId(tapAdConfig);
                    value = ArrayDecoder.getConfigKey(tapAdConfig);
                    part = WebViewHelper.substring(value, 0, 32);
                    ret = "\u06df\u06e7\u06e4";
                    continue;
                case 1748673:
                    // Builds the client from the builder that the 1750782 step filled, with
                    // AdNetClient added last. It also starts a fresh NetResult.Builder for the tag
                    // step.
                    client = BuilderToString.build(ImageInfoFactory.addInterceptor(clientBuilder, adNetClient));
                    resultBuilder2 = new NetResult.Builder();
                    ret = "\u06df\u06e7\u06e7";
                    continue;
                case 1749602: {
                    // Appends the last piece and turns builder into the app id string that is set
                    // on the tracker builder.
                    StringAppender.append(builder, part);
                    value = BuilderToString.build(builder);
                    trackerBuilder2 = BuilderToString.setAppId(trackerBuilder, value);
                    ret = "\u06e7\u06e2\u06df";
                    continue;
                }
                case 1749734:
                    // netInterceptor comes from the 56381 step's builder. adRequest must already
                    // be set by the 1751686 step, because AdNetWrapper wraps it here.
                    netInterceptor = ImageInfoFormatter.build(interceptorBuilder);
                    clientBuilder = new OkHttpClient.Builder();
                    adNetWrapper = new AdNetWrapper(adRequest);
                    ret = "\u06e3\u06e7\u06e2";
                    continue;
                case 1749822:
                    trackerBuilder2 = new ExpTdsTrackerConfig.Builder();
                    // The same value 268435470 is passed to AdInfoHelper.withIds when
                    // AdNetCallback sends its events.
                    trackerBuilder = DebugLogger.setIds(trackerBuilder2, 268435470);
                    // A new StringBuilder here means any pieces appended before this step are not
                    // part of the app id.
                    builder = new StringBuilder();
                    ret = "\u06e3\u06e8\u06e7";
                    continue;
                case 1750630:
                    // Sets the optional app id from a decoded string, then sets a timeout number
                    // on the tracker builder.
                    part = NameProvider.decode(table, 46, 9, 1907);
                    trackerBuilder = StringDecoder.setOptionalAppId(trackerBuilder2, part);
                    trackerBuilder2 = AdInfoParser.setTimeout(trackerBuilder, 31603010);
                    ret = "\u06e5\u06e3";
                    continue;
                case 1750782:
                    // Adds AdNetWrapper and then NetInterceptor to the client builder. The
                    // AdNetClient created here wraps adRequest2 from the 56383 step and is added
                    // in the 1748673 step.
                    clientBuilder = ImageInfoFactory.addInterceptor(ImageInfoFactory.addInterceptor(clientBuilder, adNetWrapper),
                            netInterceptor);
                    adNetClient = new AdNetClient(adRequest2);
                    ret = "\u06e1\u06e1\u06e1";
                    continue;
                case 1750818: {
                    // Reloads the config id and appends it to the app id builder.
                    configId = ArrayDecoder.getConfigId(tapAdConfig);
                    ActionDispatcher.appendLong(builder, configId);
                    table = getShortArray();
                    ret = "\u06e4\u06e8\u06e4";
                    continue;
                }
                case 1751592:
                    // Registers netResult under a decoded name; netResult and registry must come
                    // from the 1754439 step first.
                    table = getShortArray();
                    part = ParcelIntWriter.decode(table, 106, 8, 1261);
                    ImageInfoFormatter.register(registry, part, netResult);
                    ret = "\u06e4\u06e6\u06e4";
                    continue;
                case 1751686:
                    // adRequest takes configId, part, value and text as they stand now; configId
                    // and part are then reloaded from the config for later steps.
                    adRequest = new AdRequest(configId, part, value, text);
                    configId = ArrayDecoder.getConfigId(tapAdConfig);
                    part = ArrayDecoder.getConfigKey(tapAdConfig);
                    ret = "\u06df\u06e4\u06e4";
                    continue;
                case 1751714:
                    // The only exit; it returns nothing and catches nothing.
                    return;
                case 1751776: {
                    // Appends a decoded string to the app id builder and loads the config name
                    // into text, which the 1754499 step appends.
                    value = AdInfoHelper.decode(table, 2, 1, 1834);
                    StringAppender.append(builder, value);
                    text = ClickTracker.getConfigName(tapAdConfig);
                    ret = "\u06e7\u06e3\u06df";
                    continue;
                }
                case 1754439:
                    // Attaches the built client, builds the NetResult, and fetches the registry
                    // that the 1751592 step registers into.
                    resultBuilder = WebViewHelper.setClient(resultBuilder2, client);
                    netResult = StringAppender.build(resultBuilder);
                    registry = ClickTracker.getRegistry();
                    ret = "\u06e4\u06e2\u06e6";
                    continue;
                case 1754468:
                    // Passes the config key to setCacheDir on the tracker builder.
                    text = ArrayDecoder.getConfigKey(tapAdConfig);
                    trackerBuilder = BuilderToString.setCacheDir(trackerBuilder2, text);
                    table = getShortArray();
                    ret = "\u06df\u06e5\u06e8";
                    continue;
                case 1754499: {
                    // Appends text to the app id builder, then decodes a new string into part,
                    // overwriting whatever part held before.
                    StringAppender.append(builder, text);
                    table = getShortArray();
                    part = PermissionDialogs.decode(table, 3, 2, 2155);
                    ret = "\u06e2\u06e0\u06e0";
                    continue;
                }
                case 1755589:
                    // Puts a decoded string on the tracker builder through
                    // BooleanJsonReader.putValue.
                    text = AdInfoHelper.decode(table, 39, 7, 1825);
                    trackerBuilder2 = BooleanJsonReader.putValue(trackerBuilder, text);
                    table = getShortArray();
                    ret = "\u06e3\u06e2\u06e5";
                    continue;
                default:
                    // Reached for any state that no case matches. It computes value from part and
                    // 32, and reloads the config name and the table.
                    value = FlagHelper.substringFrom(part, 32);
                    text = ClickTracker.getConfigName(tapAdConfig);
                    table = getShortArray();
                    ret = "\u06e2\u06e1";
                    continue;
            }
        }
    }

    /**
     * Builds a second registered client like initAdNet's, without the NetInterceptor, tracker or
     * callback. adRequest feeds an AdNetWrapper and adRequest2 feeds an AdNetClient, both are
     * added to one OkHttpClient.Builder, and the built client goes into a NetResult that is
     * registered under whatever text holds at that step.
     */
    private void initAdSrcNet(TapAdConfig tapAdConfig) {
        String ret = "\u06e4\u06e4\u06df";
        AdNetClient adNetClient = null;
        OkHttpClient.Builder wrappedBuilder = null;
        AdNetWrapper adNetWrapper = null;
        OkHttpClient.Builder clientBuilder = null;
        AdRequest adRequest = null;
        short[] table = null;
        AdRequest adRequest2 = null;
        String part = null;
        NetClientRegistry registry = null;
        String value = null;
        NetResult.Builder resultBuilder = null;
        long configId = 0L;
        NetResult.Builder resultBuilder2 = null;
        OkHttpClient client = null;
        String text = null;
        NetResult netResult = null;
        while (true) {
            switch (StateDispatcher.nextState(ret)) {
                case 56507:
                    // text gets WebViewHelper.substring of value with 0 and 32; value must already
                    // hold the config key from the 1754562 step.
                    text = WebViewHelper.substring(value, 0, 32);
                    ret = "\u06e3\u06e6\u06e8";
                    continue;
                case 56575:
                    table = getShortArray();
                    ret = "\u06e2\u06e8\u06e6";
                    continue;
                case 1746879:
                    text = ActionDispatcher.decode(table, 162, 10, 2497);
                    ret = "\u06e3\u06e1\u06e4";
                    continue;
                case 1746942:
                    adNetWrapper = new AdNetWrapper(adRequest);
                    ret = "\u06e3\u06e5\u06e4";
                    continue;
                case 1747683:
                    // Each decode reads table as last fetched, so it is null if getShortArray was
                    // called while ParcelIntWriter.getCounter() was zero or below.
                    text = ImageInfoFactory.decode(table, 142, 1, 1262);
                    ret = "\u06e3\u06e4\u06e8";
                    continue;
                case 1748609:
                    // The NetResult is built from resultBuilder as the tag step left it.
                    netResult = StringAppender.build(resultBuilder);
                    ret = "\u06e7\u06e4\u06df";
                    continue;
                case 1748738:
                    table = getShortArray();
                    ret = "\u06df\u06e5\u06e5";
                    continue;
                case 1749665:
                    // Adds AdNetClient on top of the builder that already holds AdNetWrapper from
                    // the 1750722 step.
                    clientBuilder = ImageInfoFactory.addInterceptor(wrappedBuilder, adNetClient);
                    ret = "\u06e8\u06e2\u06e5";
                    continue;
                case 1749732:
                    resultBuilder = WebViewHelper.setClient(resultBuilder2, client);
                    ret = "\u06e8\u06e1\u06e8";
                    continue;
                case 1749765:
                    // text gets the config key, which the 1753415 step passes with 32 to
                    // FlagHelper.substringFrom.
                    text = ArrayDecoder.getConfigKey(tapAdConfig);
                    ret = "\u06e6\u06df\u06e0";
                    continue;
                case 1749794:
                    clientBuilder = new OkHttpClient.Builder();
                    ret = "\u06df\u06e7\u06e6";
                    continue;
                case 1749796:
                    // The target is whatever value holds at this step: the AdInfoHelper.getDefault
                    // result or a config string, depending on which step wrote value last.
                    resultBuilder2 = DebugLogger.setTarget(resultBuilder, value);
                    ret = "\u06e8\u06e7";
                    continue;
                case 1749856:
                    part = BuilderToString.decode(table, 143, 19, 2050);
                    ret = "\u06e4\u06e5\u06e5";
                    continue;
                case 1750598:
                    // Registers under text as it stands, so a step that rewrites text between here
                    // and the NetResult build changes the registration key.
                    ImageInfoFormatter.register(registry, text, netResult);
                    ret = "\u06e5\u06e1\u06df";
                    continue;
                case 1750599:
                    // adRequest2 must already be set by the 1750695 step, or AdNetClient wraps
                    // null.
                    adNetClient = new AdNetClient(adRequest2);
                    ret = "\u06e2\u06e2\u06e1";
                    continue;
                case 1750695:
                    adRequest2 = new AdRequest(configId, value, part, text);
                    ret = "\u06e2\u06e6\u06e6";
                    continue;
                case 1750722:
                    // AdNetWrapper is added before AdNetClient, the same relative order as in
                    // initAdNet.
                    wrappedBuilder = ImageInfoFactory.addInterceptor(clientBuilder, adNetWrapper);
                    ret = "\u06e3\u06e1\u06e5";
                    continue;
                case 1750757:
                    value = ClickTracker.getConfigName(tapAdConfig);
                    ret = "\u06e6\u06e5\u06e5";
                    continue;
                case 1751587:
                    table = getShortArray();
                    ret = "\u06e0\u06e0\u06e3";
                    continue;
                case 1751647:
                    // configId is read from the config in two steps, once for each AdRequest.
                    configId = ArrayDecoder.getConfigId(tapAdConfig);
                    ret = "\u06e7\u06e5\u06e0";
                    continue;
                case 1751684:
                    resultBuilder = ActionDispatcher.setTag(resultBuilder2, part);
                    ret = "\u06e1\u06df\u06df";
                    continue;
                case 1752515:
                    // The only exit of this loop.
                    return;
                case 1752553:
                    part = AdInfoParser.decode(table, 141, 1, 2068);
                    ret = "\u06e1\u06e8\u06df";
                    continue;
                case 1752644:
                    resultBuilder2 = new NetResult.Builder();
                    ret = "\u06e2\u06e4\u06e6";
                    continue;
                case 1752677:
                    configId = ArrayDecoder.getConfigId(tapAdConfig);
                    ret = "\u06e2\u06e5\u06e8";
                    continue;
                case 1753415:
                    value = FlagHelper.substringFrom(text, 32);
                    ret = "\u06e6\u06e4\u06e0";
                    continue;
                case 1753570:
                    part = ClickTracker.getConfigName(tapAdConfig);
                    ret = "\u06e4\u06e2\u06e1";
                    continue;
                case 1753606:
                    table = getShortArray();
                    ret = "\u06e5\u06e2\u06e6";
                    continue;
                case 1754530:
                    registry = ClickTracker.getRegistry();
                    ret = "\u06e1\u06e3\u06e4";
                    continue;
                case 1754562:
                    value = ArrayDecoder.getConfigKey(tapAdConfig);
                    ret = "\u06e6\u06e1";
                    continue;
                case 1755407:
                    // value is overwritten by AdInfoHelper.getDefault(), which initAdRecordNet
                    // also uses for its target.
                    value = AdInfoHelper.getDefault();
                    ret = "\u06e2\u06e6\u06e8";
                    continue;
                case 1755435:
                    // The client is built from clientBuilder after both interceptors have been
                    // added.
                    client = BuilderToString.build(clientBuilder);
                    ret = "\u06e5\u06e5\u06e4";
                    continue;
                default:
                    // Any unmatched state builds adRequest from configId, text, value and part as
                    // they stand.
                    adRequest = new AdRequest(configId, text, value, part);
                    ret = "\u06e5\u06e6\u06e6";
                    continue;
            }
        }
    }

    /**
     * Builds a third client with no interceptors, wraps it in a NetResult whose tag and target
     * come from value, and registers it under value. value is written by AdInfoHelper.getDefault
     * and by two decodes, so each use reads the last one written.
     */
    private void initAdRecordNet() {
        NetClientRegistry registry = null;
        String ret = "\u06e1\u06e3\u06e3";
        NetResult netResult = null;
        short[] table = null;
        String value = null;
        NetResult.Builder resultBuilder = null;
        NetResult.Builder resultBuilder2 = null;
        OkHttpClient client = null;
        OkHttpClient.Builder clientBuilder = null;
        while (true) {
            switch (StateDispatcher.nextState(ret)) {
                case 56417:
                    // Sets the target from value; resultBuilder must already carry the tag from
                    // the 1746879 step.
                    resultBuilder2 = DebugLogger.setTarget(resultBuilder, value);
                    ret = "\u06e4\u06e3\u06e8";
                    continue;
                case 1746879:
                    // The tag comes from value as it stands, which can differ from the string
                    // later used as the target or the registry key.
                    resultBuilder = ActionDispatcher.setTag(resultBuilder2, value);
                    ret = "\u06df\u06e7\u06e8";
                    continue;
                case 1746944:
                    // Builds the NetResult that the 1747809 step registers.
                    netResult = StringAppender.build(resultBuilder);
                    ret = "\u06e5\u06e7\u06df";
                    continue;
                case 1747648:
                    return;
                case 1747809:
                    // registry must already come from the 1752701 step.
                    ImageInfoFormatter.register(registry, value, netResult);
                    ret = "\u06e0\u06df\u06df";
                    continue;
                case 1748711:
                    value = AdInfoHelper.getDefault();
                    ret = "\u06e3\u06e4";
                    continue;
                case 1748737:
                    // A plain OkHttpClient.Builder with nothing added, unlike the two other setup
                    // methods.
                    clientBuilder = new OkHttpClient.Builder();
                    ret = "\u06e1\u06e5\u06e2";
                    continue;
                case 1748798:
                    client = BuilderToString.build(clientBuilder);
                    ret = "\u06e6\u06e8\u06df";
                    continue;
                case 1748834:
                    // Two decodes write value from different parts of the table; the later one
                    // replaces the earlier.
                    value = PermissionDialogs.decode(table, 133, 8, 546);
                    ret = "\u06e0\u06e4\u06e5";
                    continue;
                case 1749639:
                    value = ArrayStringHelper.decode(table, 114, 19, 1810);
                    ret = "\u06df\u06e5\u06e5";
                    continue;
                case 1751625:
                    // Refetched before each decode, since getShortArray can return null.
                    table = getShortArray();
                    ret = "\u06e2\u06e1\u06e6";
                    continue;
                case 1752672:
                    table = getShortArray();
                    ret = "\u06e1\u06e6\u06e7";
                    continue;
                case 1752701:
                    registry = ClickTracker.getRegistry();
                    ret = "\u06e5\u06e6\u06e1";
                    continue;
                case 1753693:
                    resultBuilder2 = new NetResult.Builder();
                    ret = "\u06e3\u06e8\u06df";
                    continue;
                default:
                    // Reached for any unmatched state; attaches the built client to the builder
                    // that has the tag.
                    resultBuilder = WebViewHelper.setClient(resultBuilder2, client);
                    ret = "\u06e1\u06e2\u06e8";
                    continue;
            }
        }
    }

    /**
     * Starts at 1616, which XOR 0x661 turns into 49. When ImageInfoFormatter.getCounter() is below
     * zero, 49 sets 1709, which becomes 204 and calls initAdSrcNet once before returning. At zero
     * or above, 49 breaks out to 1678, which becomes 239, and the inner loop returns without
     * making the call.
     */
    public static void invokeInitAdSrcNet(Object target, Object config) {
        int counter = ImageInfoFormatter.getCounter();
        int state = 1616;
        while (true) {
            // XOR with 0x661 maps 1616 to 49, 1709 to 204 and 1678 to 239, the only three cases a
            // run reaches.
            state ^= 0x661;
            dispatch: {
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (counter < 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        ((TapAdImpl) target).initAdSrcNet((TapAdConfig) config);
                        // Leaves the switch for the return below it, so the call happens at most
                        // once.
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                // XOR with 0x6dd maps 1740 to 17 and 1771 to 54, so this branch
                                // always returns after two passes.
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            // Reached by breaking out of case 49; the next XOR turns 1678 into 239.
            state = 1678;
        }
    }

    /**
     * Same state walk as invokeInitAdSrcNet, but initAdNet is called only when
     * ImageInfoFactory.getCounter() is above zero; at zero or below the 239 branch returns without
     * calling it.
     */
    public static void invokeInitAdNet(Object target, Object context, Object config) {
        int counter = ImageInfoFactory.getCounter();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            dispatch: {
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (counter > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        ((TapAdImpl) target).initAdNet((Context) context, (TapAdConfig) config);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the field only when AdInfoUtils.getCounter() is zero or below (49 to 1709 to 204).
     * When the counter is above zero, 49 leads through 1678 to 239, whose inner loop returns null,
     * so callers must handle a null config.
     */
    public static TapAdConfig getTapAdConfig(Object target) {
        int counter = AdInfoUtils.getCounter();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            dispatch: {
                TapAdConfig config;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (counter <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        config = ((TapAdImpl) target).tapAdConfig;
                        break;
                    case 239:
                        {
                            config = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return config;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return config;
            }
            state = 1678;
        }
    }

    /**
     * Calls initAdRecordNet only when AdInfoHelper.getCounter() is zero or above; a negative
     * counter takes the 239 branch and returns without calling it.
     */
    public static void invokeInitAdRecordNet(Object target) {
        int counter = AdInfoHelper.getCounter();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            dispatch: {
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (counter >= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        ((TapAdImpl) target).initAdRecordNet();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns stringTable only when ParcelIntWriter.getCounter() is above zero; at zero or below
     * the 239 branch returns null, which every decode step then receives.
     */
    public static short[] getShortArray() {
        int counter = ParcelIntWriter.getCounter();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            dispatch: {
                short[] table;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (counter > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        table = TapAdImpl.stringTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            state = 1678;
        }
    }

    /**
     * Listener that initAdNet binds to its RequestBuilder. It reads the config through the outer
     * instance on every event, so a config stored after binding is still seen.
     */
    private class AdNetCallback implements AdNetListener {
        /**
         * Read only through getOuter, which returns it when StringAppender.getCounter() is below
         * zero and returns null otherwise.
         */
        final TapAdImpl outer = TapAdImpl.this;

        @Override
        public void onResponse(NetworkInfo networkInfo, AdResponse adResponse) {
            TrackingEvent event = new TrackingEvent();
            URL url = ImageInfoFactory.getUrl(adResponse);
            // The URL field is set only when ImageInfoFactory.getUrl returns a non-null URL;
            // otherwise the event has no URL.
            if (url != null) {
                BooleanJsonReader.setUrl(event, ArrayStringHelper.toUrlString(url));
            }
            // The second argument to AdViewUtils.setDuration is the difference of two response values;
            // for example, 350 and 120 give 230. The chain is evaluated starting from
            // DebugLogger.setCode.
            StringAppender.setContentLength(AdViewUtils.setDuration(ActionDispatcher.setProtocol(ParcelIntWriter.withClient(
                    ParcelIntReader.setMessage(DebugLogger.setCode(event, ConfigIntProvider.getCode(adResponse)),
                            BuilderToString.getStatus(adResponse)),
                    AdViewUtils.getClient(adResponse)), AdInfoUtils.getProtocol(adResponse)),
                    FlagHelper.getEndMillis(adResponse) - ParcelWriter.getStartMillis(adResponse)),
                    AdInfoUtils.getContentLength(adResponse));
            // config is non-null only when getOuter, getConfig and getTapAdConfig each take their
            // reading branch and init has stored the config.
            TapAdConfig config = getConfig(getOuter(this));
            if (config != null) {
                // The cid is copied into the event only when PermissionDialogs.isEmpty returns
                // false for it.
                boolean cidEmpty = PermissionDialogs.isEmpty(DebugLogger.getCid(getConfig(getOuter(this))));
                if (!cidEmpty) {
                    StateDispatcher.setCid(event, DebugLogger.getCid(getConfig(getOuter(this))));
                }
                // The controller is fetched again through the full accessor chain for each use
                // instead of reusing this local.
                TapAdCustomController controller = JsonStringReader.getController(getConfig(getOuter(this)));
                if (controller != null) {
                    boolean valueEmpty = PermissionDialogs.isEmpty(
                            BuilderToString.getTrackValue(JsonStringReader.getController(getConfig(getOuter(this)))));
                    if (!valueEmpty) {
                        ImageInfoFactory.setController(event,
                                BuilderToString.getTrackValue(JsonStringReader.getController(getConfig(getOuter(this)))));
                    }
                    // The flag comes from DebugLogger.isDebug(), not from the controller, but it
                    // is added only when a controller exists and its string form is not empty.
                    String flag = JsonStringReader.asString(DebugLogger.isDebug());
                    boolean flagEmpty = PermissionDialogs.isEmpty(flag);
                    if (!flagEmpty) {
                        BooleanJsonReader.setValue(event, flag);
                    }
                }
            }
            // Sent whether or not a config was found, so each response sends one event.
            AdInfoParser.send(AdInfoHelper.withIds(AdInfoUtils.getExpTdsTracker(), 268435470), event);
        }

        @Override
        public void onFailure(NetworkInfo networkInfo, AdResponse adResponse, Exception error) {
            TrackingEvent event = new TrackingEvent();
            URL url = ImageInfoFactory.getUrl(adResponse);
            if (url != null) {
                BooleanJsonReader.setUrl(event, ArrayStringHelper.toUrlString(url));
            }
            // error goes through JsonStringReader.valueOf before it is attached. The rest of
            // the chain is the same as in onResponse.
            StateDispatcher.attachError(StringAppender.setContentLength(AdViewUtils.setDuration(ActionDispatcher.setProtocol(
                    ParcelIntWriter.withClient(ParcelIntReader.setMessage(DebugLogger.setCode(event,
                            ConfigIntProvider.getCode(adResponse)), BuilderToString.getStatus(adResponse)),
                            AdViewUtils.getClient(adResponse)), AdInfoUtils.getProtocol(adResponse)),
                    FlagHelper.getEndMillis(adResponse) - ParcelWriter.getStartMillis(adResponse)),
                    AdInfoUtils.getContentLength(adResponse)), JsonStringReader.valueOf(error));
            // Sent on the same tracker and ids as in onResponse, so failures and responses reach
            // the same place.
            AdInfoParser.send(AdInfoHelper.withIds(AdInfoUtils.getExpTdsTracker(), 268435470), event);
        }

        /**
         * Calls getTapAdConfig only when ImageInfoFactory.getCounter() is above zero; at zero or
         * below the 239 branch returns null. A null result makes onResponse skip all config
         * fields.
         */
        public static TapAdConfig getConfig(Object target) {
            int counter = ImageInfoFactory.getCounter();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    TapAdConfig config;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (counter > 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            config = TapAdImpl.getTapAdConfig((TapAdImpl) target);
                            break;
                        case 239:
                            {
                                config = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return config;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return config;
                }
                state = 1678;
            }
        }

        /**
         * Returns the outer instance only when StringAppender.getCounter() is below zero; at zero
         * or above it returns null through the 239 branch, and that null is then passed on to
         * getConfig.
         */
        public static TapAdImpl getOuter(Object target) {
            int counter = StringAppender.getCounter();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                dispatch: {
                    TapAdImpl outerImpl;
                    switch (state) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (counter < 0) {
                                state = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            outerImpl = ((AdNetCallback) target).outer;
                            break;
                        case 239:
                            {
                                outerImpl = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return outerImpl;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return outerImpl;
                }
                state = 1678;
            }
        }
    }
}

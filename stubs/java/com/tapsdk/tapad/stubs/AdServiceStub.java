// Stand-in for the ad service (not the service itself): a small local HTTP server for runs and tests.
package com.tapsdk.tapad.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.core.cause.DebugLogger;
import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.download.l.h.ActivityRunner;
import com.tapsdk.tapad.internal.download.l.i.CallbackRegistry;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionDialogs;
import com.tapsdk.tapad.internal.utils.parcel.ParcelWriter;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AdInfoResult;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.StringAppender;
import com.tapsdk.tapad.model.entities.UserActionResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the ad service: a small HTTP server on 127.0.0.1 (a free port) answering what the SDK asks of its
 * server, from the requests and from the ad document it is started with, and serving the files an ad names from
 * stubs/files. start() points the SDK at it through the system property {@code tapad.server}.
 * Paths: /config, /user_action, /reward, /apk_info, /track, /monitor/..., /files/NAME.
 * The JSON keys of its answers are the SDK entities' own keys, taken through the entities' own table calls.
 */
public final class AdServiceStub implements AutoCloseable {

    /** One recorded request. */
    public static final class Hit {
        public final String path;
        public final String body;

        Hit(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + (body.isEmpty() ? "" : " " + body);
        }
    }

    static final Path FILES = Paths.get("stubs", "files");
    static final String APK = "app.apk";

    private final HttpServer server;
    private final String base;
    private final String document;
    private final List<Hit> hits = new ArrayList<>();
    private final Map<String, Integer> failures = new LinkedHashMap<>();

    private AdServiceStub(String adDocument) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        document = adDocument.replace("{server}", base);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in with the ad document and sets {@code tapad.server} to its base URL. */
    public static AdServiceStub start(String adDocument) throws IOException {
        AdServiceStub stub = new AdServiceStub(adDocument);
        System.setProperty("tapad.server", stub.base);
        return stub;
    }

    /** The sample ad document, stubs/ad.json. */
    public static String sample() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "ad.json")), StandardCharsets.UTF_8);
    }

    /** The document's ads, as the SDK's AdInfoResult reads them. */
    public List<AdInfo> adInfos() {
        try {
            return new AdInfoResult(new JSONObject(document)).adInfoList;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The recorded requests whose path (with its query) starts with the prefix. */
    public synchronized List<Hit> hits(String pathPrefix) {
        List<Hit> found = new ArrayList<>();
        for (Hit hit : hits) {
            if (hit.path.startsWith(pathPrefix)) {
                found.add(hit);
            }
        }
        return found;
    }

    /** The next request under the path prefix (such as /reward) is answered with this HTTP code and no body. */
    public synchronized void failNext(String pathPrefix, int httpCode) {
        failures.put(pathPrefix, httpCode);
    }

    @Override
    public void close() {
        server.stop(0);
        if (base.equals(System.getProperty("tapad.server"))) {
            System.clearProperty("tapad.server");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Hit hit = new Hit(query == null ? path : path + "?" + query, body);
        Integer failure;
        synchronized (this) {
            hits.add(hit);
            failure = null;
            for (String prefix : failures.keySet()) {
                if (hit.path.startsWith(prefix)) {
                    failure = failures.remove(prefix);
                    break;
                }
            }
        }
        try {
            if (failure != null) {
                reply(exchange, failure, "text/plain", new byte[0]);
            } else if (path.startsWith("/files/")) {
                Path file = FILES.resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(FILES) || !Files.isRegularFile(file)) {
                    reply(exchange, 404, "text/plain", new byte[0]);
                } else {
                    reply(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
                }
            } else if (path.equals("/config")) {
                json(exchange, configuration());
            } else if (path.equals("/user_action")) {
                json(exchange, userActionResult(body));
            } else if (path.equals("/reward")) {
                json(exchange, rewardResult(hit));
            } else if (path.equals("/apk_info")) {
                json(exchange, apkInfoDetails(hit));
            } else if (path.equals("/track") || path.startsWith("/monitor/")) {
                reply(exchange, 200, "text/plain", new byte[0]);
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** AdConfiguration: the default images are the PNGs default_h and default_v of stubs/files. */
    private JSONObject configuration() throws JSONException, IOException {
        short[] images = DefaultImages.encodedData();
        JSONObject defaults = new JSONObject()
                .put(ArrayDecoder.decode(images, 0, 30, 2549), imageInfo("default_h.png"))
                .put(com.tapsdk.tapad.internal.download.l.d.JsonObjectReader.decode(images, 30, 28, 462),
                        imageInfo("default_v.png"));
        return new JSONObject().put(com.tapsdk.tapad.internal.download.lib.dispatch.JsonObjectReader.decodeString(
                AdConfiguration.getEncodedTable(), 0, 14, 960), defaults);
    }

    /** ImageInfo of a served PNG: its URL, and its size read from the PNG header. */
    private JSONObject imageInfo(String name) throws JSONException, IOException {
        byte[] png = Files.readAllBytes(FILES.resolve(name));
        short[] table = ImageInfo.getEncodedTable();
        return new JSONObject()
                .put(ImageInfoFactory.decodeString(table, 0, 9, 0x54c), base + "files/" + name)
                .put(BuilderToString.decodeString(table, 9, 5, 0x88f), int32(png, 16))
                .put(JsonStringReader.decodeString(table, 0xe, 6, 0xb62), int32(png, 20));
    }

    /** UserActionResult: code 0 when the request carries actions, else 1; the message tells what was received. */
    private JSONObject userActionResult(String body) throws JSONException {
        int code = 1;
        String message;
        try {
            JSONArray actions = new JSONObject(body).optJSONArray("actions");
            if (actions != null && actions.length() > 0) {
                code = 0;
                message = actions.length() + " actions recorded";
            } else {
                message = "no actions in the request";
            }
        } catch (JSONException e) {
            message = "no JSON in the request: " + e.getMessage();
        }
        short[] table = UserActionResult.getEncodedShorts();
        return new JSONObject()
                .put(JsonStringReader.decode(table, 0, 4, 2496), code)
                .put(ParcelWriter.decode(table, 4, 7, 2608), message);
    }

    /** RewardResult: valid when the request names (by its track id) an ad of the document. */
    private JSONObject rewardResult(Hit hit) throws JSONException {
        return new JSONObject().put(ActivityRunner.decode(RewardResult.getEncodedBytes(), 0, 7, 2253), namedAd(hit) != null);
    }

    /** ApkInfoDetails of the served APK for the ad the request names (else the first): size and md5 of the file. */
    private JSONObject apkInfoDetails(Hit hit) throws JSONException, IOException {
        AdInfo ad = namedAd(hit);
        if (ad == null) {
            ad = adInfos().get(0);
        }
        byte[] apk = Files.readAllBytes(FILES.resolve(APK));
        short[] urlTable = ApkUrlInfo.encodedData();
        JSONObject url = new JSONObject()
                .put(BuilderToString.decode(urlTable, 0, 3, 662), base + "files/" + APK)
                .put(StringAppender.decode(urlTable, 3, 6, 1847), System.currentTimeMillis() / 1000 + 3600);
        short[] table = ApkInfoDetails.getEncodedTable();
        return new JSONObject()
                .put(AdInfoUtils.decodeString(table, 0, 4, 3127), ad.appInfo.title)
                .put(DebugLogger.decodeString(table, 4, 4, 2303), apk.length)
                .put(CallbackRegistry.decodeString(table, 8, 3, 670), md5(apk))
                // The document names no version code: the version name's digits stand for it.
                .put(ActionDispatcher.decodeString(table, 11, 12, 2010), versionCode(ad.appVersion))
                .put(com.tapsdk.tapad.internal.download.l.d.JsonObjectReader.decodeString(table, 23, 12, 2765), ad.appVersion)
                .put(ImageInfoFormatter.decodeString(table, 35, 10, 394), ad.appInfo.packageName)
                .put(PermissionDialogs.decodeString(table, 45, 8, 1127), new JSONArray().put(url));
    }

    /** The ad of the document whose track id the request's path or body holds, or null. */
    private AdInfo namedAd(Hit hit) {
        for (AdInfo ad : adInfos()) {
            if (ad.trackId != null && !ad.trackId.isEmpty() && (hit.path.contains(ad.trackId) || hit.body.contains(ad.trackId))) {
                return ad;
            }
        }
        return null;
    }

    private static int versionCode(String versionName) {
        String digits = versionName == null ? "" : versionName.replaceAll("\\D", "");
        return digits.isEmpty() ? 1 : Integer.parseInt(digits.substring(0, Math.min(digits.length(), 9)));
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        } else if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static void json(HttpExchange exchange, JSONObject answer) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

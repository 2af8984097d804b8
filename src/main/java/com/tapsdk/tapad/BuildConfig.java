package com.tapsdk.tapad;

import com.tapsdk.tapad.view.AdViewUtils;
import com.tapsdk.tapad.internal.download.AdInfoUtils;
import com.tapsdk.tapad.internal.download.support.codec.StringDecoder;
import com.tapsdk.tapad.internal.util.ArrayDecoder;
import com.tapsdk.tapad.internal.ui.views.web.WebViewHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 31603010;
    // must be initialized before the string constants below decode from it
    private static final short[] encodedTable = {849, 845, 845, 841, 842, 771, 790, 790, 858, 854, 852, 852, 860, 843, 858,
            848, 856, 853, 791, 848, 860, 852, 791, 845, 856, 841, 845, 856, 841, 791, 858, 855, 2490, 2477, 2468, 2477,
            2473, 2491, 2477, 2952, 2948, 2950, 3013, 2975, 2954, 2971, 2968, 2959, 2944, 3013, 2975, 2954, 2971, 2954,
            2959, 416, 445, 418, 421, 445, 416, 445, 418, 419, 1410, 1439, 1408, 1415, 1439, 1410, 1439, 1408, 1409};
    public static final String LIBRARY_PACKAGE_NAME = WebViewHelper.decodeString(getEncodedTable(), 39, 16, 3051);
    public static final String BUILD_TYPE = AdInfoUtils.decodeString(getEncodedTable(), 32, 7, 2504);
    public static final String VERSION_NAME = StringDecoder.decodeString(getEncodedTable(), 64, 9, 1457);
    public static final String SDK_VERSION_NAME = AdInfoUtils.decodeString(getEncodedTable(), 55, 9, 403);
    public static final int SDK_VERSION_CODE = 31603010;
    public static final String BASE_SERVER_URL_CN = AdViewUtils.decodeString(getEncodedTable(), 0, 32, 825);

    // the table is only handed out while the runtime check passes
    public static short[] getEncodedTable() {
        if (ArrayDecoder.getFlag() <= 0) {
            return encodedTable;
        }
        return null;
    }
}

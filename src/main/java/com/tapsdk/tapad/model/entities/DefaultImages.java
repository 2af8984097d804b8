/*
 * Holds two ImageInfo objects, one for the horizontal and one for the vertical default image, each
 * built from a nested JSON object inside the JSON given to the constructor. The nested objects are
 * found under keys decoded from slices of the class's short table. toString decodes two labels
 * from later slices of the same table and appends each image's description after its label.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.core.cause.JsonStringReader;
import com.tapsdk.tapad.internal.download.l.d.JsonObjectReader;
import com.tapsdk.tapad.internal.download.l.d.ActionDispatcher;
import com.tapsdk.tapad.internal.download.l.f.ImageInfoFactory;
import com.tapsdk.tapad.internal.k.b.ParcelWriter;
import com.tapsdk.tapad.internal.k.c.ImageInfoFormatter;
import com.tapsdk.tapad.internal.p.ArrayDecoder;
import com.tapsdk.tapad.internal.p.BuilderToString;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultImages {
    // Encoded string table, decoded by slices at runtime
    private static final short[] ENCODED = {2461, 2458, 2439, 2460, 2447, 2458, 2459, 2433, 2452, 2457, 2474, 2435, 2460,
            2449, 2448, 2458, 2474, 2449, 2448, 2451, 2452, 2432, 2457, 2433, 2474, 2460, 2456, 2452, 2450, 2448, 440,
            427, 444, 442, 423, 429, 431, 418, 401, 440, 423, 426, 427, 417, 401, 426, 427, 424, 431, 443, 418, 442,
            401, 423, 419, 431, 425, 427, 1913, 1880, 1883, 1884, 1864, 1873, 1865, 1908, 1872, 1884, 1882, 1880, 1870,
            1862, 1877, 1874, 1871, 1876, 1863, 1874, 1875, 1865, 1884, 1873, 1913, 1880, 1883, 1884, 1864, 1873, 1865,
            1908, 1872, 1884, 1882, 1880, 1908, 1875, 1883, 1874, 1792, 1557, 1561, 1615, 1628, 1611, 1613, 1616, 1626,
            1624, 1621, 1661, 1628, 1631, 1624, 1612, 1621, 1613, 1648, 1620, 1624, 1630, 1628, 1648, 1623, 1631, 1622,
            1540};

    public final ImageInfo verticalDefaultImageInfo;
    public final ImageInfo horizontalDefaultImageInfo;

    /**
     * If reading either nested object or building an ImageInfo throws, the exception leaves the
     * constructor and no instance is created, so the two final fields are never seen half set.
     */
    public DefaultImages(JSONObject json) throws JSONException {
        short[] table = encodedData();
        // The first key spans entries 0 to 29, and its object becomes the horizontal image even
        // though the vertical field is declared first.
        String key = ArrayDecoder.decode(table, 0, 30, 2549);
        JSONObject imageJson = JsonObjectReader.readObject(json, key);
        this.horizontalDefaultImageInfo = new ImageInfo(imageJson);
        table = encodedData();
        // The second key spans entries 30 to 57 and feeds the vertical image.
        key = JsonObjectReader.decode(table, 30, 28, 462);
        imageJson = JsonObjectReader.readObject(json, key);
        this.verticalDefaultImageInfo = new ImageInfo(imageJson);
    }

    public static short[] encodedData() {
        // The table is only handed out while the guard value is not negative
        if (ParcelWriter.seedValue() >= 0) {
            return ENCODED;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] table = encodedData();
        // The label slices continue where the keys stop, 58 to 98 here and 99 to 125 for the
        // second label, so the four slices together use all 126 table entries.
        StringAppender.append(sb, JsonStringReader.decode(table, 58, 41, 1853));
        // Each image description is fetched from this instance by a helper and appended after its
        // label.
        ImageInfo imageInfo = ImageInfoFactory.readImageInfo(this);
        ImageInfoFormatter.appendInfo(sb, imageInfo);
        table = encodedData();
        StringAppender.append(sb, ImageInfoFactory.decode(table, 99, 27, 1593));
        imageInfo = ImageInfoFormatter.extractImageInfo(this);
        ImageInfoFormatter.appendInfo(sb, imageInfo);
        ActionDispatcher.appendChar(sb, '}');
        return BuilderToString.build(sb);
    }

}

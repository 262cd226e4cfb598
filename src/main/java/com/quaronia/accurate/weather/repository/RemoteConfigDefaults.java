/*
 * Loads key and value pairs from an XML resource into a map once and answers default lookups from
 * it. getDefault parses on its first call and keeps the map in a static field, so later calls
 * reuse it whatever resId they pass. parseDefaults walks pull-parser events, noting the open tag,
 * taking text found inside the key and value tags, and storing the pair when the entry tag closes.
 */
package com.quaronia.accurate.weather.repository;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.quaronia.accurate.weather.StringLookup;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

final class RemoteConfigDefaults {

    private static Map<String, String> defaultsCache;
    private static final String TAG_ENTRY = StringLookup.decode("", "");
    private static final String TAG_KEY = StringLookup.decode("", "");
    private static final String TAG_VALUE = StringLookup.decode("", "");

    private RemoteConfigDefaults() {
    }

    /**
     * synchronized so concurrent first callers parse only once; a key absent from the map gives an
     * empty string, never null.
     */
    static synchronized String getDefault(Context context, int resId, String key) {
        if (defaultsCache == null) {
            defaultsCache = parseDefaults(context, resId);
        }
        String value = defaultsCache.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> parseDefaults(Context context, int resId) {
        Map<String, String> map = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resId);
            int event = parser.getEventType();
            String tag = null;
            String currentKey = null;
            String currentValue = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                String name;
                switch (event) {
                    default: break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        break;
                    case XmlPullParser.TEXT:
                        if (TAG_KEY.equals(tag)) {
                            currentKey = parser.getText();
                        } else if (TAG_VALUE.equals(tag)) {
                            currentValue = parser.getText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = parser.getName();
                        // A pair is stored only when both texts were seen, so an entry with an
                        // empty value element is skipped, and a repeated key keeps the later
                        // value. Both are reset so a half-filled entry does not leak into the
                        // next.
                        if (TAG_ENTRY.equals(name)) {
                            if (currentKey != null && currentValue != null) {
                                map.put(currentKey, currentValue);
                            }
                            currentKey = null;
                            currentValue = null;
                        }
                        // Cleared on every end tag so whitespace between elements is not read as
                        // key or value text.
                        tag = null;
                        break;

                }
                event = parser.next();
            }
        } catch (Exception e) {
            // Entries read before a failure are still returned, and getDefault caches that partial
            // map.
            e.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return map;
    }
}

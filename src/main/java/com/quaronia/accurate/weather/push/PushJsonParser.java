/*
 * Turns a JSON string into a PushRules and fails with a RuntimeException on any missing, mistyped
 * or out-of-range field instead of filling in defaults. It requires a version number equal to 1
 * and reads a schedule string and a global object. It then walks the scenes object in SCENE_LABELS
 * order to fill parallel arrays of window start, window end and per-scene maximum, and finally
 * hands the root to PushConfig.fromRoot. The typed getters check the JSON type strictly, so a
 * number given as a string is rejected.
 */
package com.quaronia.accurate.weather.push;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaronia.accurate.weather.StringLookup;

public final class PushJsonParser {
    private PushJsonParser() {
    }

    public static PushRules parse(String json) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        int version = getInt(root, StringLookup.decode("",""));
        if (version != 1) throw new IllegalArgumentException(StringLookup.decode("",""));
        String schedule = getString(root, StringLookup.decode("",""));
        JsonObject global = root.getAsJsonObject(StringLookup.decode("",""));
        JsonObject scenes = root.getAsJsonObject(StringLookup.decode("",""));
        // The three arrays share the indexing of PushRules.SCENE_LABELS, so index i in each
        // belongs to the same scene. If a scene object is missing, the null it yields makes the
        // loop fail.
        int[] starts = new int[PushRules.SCENE_COUNT];
        int[] ends = new int[PushRules.SCENE_COUNT];
        int[] maxima = new int[PushRules.SCENE_COUNT];
        for (int i = 0; i < PushRules.SCENE_COUNT; i++) {
            JsonObject scene = scenes.getAsJsonObject(PushRules.SCENE_LABELS[i]);
            // Scenes may give their window either as "HH:mm" strings or as plain minute numbers.
            if (scene.has(StringLookup.decode("","")) || scene.has(StringLookup.decode("",""))) {
                starts[i] = parseTime(scene, StringLookup.decode("",""), false);
                ends[i] = parseTime(scene, StringLookup.decode("",""), true);
            } else {
                starts[i] = getInt(scene, StringLookup.decode("",""));
                ends[i] = getInt(scene, StringLookup.decode("",""));
            }
            int max = getInt(scene, StringLookup.decode("",""));
            if (max < 0) throw new IllegalArgumentException(StringLookup.decode("",""));
            // A disabled scene stores 0 instead of its maximum. A negative maximum is still
            // rejected for a disabled scene because the check runs first.
            maxima[i] = getBoolean(scene, StringLookup.decode("","")) ? max : 0;
        }
        return new PushRules(
                schedule,
                getBoolean(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                getInt(global, StringLookup.decode("","")),
                starts,
                ends,
                maxima,
                PushConfig.fromRoot(root)
        );
    }

    private static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) throw new IllegalArgumentException(StringLookup.decode("","") + key);
        return value.getAsString();
    }

    private static boolean getBoolean(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) throw new IllegalArgumentException(StringLookup.decode("","") + key);
        return value.getAsBoolean();
    }

    private static int getInt(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) throw new IllegalArgumentException(StringLookup.decode("","") + key);
        // intValueExact throws ArithmeticException for fractions such as 2.5 and for values
        // outside the int range instead of truncating them.
        return value.getAsBigDecimal().intValueExact();
    }

    /**
     * Returns minutes since midnight. A matching value such as "07:30" gives 7*60+30 = 450 from
     * the fixed positions 0–2 and 3–5.
     */
    private static int parseTime(JsonObject object, String key, boolean end) {
        String value = getString(object, key);
        // Only an end time accepts this special string, which maps to 24*60 = 1440 so a window can
        // reach the end of the day. Any other string must match the pattern before it is sliced.
        if (end && StringLookup.decode("","").equals(value)) return 24 * 60;
        if (!value.matches(StringLookup.decode("",""))) throw new IllegalArgumentException(StringLookup.decode("","") + key);
        return Integer.parseInt(value.substring(0, 2)) * 60 + Integer.parseInt(value.substring(3, 5));
    }
}

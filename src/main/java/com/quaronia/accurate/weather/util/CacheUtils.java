/*
 * Stores and restores lists of any Gson-serialisable element type as JSON files named after a key,
 * under list_cache in the app's cache directory. saveList serialises the whole list and overwrites
 * the file; readList reads the file back, parses it as an array type and turns it into a list.
 * Both locate the file through fileFor, so the same key always maps to the same file.
 */
package com.quaronia.accurate.weather.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaronia.accurate.weather.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps lists as JSON files in the app's cache directory, one file per key. */
public final class CacheUtils {

    private static final String DIRECTORY = "list_cache";
    private static final Gson GSON = new Gson();

    private CacheUtils() {
    }

    /** The list saved under the key, or null when there is none or it cannot be read. */
    public static <T> List<T> readList(String key, Class<T[]> arrayType) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length at open time; the loop stops early if the
            // stream ends sooner, and only the bytes actually read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int count = in.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            T[] items = GSON.fromJson(new String(bytes, 0, read, StandardCharsets.UTF_8), arrayType);
            // A null parse result is reported as null; otherwise the copy into an ArrayList gives
            // the caller a list it may change.
            return items == null ? null : new ArrayList<>(Arrays.asList(items));
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> void saveList(String key, List<T> list) throws IOException {
        File file = fileFor(key);
        File directory = file.getParentFile();
        // The list_cache folder may not exist yet on the first save, so it is created before the
        // file is opened.
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(GSON.toJson(list).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static File fileFor(String key) {
        return new File(new File(App.context().getCacheDir(), DIRECTORY), key + ".json");
    }
}

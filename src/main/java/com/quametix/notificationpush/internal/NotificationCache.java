/*
 * Process-wide store of at most 200 CachedNotification entries, reached through getInstance().
 * Writers change the map under a lock on it, then call each registered Listener outside that lock
 * on the writing thread. getAll() hands out a copied list, newest insertion first.
 */
package com.quametix.notificationpush.internal;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NotificationCache {
    public interface Listener {
        void onChanged();
    }

    /**
     * Checked after each put; the 201st distinct key evicts the entry at the front of the
     * insertion order.
     */
    private static final int MAX_SIZE = 200;
    private static final NotificationCache INSTANCE = new NotificationCache();

    private final Map<String, CachedNotification> entries = new LinkedHashMap<String, CachedNotification>();
    /**
     * Copy-on-write lets notifyListeners iterate while listeners are added or removed; adding one
     * listener twice keeps a single entry.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<Listener>();

    private NotificationCache() {
    }

    @NonNull
    public static NotificationCache getInstance() {
        return INSTANCE;
    }

    public void addListener(@NonNull Listener l) { listeners.add(l); }
    public void removeListener(@NonNull Listener l) { listeners.remove(l); }

    private void notifyListeners() {
        for (Listener l : listeners) {
            l.onChanged();
        }
    }

    public void put(@NonNull CachedNotification notification) {
        synchronized (entries) {
            // Removing first moves a re-put key to the newest end, because a plain LinkedHashMap
            // put keeps the key's old position.
            entries.remove(notification.getKey());
            entries.put(notification.getKey(), notification);
            while (entries.size() > MAX_SIZE) {
                String oldest = entries.keySet().iterator().next();
                entries.remove(oldest);
            }
        }
        // Fires on every put, even when the new value equals the old one.
        notifyListeners();
    }

    public int clearAll() {
        int count;
        synchronized (entries) {
            count = entries.size();
            entries.clear();
        }
        // Clearing an empty cache, or removing keys that match nothing, does not notify.
        if (count > 0) {
            notifyListeners();
        }
        return count;
    }

    public int removeKeys(@NonNull Collection<String> keys) {
        int removed = 0;
        synchronized (entries) {
            for (String k : keys) {
                if (entries.remove(k) != null) removed++;
            }
        }
        if (removed > 0) {
            notifyListeners();
        }
        return removed;
    }

    public int size() {
        synchronized (entries) {
            return entries.size();
        }
    }

    @NonNull
    public List<CachedNotification> getAll() {
        List<CachedNotification> result;
        synchronized (entries) {
            result = new ArrayList<CachedNotification>(entries.values());
        }
        // Reversed on the copy. Example: puts of A, B, then A again give [A, B].
        Collections.reverse(result);
        return result;
    }
}

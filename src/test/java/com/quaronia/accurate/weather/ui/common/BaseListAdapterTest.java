package com.quaronia.accurate.weather.ui.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list screens (cities, alerts, hourly, daily, styles) show their lists through BaseListAdapter: a first list
 * is inserted whole, a later one dispatches only its changes, as the subclass compares items and contents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListAdapterTest {

    /** Items are "key:content"; the same key is the same item. */
    private static class KeyedAdapter extends BaseListAdapter<String, ViewDataBinding> {
        @Override
        protected ViewDataBinding createBinding(ViewGroup parent) {
            throw new AssertionError("no views in this test");
        }

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.split(":")[0].equals(newItem.split(":")[0]);
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    }

    private static class Changes extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("all");
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            events.add("changed " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            events.add("inserted " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            events.add("removed " + positionStart + "+" + itemCount);
        }
    }

    @Test
    public void listsAreDiffedByItemsAndContents() {
        KeyedAdapter adapter = new KeyedAdapter();
        Changes changes = new Changes();
        adapter.registerAdapterDataObserver(changes);

        adapter.submitList(new ArrayList<>(Arrays.asList("a:1", "b:1", "c:1")));
        assertEquals(List.of("all"), changes.events);
        assertEquals(3, adapter.getItemCount());

        changes.events.clear();
        adapter.setItems(new ArrayList<>(Arrays.asList("a:1", "b:2", "c:1", "d:1")));
        assertEquals(List.of("inserted 3+1", "changed 1+1"), changes.events);
        assertEquals(2, adapter.indexOfItem("c:1"));

        changes.events.clear();
        adapter.submitItems(new ArrayList<>(Arrays.asList("a:1", "d:1")));
        assertEquals(List.of("removed 1+2"), changes.events);
        assertEquals(1, adapter.indexOf("d:1"));

        changes.events.clear();
        adapter.submitList(null);
        assertEquals(List.of("removed 0+2"), changes.events);
        assertEquals(0, adapter.getItemCount());
    }
}

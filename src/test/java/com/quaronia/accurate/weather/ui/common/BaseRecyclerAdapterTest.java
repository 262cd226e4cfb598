/*
 * Checks how BaseRecyclerAdapter drives the lifecycle of LifecycleViewHolder cards. Each
 * CardHolder observes one shared MutableLiveData with itself as owner and records its attach,
 * unbind and detach callbacks. CardAdapter makes two 100-pixel cards and keeps every holder it
 * creates. The single test takes the page from hidden to visible, shown and hidden again, then
 * replaces and restores the activity's content, checking each card's state, the value it received
 * and the order of its calls.
 */
package com.quaronia.accurate.weather.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home cards bind themselves from LiveData with their holder as LifecycleOwner: the adapter must start them
 * only on the visible page, resume them while shown, and destroy them (unbind, then detach) when let go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerAdapterTest {

    /**
     * Shared by every card. LiveData delivers only to owners that are at least STARTED, so bound
     * shows whether a card was started.
     */
    private final MutableLiveData<String> data = new MutableLiveData<>();

    private class CardHolder extends LifecycleViewHolder {
        String bound;
        final List<String> calls = new ArrayList<>();

        CardHolder(View view) {
            super(view);
            // With the holder as owner, the subscription follows the holder's lifecycle; LiveData
            // removes it on DESTROYED, which the hasObservers check relies on.
            data.observe(this, value -> bound = value);
        }

        @Override
        protected void onAttach() {
            calls.add("attach");
        }

        @Override
        protected void onUnbind() {
            calls.add("unbind");
        }

        @Override
        protected void onDetach() {
            calls.add("detach");
        }
    }

    private class CardAdapter extends BaseRecyclerAdapter<CardHolder> {
        final List<CardHolder> created = new ArrayList<>();

        @NonNull
        @Override
        protected CardHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // A fixed height of 100 pixels in a list 1000 pixels tall lets both items fit, so both
            // are created in the first layout.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            CardHolder holder = new CardHolder(view);
            created.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @Test
    public void cardsFollowTheirPageAndAreDestroyedWhenLetGo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        CardAdapter adapter = new CardAdapter();
        // Set before the adapter is attached, so the first cards are created on a page that is not
        // visible.
        adapter.setVisible(false);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // Measuring and laying out by hand makes the RecyclerView create and attach its holders
        // now.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 500, 1000);

        assertEquals(2, adapter.created.size());
        CardHolder card = adapter.created.get(0);
        // Set after the cards exist, so a card that is only CREATED must hold the value back until
        // it starts.
        data.setValue("today");
        // page not visible: attached but only CREATED, nothing delivered
        assertEquals(Lifecycle.State.CREATED, card.getLifecycle().getCurrentState());
        assertNull(card.bound);
        assertEquals("attach", card.calls.get(0));

        // Making the page visible starts the attached cards, and LiveData then delivers the
        // pending value.
        adapter.setVisible(true);
        assertEquals(Lifecycle.State.STARTED, card.getCurrentState());
        assertEquals("today", card.bound);

        // onShown and onHidden move cards between RESUMED and STARTED only; the cards stay
        // subscribed throughout.
        adapter.onShown();
        assertEquals(Lifecycle.State.RESUMED, card.getLifecycleState());
        adapter.onHidden();
        assertEquals(Lifecycle.State.STARTED, card.getCurrentState());

        // the page's view is destroyed (the fragment never clears the adapter)
        activity.setContentView(new View(activity));
        // Replacing the content detaches the RecyclerView; each card must reach DESTROYED, with
        // unbind before detach.
        for (CardHolder holder : adapter.created) {
            assertEquals(Lifecycle.State.DESTROYED, holder.getCurrentState());
            assertEquals(List.of("attach", "unbind", "detach"), holder.calls);
        }
        // No destroyed card may still observe the shared data.
        assertFalse(data.hasObservers());

        // the same list comes back on screen: its cards are made again and follow the page
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 500, 1000);
        // The last holder created is a new card for the restored list, since the old ones are
        // destroyed; it starts because the page is still visible.
        CardHolder again = adapter.created.get(adapter.created.size() - 1);
        assertEquals(Lifecycle.State.STARTED, again.getCurrentState());
        assertEquals("today", again.bound);
    }
}

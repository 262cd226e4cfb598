/*
 * Checks the home screen's page list and card binding without a running home activity. The static
 * WeatherHomeFragment.appendIntentKey is called directly with city keys. A fresh WeatherDataStore
 * is built by reflection to test how two early puts combine. A WeatherCardAdapter over a
 * WeatherMainViewModel is driven by setting the view model's LiveData values by hand, then idling
 * the main looper so the observers of each attached card holder run. The shared store's hurricane
 * LiveData is held in a field and written directly for the storm card.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.Gson;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyForecastHolder;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * J3: one page per city (plus the city a notification names), and the cards of a page bound from its view model.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Builds model objects from JSON text, so each test sets only the fields the code under test
     * reads.
     */
    private final Gson gson = new Gson();
    /**
     * The store hands out the hurricane data as LiveData; the cast to MutableLiveData lets the
     * test push values into the singleton store's instance.
     */
    @SuppressWarnings("unchecked")
    private final MutableLiveData<Resource<List<HurricaneInfoBean>>> hurricanes =
            (MutableLiveData<Resource<List<HurricaneInfoBean>>>) WeatherDataStore.getInstance().getHurricanes();

    @Test
    public void pagesAreTheCitiesPlusTheNotifiedCityUnlessItIsTheAutomaticOne() {
        // Key of the automatic-location city from CityModel, placed first in the page list like
        // any other city.
        String auto = CityModel.autoLocationCity().getKey();
        List<String> cities = List.of(auto, "349727");

        // 328328 is not yet in the list, so the result is the two existing cities followed by
        // 328328 at the end.
        assertEquals(List.of(auto, "349727", "328328"),
                WeatherHomeFragment.appendIntentKey(cities, "328328", "349727", "1-178087_1_AL"));
        // Here the key 349727 is already a page and the third argument is the automatic city's
        // key. The result must equal the input list, with no page added.
        assertEquals(cities, WeatherHomeFragment.appendIntentKey(cities, "349727", auto, "1-178087_1_AL"));
    }

    /** Two pages of a fresh store put their conditions before the main thread runs the first post: both are kept. */
    @Test
    public void conditionsPutBeforeTheMainThreadRunsAreAllKept() throws ReflectiveOperationException {
        // The private no-argument constructor is opened by reflection so the test gets a store
        // with no earlier state instead of the shared singleton.
        Constructor<WeatherDataStore> fresh = WeatherDataStore.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        WeatherDataStore store = fresh.newInstance();
        // Both puts run before the main looper is idled, so nothing posted by the first put has
        // been delivered when the second happens.
        store.putCurrentCondition("349727", new CurrentConditionModel());
        store.putCurrentCondition("328328", new CurrentConditionModel());
        shadowOf(Looper.getMainLooper()).idle();

        // The delivered map must hold both keys; losing either put to the other fails the test.
        assertEquals(Set.of("349727", "328328"), store.getCurrentConditionsByKey().getValue().keySet());
    }

    /**
     * Each card observes the page's view model with itself as lifecycle owner: fed ten days, the daily card lists
     * seven; fed a high grass index and an empty dust list, the allergy card shows grass and no dust row; the storm
     * card shows the nearest storm within reach and hides when none is. (The
     * current-conditions card at position 0 cannot be inflated: PrecipChartView parses a blank hidden colour in its
     * static initialiser.)
     */
    @Test
    @SuppressWarnings("unchecked")
    public void cardsBindTheForecastTheViewModelHolds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The view model is made directly rather than through a factory, so the test can cast its
        // LiveData and set values.
        WeatherMainViewModel viewModel = new WeatherMainViewModel(AppSettings.getInstance(), null,
                WeatherDataStore.getInstance(), null, null);
        WeatherCardAdapter adapter = new WeatherCardAdapter(viewModel, null);
        RecyclerView cards = new RecyclerView(activity);
        cards.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(cards);
        adapter.setVisible(true);

        // Holders are made for a position's view type and attached by hand, because the
        // RecyclerView never lays them out. The test relies on attachment for each holder to
        // receive LiveData updates.
        LifecycleViewHolder daily = adapter.onCreateViewHolder(cards, adapter.getItemViewType(3));
        adapter.onViewAttachedToWindow(daily);
        // Ten empty day beans; the card is expected to list only seven of them.
        List<DailyForecastBean> tenDays = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            tenDays.add(new DailyForecastBean());
        }
        ((MutableLiveData<Resource<DailyForecastModel>>) viewModel.getDailyForecast())
                .setValue(Resource.success(new DailyForecastModel(null, tenDays)));
        // Idling delivers the setValue to the attached holder's observer.
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter reports 16 cards. Positions 3, 13 and 7 are used here for the daily, allergy
        // and storm cards.
        assertEquals(16, adapter.getItemCount());
        assertTrue(daily instanceof DailyForecastHolder);
        RecyclerView days = daily.itemView.findViewById(R.id.recycler_view);
        assertEquals(7, days.getAdapter().getItemCount());

        LifecycleViewHolder allergy = adapter.onCreateViewHolder(cards, adapter.getItemViewType(13));
        adapter.onViewAttachedToWindow(allergy);
        // Only name, value and category are given. The allergy card reads two index lists, past
        // and future, each set separately below.
        IndicesModel grass = gson.fromJson("{\"Name\":\"Grass\",\"Value\":3,\"Category\":\"High\"}", IndicesModel.class);
        ((MutableLiveData<Resource<List<IndicesModel>>>) viewModel.getIndicesPast11()).setValue(Resource.success(List.of(grass)));
        ((MutableLiveData<Resource<List<IndicesModel>>>) viewModel.getIndicesFuture18()).setValue(Resource.success(List.of()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Grass", ((TextView) allergy.itemView.findViewById(R.id.tv_grass_pollen_name)).getText().toString());
        // The future list is empty, so there is no dust entry and the dust row is hidden with
        // GONE.
        assertEquals(View.GONE, allergy.itemView.findViewById(R.id.ly_dust_dander).getVisibility());

        LifecycleViewHolder storm = adapter.onCreateViewHolder(cards, adapter.getItemViewType(7));
        adapter.onViewAttachedToWindow(storm);
        ((MutableLiveData<LocationModel>) viewModel.getLocation())
                .setValue(gson.fromJson("{\"GeoPosition\":{\"Latitude\":40.7,\"Longitude\":-74}}", LocationModel.class));
        hurricanes.setValue(Resource.success(new ArrayList<>(List.of(storm("Ana", 35, -70)))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana", ((TextView) storm.itemView.findViewById(R.id.tv_typhoon_name)).getText().toString());
        assertEquals(View.VISIBLE, storm.itemView.getVisibility());
        // new data whose only storm lies beyond 8000 km hides the card
        hurricanes.setValue(Resource.success(new ArrayList<>(List.of(storm("Bob", -30, 100)))));
        shadowOf(Looper.getMainLooper()).idle();
        // The card is hidden by a zero layout height rather than a visibility change, so the
        // height is what gets checked.
        assertEquals(0, storm.itemView.getLayoutParams().height);
    }

    /**
     * Builds a storm from a name and a single detail position, with movement fixed at 90 degrees,
     * east. The name is spliced into JSON text as is, so it must not contain quotes.
     */
    private HurricaneInfoBean storm(String name, double latitude, double longitude) {
        return gson.fromJson("{\"basicStormModel\":{\"Name\":\"" + name + "\"},\"stormDetailModels\":[{\"Position\":"
                + "{\"Latitude\":" + latitude + ",\"Longitude\":" + longitude + "},\"Movement\":{\"Direction\":"
                + "{\"Degrees\":90,\"Localized\":\"E\"}}}]}", HurricaneInfoBean.class);
    }
}

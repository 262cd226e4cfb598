/*
 * Shows a card for the tropical storm nearest the user, counting only storms within 8000 km. The
 * hurricane list is sorted by distance from the last observed location and cut at the first storm
 * beyond the limit. The nearest entry and its distance then drive bindData, and the card hides
 * when there is no data, no location or no storm in range. Distance shows in km when the unit is 0
 * and in miles otherwise. A location that arrives after the hurricane data does not trigger a
 * rebuild, because only hurricane and unit events call bindData.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.graphics.Paint;
import android.view.View;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.HolderHurricaneBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.ResourceStatus;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.util.DistanceUtils;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StormHolder extends BaseBindingHolder<HolderHurricaneBinding> {

    //台风的最大显示距离，单位：km
    private final int maxDistance = 8000;

    /**
     * Set only by the location observer; read when sorting, measuring distances and opening the
     * detail screen.
     */
    private LocationModel location;
    //按距离排序的台风列表
    private ArrayList<HurricaneInfoBean> stormList = new ArrayList<>();
    //距离最近的台风
    private HurricaneInfoBean nearestStorm;
    //距离最近的台风距离用户的距离，公里
    private float distanceKm = 0F;
    //距离的单位，0为km
    private int distanceUnit = 0;

    public StormHolder(WeatherMainViewModel viewModel, HolderHurricaneBinding binding) {
        super(viewModel, binding);
        // Starts hidden, so nothing shows until a successful hurricane result yields a storm in
        // range.
        hide();
        initViews();
        observeLiveData();
    }

    private void observeLiveData() {
        //获取当前的位置
        viewModel.getLocation().observe(this, value -> location = value);
        viewModel.getHurricanes().observe(this, this::onStormEvent);
        //距离单位
        distanceUnit = AppSettings.getDistanceUnit(getContext());
        viewModel.getDistanceUnit().observe(this, this::onUnitChanged);
    }

    private void updateStormList(List<HurricaneInfoBean> hurricaneInfoList) {
        // Cleared first so that empty input or a missing location leaves bindData nothing to show
        // and it hides the card; stormList and distanceKm keep their previous values in that case.
        nearestStorm = null;
        if (hurricaneInfoList == null || hurricaneInfoList.size() == 0 || location == null) {
            return;
        }
        //按距离排序
        Collections.sort(hurricaneInfoList, this::compareByDistance);
        //将离得最近的台风保存
        stormList.clear();
        // Because the list is sorted ascending, the first storm past maxDistance ends the loop,
        // since every later one is farther; distances 300, 2500, 9100 and 12000 km keep the first
        // two.
        for (int i = 0; i < hurricaneInfoList.size(); i++) {
            StormDetailModel.PositionBean mPosition = hurricaneInfoList.get(i).getLatestStormDetail().getPosition();
            float distance = DistanceUtils.getDistance(location.getLatitude(),
                    location.getLongitude(), mPosition.getLatitude(), mPosition.getLongitude());
            //过滤掉搜索范围外的台风
            if (distance > maxDistance) {
                break;
            }
            stormList.add(hurricaneInfoList.get(i));
        }

        if (stormList.size() > 0) {
            nearestStorm = stormList.get(0);
            // Recomputed for the first kept storm, which after sorting has the smallest distance.
            distanceKm = DistanceUtils.getDistance(location.getLatitude(),
                    location.getLongitude(), nearestStorm.getLatestStormDetail()
                            .getPosition().getLatitude(), nearestStorm.getLatestStormDetail().getPosition().getLongitude());
        }
    }

    private void initViews() {
        binding.btnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnMore.getPaint().setAntiAlias(true);
        //设置点击事件
        binding.getRoot().setOnClickListener(this::onRootClick);
    }

    private void onStormEvent(Resource resource) {
        try {
            // Any status other than SUCCESS, including loading, hides the card.
            if (resource == null || resource.status != ResourceStatus.SUCCESS
                    || resource.data == null) {
                hide();
                return;
            }
            // resource.data is cast to a list of HurricaneInfoBean and sorted in place, so the
            // list held by the Resource is reordered too.
            updateStormList((List<HurricaneInfoBean>) resource.data);
            bindData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUnitChanged(Integer unit) {
        // unit is unboxed for the comparison; bindData reruns only when it differs from the cached
        // unit.
        if (unit != distanceUnit) {
            distanceUnit = unit;
            bindData();
        }
    }

    private int compareByDistance(HurricaneInfoBean s1, HurricaneInfoBean s2) {
        //s1到用户的距离
        float s1Distance = DistanceUtils.getDistance(location.getLatitude(),
                location.getLongitude(), s1.getLatestStormDetail()
                        .getPosition().getLatitude(), s1.getLatestStormDetail().getPosition().getLongitude());
        //s2到用户的距离
        float s2Distance = DistanceUtils.getDistance(location.getLatitude(),
                location.getLongitude(), s2.getLatestStormDetail()
                        .getPosition().getLatitude(), s2.getLatestStormDetail().getPosition().getLongitude());
        // Returning only the sign keeps distances less than 1 km apart ordered; 12.4 and 12.9 km
        // give -0.5 and so -1, where casting the difference to int would give 0.
        float d = s1Distance - s2Distance;
        return d == 0F ? 0 : (d > 0F ? 1 : -1);
    }

    private void onRootClick(View view) {
        // Passes the filtered, sorted stormList, which can be empty or still hold an earlier
        // result.
        StormDetailActivity.start(getContext(),
                location, stormList);
    }

    protected boolean isCacheEnabled() {
        return false;
    }

    /**
     * The card shows no weather icon or temperature, so both of these hooks return false.
     */
    @Override
    protected boolean shouldObserveIconStyle() {
        return false;
    }

    @Override
    protected boolean shouldObserveTemperatureUnit() {
        return false;
    }

    @Override
    protected void bindData() {
        // Checked again because unit changes also call bindData, and they can arrive before any
        // storm or location is known.
        if (nearestStorm == null || nearestStorm.getLatestStormDetail() == null
                || location == null) {
            hide();
            return;
        }

        try {
            // show() comes before the field writes, so the card stays visible even if a later
            // getter throws into the catch.
            show();
            StormDetailModel stormDetail = nearestStorm.getLatestStormDetail();
            //热带气旋名
            binding.tvTyphoonName.setText(nearestStorm.getBasicStormModel().getName());
            //热带气旋类型
            binding.tvStatus.setText(stormDetail.getLocalizedStatus());
            //距离用户的距离，显示为km或者是mile
            binding.tvDistance.setText(distanceUnit == 0
                    ?  String.format(StringLookup.decode("", ""), distanceKm, getString(R.string.km))
                    :  String.format(StringLookup.decode("", ""), UnitConverter.kmToMiles(distanceKm),
                    getString(R.string.mile)));
            //移动方向
            binding.tvDirection.setText(stormDetail.getMovement().getDirection().getLocalized());
            // The movement direction's degree value is truncated to int before rotating the
            // compass icon.
            binding.iconCompass.setRotation(stormDetail.getMovement().getDirection().getDegrees().intValue());
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}

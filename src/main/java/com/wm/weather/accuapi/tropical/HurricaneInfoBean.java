package com.wm.weather.accuapi.tropical;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A storm with its track: the storm, its basin and government id, and its positions or forecast
 * points, nearest time first. It travels in a Parcel as its own JSON.
 */
public class HurricaneInfoBean implements Parcelable {
    private BasicStormModel basicStormModel;
    private String basinId;
    private String govId;
    private List<StormDetailModel> stormDetailModels;

    public HurricaneInfoBean() {
    }

    public static final Creator<HurricaneInfoBean> CREATOR = new Creator<HurricaneInfoBean>() {
        @Override
        public HurricaneInfoBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), HurricaneInfoBean.class);
        }

        @Override
        public HurricaneInfoBean[] newArray(int size) {
            return new HurricaneInfoBean[size];
        }
    };

    public BasicStormModel getBasicStormModel() {
        return basicStormModel;
    }

    public void setBasicStormModel(BasicStormModel basicStormModel) {
        this.basicStormModel = basicStormModel;
    }

    public String getBasinId() {
        return basinId;
    }

    public void setBasinId(String basinId) {
        this.basinId = basinId;
    }

    public String getGovId() {
        return govId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public List<StormDetailModel> getStormDetailModels() {
        return stormDetailModels;
    }

    public void setStormDetailModels(List<StormDetailModel> stormDetailModels) {
        this.stormDetailModels = stormDetailModels;
    }

    /**
     * The first track entry, the one the screens read the current wind from; null without a track.
     */
    public StormDetailModel getLatestStormDetail() {
        if (stormDetailModels == null || stormDetailModels.isEmpty()) {
            return null;
        }
        return stormDetailModels.get(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}

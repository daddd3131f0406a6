/*
 * Mutable holder for the parts of an ad request: app id, requested ad models, installed app list,
 * request tags and location. Each setter overwrites its field, null included, and returns the same
 * instance so calls can chain. Getters hand back the stored references unchanged.
 */
package unnamed;

import com.mides.sdk.info.AppInfo;
import com.mides.sdk.location.LocationInfo;

import java.util.List;

public class AdRequestBuilder {
    public String appId;
    public List<AdModel> adModels;
    public List<AppInfo> appList;
    public List<RequestTag> tagList;
    public LocationInfo location;

    public AdRequestBuilder() {
    }

    /**
     * Leaves appId and appList null until setAppId and setAppList are called.
     */
    public AdRequestBuilder(List<AdModel> adModels, List<RequestTag> tagList,
                            LocationInfo location) {
        super();
        this.adModels = adModels;
        this.tagList = tagList;
        this.location = location;
    }

    /**
     * Returns this, so calls chain, e.g. new
     * AdRequestBuilder().setAppId(id).setAdModels(list).setLocation(loc).
     */
    public AdRequestBuilder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public List<RequestTag> getTagList() {
        return tagList;
    }

    public AdRequestBuilder setAdModels(List<AdModel> adList) {
        this.adModels = adList;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public List<AdModel> getAdModels() {
        return adModels;
    }

    public List<AppInfo> getAppList() {
        return appList;
    }

    public AdRequestBuilder setTagList(List<RequestTag> tagList) {
        this.tagList = tagList;
        return this;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public AdRequestBuilder setAppList(List<AppInfo> appList) {
        this.appList = appList;
        return this;
    }

    public AdRequestBuilder setLocation(LocationInfo location) {
        this.location = location;
        return this;
    }
}

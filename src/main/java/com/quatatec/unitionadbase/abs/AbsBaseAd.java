/*
 * Base for a single ad object. Subclasses implement requestAd and showAd. They report results
 * through onLoadSuccess and onLoadError, which forward to iRequestAdListener using the adInfoModel
 * field from the parent class. setIRequestAdListener wraps an Rx emitter in an adapter. A separate
 * emitter field can also be set to deliver the model directly.
 */
package com.quatatec.unitionadbase.abs;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.impl.IRequestAdListener;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.utils.ActionUtils;

import java.util.List;

import io.reactivex.ObservableEmitter;
import unnamed.RequestAdListenerAdapter;

/**
 * 描述: 基本的接口Ad
 */

public abstract class AbsBaseAd extends BaseAdEvent {
    /**
     * Set only through setObservableEmitter and read only by onCompleteRxJava; it is separate from
     * the adapter's emitter.
     */
    public ObservableEmitter<AdInfoModel> observableEmitter;
    public IRequestAdListener iRequestAdListener;


    //请求广告接口
    public abstract void requestAd();

    //展示
    public abstract void showAd();

    public void onResume(AdInfoModel adInfoModel) {

    }


    /**
     * Emits the model and then completes; it does nothing when no emitter was set.
     */
    private void onCompleteRxJava(AdInfoModel data) {
        if (observableEmitter != null) {
            observableEmitter.onNext(data);
            observableEmitter.onComplete();
        }
    }

    public void onDestroy(AdInfoModel adInfoModel) {

    }

    /**
     * Returns false when there is no model.
     */
    public boolean isTimeOut() {
        if (adInfoModel != null) {
            return adInfoModel.isTimeOut();
        }
        return false;
    }

    /**
     * Errors are dropped when no listener has been set.
     */
    public void onLoadError(String code, String msg) {
        if (iRequestAdListener != null) {
            iRequestAdListener.onLoadError(adInfoModel, code, msg);
        }
    }

    public void onLoadSuccess() {
        if (iRequestAdListener != null) {
            // The model's material size is adjusted before success is forwarded, and only when a
            // listener is present.
            ActionUtils.fixExceptionMaterialWidthAndHeight(adInfoModel);
            iRequestAdListener.onLoadSuccess(adInfoModel);
        }
    }

    /**
     * 给自渲染广告数据绑定上view
     *
     * @param adInfoModel             创意视图
     * @param containerGroup          广告素材展示的view容器
     * @param clickableViews          可点击的View列表
     * @param compliancePrivacyConfig 视图绑定配置
     */
    public void bindAdToView(AdInfoModel adInfoModel, final ViewGroup containerGroup, List<View> clickableViews, final ViewBinder compliancePrivacyConfig) {
    }

    public void setIRequestAdListener(ObservableEmitter<AdInfoModel> emitter) {
        // Each call replaces the listener with a new adapter bound to this ad and the given
        // emitter.
        this.iRequestAdListener = new RequestAdListenerAdapter(this, emitter);
    }

    public void setObservableEmitter(ObservableEmitter<AdInfoModel> observableEmitter) {
        this.observableEmitter = observableEmitter;
    }
}

/*
 * Runs the same setup as BaseActivity, tied to the fragment's view. onCreateView inflates, binds,
 * injects and attaches; onViewCreated sets up and loads; onDestroyView detaches and unbinds.
 * Because these follow the view, a fragment whose view is destroyed and recreated goes through the
 * whole sequence again: a new component, a new injection and another firstLoadData.
 */
package com.quatatec.cleanking.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.app.injector.component.DaggerFragmentComponent;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.app.injector.module.FragmentModule;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the presenter fragments: inflates the layout, binds the views, has the fragment component inject
 * the presenter and attaches it to this view. Data is loaded once, when the view is first made.
 */
public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView {

    public T mPresenter;
    public View mView;
    public Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is null until onAttach, and it keeps the host context after onDetach, since
        // nothing clears it.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        inject(DaggerFragmentComponent.builder()
                .appComponent(AppApplication.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before firstLoadData, so the views are set up when loading starts.
        initView();
        firstLoadData();
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbind, which clears the bound view fields, means the presenter never
        // outlives the views it was attached with.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /** Loads the fragment's data once its views exist. */
    protected void firstLoadData() {
    }

    /** Called by the host each time it switches to this fragment's page. */
    public void switchFragmentLoadData() {
    }

    protected abstract int getLayoutId();

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract void initView();

    public abstract void netError();
}

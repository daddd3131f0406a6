/*
 * Implements FragmentComponent by building each fragment's presenter, and that presenter's model,
 * then handing the presenter to the fragment through PresenterFragmentInjector. A Builder supplies
 * the FragmentModule and the AppComponent. The constructor stores the AppComponent and wraps the
 * module's fragment factory in DoubleCheck, so one RxFragment is created lazily and shared by
 * every model that needs it. Each inject call runs fragment injector → getter → factory
 * newInstance → presenter injector, and the presenter injector attaches a newly built model.
 * Models that call the network get the AppComponent's api user service. Only the fragment is
 * cached, so every inject call builds new presenters and models.
 */
package com.quatatec.cleanking.app.injector.component;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.app.injector.module.FragmentModule;
import com.quatatec.cleanking.app.injector.module.FragmentModule_ProvideFragmentFactory;
import com.quatatec.cleanking.ui.main.fragment.MediaFileFragment;
import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;
import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXImgSaveListFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import com.quatatec.cleanking.ui.main.model.CleanMainModel_Factory;
import com.quatatec.cleanking.ui.main.model.CleanMainModel_MembersInjector;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.newclean.fragment.ScanFragment;
import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment;
import com.quatatec.cleanking.ui.tool.wechat.fragment.WXFileFragment;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ApiModelInjector;
import unnamed.FileCopyHelper;
import unnamed.InjectionUtils;
import unnamed.MinePageModel;
import unnamed.MinePageModelInjector;
import unnamed.MinePageModel_Factory;
import unnamed.MinePresenter;
import unnamed.MinePresenter_Factory;
import unnamed.NewPlusCleanPresenter;
import unnamed.NewPlusCleanPresenterInjector;
import unnamed.NewPlusCleanPresenter_Factory;
import unnamed.NewScanModel;
import unnamed.NewScanModel_Factory;
import unnamed.PresenterFragmentInjector;
import unnamed.QQImgPresenter;
import unnamed.QQImgPresenter_Factory;
import unnamed.QQVideoPresenter;
import unnamed.QQVideoPresenter_Factory;
import unnamed.ReChargeGoldCoinPresenter;
import unnamed.ReChargeGoldCoinPresenter_Factory;
import unnamed.RechargeGetMoneyModel;
import unnamed.SecurityHomePresenter;
import unnamed.SecurityHomePresenterInjector;
import unnamed.SecurityHomePresenter_Factory;
import unnamed.VirusHomePresenter;
import unnamed.WXCleanFilePresenter;
import unnamed.WXCleanFilePresenter_Factory;
import unnamed.WXCleanImgPresenter;
import unnamed.WXCleanImgPresenter_Factory;
import unnamed.WXCleanSaveListPresenter;
import unnamed.WXCleanSaveListPresenter_Factory;
import unnamed.WXCleanVideoPresenter;
import unnamed.WXCleanVideoPresenter_Factory;
import unnamed.WXImgCameraPresenter;
import unnamed.WXImgCameraPresenter_Factory;
import unnamed.WXVideoCameraPresenter;
import unnamed.WXVideoCameraPresenter_Factory;
import unnamed.WXVideoCleanSaveListPresenter;
import unnamed.WXVideoCleanSaveListPresenter_Factory;

/**
 * {@link FragmentComponent}的实现类
 */
 public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Memoized source of the fragment. It is set once in initialize and read by getFragment and by
   * every model or presenter constructor that takes the fragment.
   */
  public Provider<RxFragment> provideFragmentProvider;

  /**
   * Supplies getApiUserService to the model injectors. The service is fetched again on every model
   * build rather than stored, so a null return fails at that build.
   */
  public final AppComponent appComponent;

  /**
   * Each call creates a new CleanMainModel around the shared fragment and then sets its service.
   * The WeChat, QQ and media-file presenters therefore each hold their own model instance.
   */
  private CleanMainModel getCleanMainModel() {
    return injectCleanMainModel(
        CleanMainModel_Factory.newInstance(provideFragmentProvider.get()));
  }

  /**
   * The getters below all follow this pattern: the factory builds a bare presenter, then the
   * matching injector attaches its model. One call here creates exactly one presenter and one
   * CleanMainModel.
   */
  private WXCleanImgPresenter getWXCleanImgPresenter() {
    return injectWXCleanImgPresenter(
        WXCleanImgPresenter_Factory.newInstance());
  }

  private WXImgCameraPresenter getWXImgCameraPresenter() {
    return injectWXImgCameraPresenter(
        WXImgCameraPresenter_Factory.newInstance());
  }

  private WXCleanVideoPresenter getWXCleanVideoPresenter() {
    return injectWXCleanVideoPresenter(
        WXCleanVideoPresenter_Factory.newInstance());
  }

  private WXVideoCameraPresenter getWXVideoCameraPresenter() {
    return injectWXVideoCameraPresenter(
        WXVideoCameraPresenter_Factory.newInstance());
  }

  private WXVideoCleanSaveListPresenter getWXVideoCleanSaveListPresenter() {
    return injectWXVideoCleanSaveListPresenter(
        WXVideoCleanSaveListPresenter_Factory.newInstance());
  }

  private WXCleanSaveListPresenter getWXCleanSaveListPresenter() {
    return injectWXCleanSaveListPresenter(
        WXCleanSaveListPresenter_Factory.newInstance());
  }

  private WXCleanFilePresenter getWXCleanFilePresenter() {
    return injectWXCleanFilePresenter(
        WXCleanFilePresenter_Factory.newInstance());
  }

  private QQVideoPresenter getQQVideoPresenter() {
    return injectQQVideoPresenter(
        QQVideoPresenter_Factory.newInstance());
  }

  private QQImgPresenter getQQImgPresenter() {
    return injectQQImgPresenter(
        QQImgPresenter_Factory.newInstance());
  }

  /**
   * Unlike most presenters, MinePresenter's factory also takes the fragment, and its model is a
   * MinePageModel rather than a CleanMainModel.
   */
  private MinePresenter getMineFragmentPresenter() {
    return injectMinePresenter(
        MinePresenter_Factory.newInstance(provideFragmentProvider.get()));
  }

  /**
   * This presenter also receives a MinePageModel, but through SecurityHomePresenterInjector
   * instead of InjectionUtils.
   */
  private SecurityHomePresenter getSecurityHomePresenter() {
    return injectSecurityHomePresenter(
        SecurityHomePresenter_Factory.newInstance());
  }

  /**
   * Builds the model for NewPlusCleanPresenter from the shared fragment, then gives it the api
   * service.
   */
  private NewScanModel getNewScanModel() {
    return injectNewScanModel(
        NewScanModel_Factory.newInstance(provideFragmentProvider.get()));
  }

  private NewPlusCleanPresenter getNewPlusCleanMainPresenter() {
    return injectNewPlusCleanMainPresenter(
        NewPlusCleanPresenter_Factory.newInstance());
  }

  /**
   * Builds the presenter attached to RechargeGetMoneyFragment; its model needs neither the
   * fragment nor the api service.
   */
  private ReChargeGoldCoinPresenter getRechargeGetMoneyPresenter() {
    return injectRechargeGetMoneyPresenter(
        ReChargeGoldCoinPresenter_Factory.newInstance());
  }

  /**
   * Each call yields a new MinePageModel, so MinePresenter and SecurityHomePresenter never share
   * one.
   */
  private MinePageModel getNewMineModel() {
    return injectNewMineModel(MinePageModel_Factory.newInstance(provideFragmentProvider.get()));
  }

  /**
   * Only the fragment provider is set up here. DoubleCheck makes the first get() call the module's
   * factory, and every later get() returns that same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModule, final AppComponent appComponentParam) {
    this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModule));
  }

  @Override
  public RxFragment getFragment() {
	// Returns the same RxFragment on every call, which is also the one the models were built with.
	return provideFragmentProvider.get();
  }

  @Override
  public void inject(WXImgChatFragment wxImgChatFragment) {
    injectWXImgChatFragment(wxImgChatFragment);
  }

  @Override
  public void inject(WXImgSaveListFragment wxImgSaveListFragment) {
    injectWXImgSaveListFragment(wxImgSaveListFragment);
  }

  @Override
  public void inject(WXImgCameraFragment wxImgCameraFragment) {
    injectWXImgCameraFragment(wxImgCameraFragment);
  }

  @Override
  public void inject(WXVideoChatFragment wxVideoChatFragment) {
    injectWXVideoChatFragment(wxVideoChatFragment);
  }

  @Override
  public void inject(WXVideoCameraFragment wxVideoCameraFragment) {
    injectWXVideoCameraFragment(wxVideoCameraFragment);
  }

  @Override
  public void inject(WXVideoSaveListFragment wxVideoSaveListFragment) {
    injectWXVideoSaveListFragment(wxVideoSaveListFragment);
  }

  @Override
  public void inject(WXFileFragment wxFileFragment) {
    injectWXFileFragment(wxFileFragment);
  }

  @Override
  public void inject(QQImgFragment qqImgFragment) {
    injectQQImgFragment(qqImgFragment);
  }

  @Override
  public void inject(QQVideoFragment qqVideoFragment) {
    injectQQVideoFragment(qqVideoFragment);
  }

  /** The files of the fragment's kind of phone slimming's, anywhere on the external storage. */
  @Override
  public void inject(MediaFileFragment mediaFileFragment) {
    // The third constructor argument is the SUFFIXES entry chosen by the KIND integer in the
    // fragment's arguments. requireArguments throws IllegalStateException when the fragment has no
    // arguments. A missing KIND key reads as 0 and selects SUFFIXES[0]. A KIND outside the array's
    // bounds throws ArrayIndexOutOfBoundsException. For example, KIND 2 selects SUFFIXES[2].
    FileCopyHelper presenter = new FileCopyHelper("", "",
        PhoneThinPresenter.SUFFIXES[mediaFileFragment.requireArguments().getInt(MediaFileFragment.KIND)]);
    // The FileCopyHelper gets a new CleanMainModel, just as the WeChat and QQ presenters do,
    // before it is attached to the fragment.
    InjectionUtils.injectModel(presenter, getCleanMainModel());
    PresenterFragmentInjector.injectPresenter(mediaFileFragment, presenter);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(SecurityHomeFragment securityHomeFragment) {
    injectSecurityHomeFragment(securityHomeFragment);
  }

  @Override
  public void inject(NewPlusCleanMainFragment newPlusCleanMainFragment) {
    injectNewPlusCleanMainFragment(newPlusCleanMainFragment);
  }

  /**
   * Builds nothing for ScanFragment, so this call sets nothing on it.
   */
  @Override
  public void inject(ScanFragment scanFragment) {
    //空的了
  }

  @Override
  public void inject(RechargeGetMoneyFragment rechargeMoneyFragment) {
    injectRechargeGetMoneyFragment(rechargeMoneyFragment);
  }

  @Override
  public void inject(VirusHomeFragment virusHomeFragment) {
    // VirusHomePresenter is constructed directly, with no model or service attached.
    injectVirusHomeFragment(virusHomeFragment);
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are set. appComponent is assigned before initialize runs.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(fragmentModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FragmentModule fragmentModule;
    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Calling the setter again replaces the
     * earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called, in either order; otherwise an IllegalStateException
     * names the missing type. Each build makes a separate component with its own fragment
     * provider, and so its own fragment.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }

  private CleanMainModel injectCleanMainModel(CleanMainModel instance) {
    // checkNotNull throws a NullPointerException with this message if the AppComponent returns a
    // null service, so the model is never handed a null service.
    CleanMainModel_MembersInjector.injectMService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;

  }

  private WXCleanImgPresenter injectWXCleanImgPresenter(WXCleanImgPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXImgCameraPresenter injectWXImgCameraPresenter(WXImgCameraPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXCleanVideoPresenter injectWXCleanVideoPresenter(WXCleanVideoPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXVideoCameraPresenter injectWXVideoCameraPresenter(WXVideoCameraPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXVideoCleanSaveListPresenter injectWXVideoCleanSaveListPresenter(WXVideoCleanSaveListPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXCleanSaveListPresenter injectWXCleanSaveListPresenter(WXCleanSaveListPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private WXCleanFilePresenter injectWXCleanFilePresenter(WXCleanFilePresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private QQVideoPresenter injectQQVideoPresenter(QQVideoPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private QQImgPresenter injectQQImgPresenter(QQImgPresenter instance) {
    InjectionUtils.injectModel(instance, getCleanMainModel());
    return instance;

    }

  private MinePresenter injectMinePresenter(MinePresenter instance) {
    InjectionUtils.injectModel(instance, getNewMineModel());
    return instance;

    }

  private SecurityHomePresenter injectSecurityHomePresenter(SecurityHomePresenter instance) {
    // Same MinePageModel setup as MinePresenter, but done through a different injector.
    SecurityHomePresenterInjector.injectModel(instance, getNewMineModel());

    return instance;

    }

  private NewScanModel injectNewScanModel(NewScanModel instance) {
    // The service comes from the same source as CleanMainModel's, but is set through
    // ApiModelInjector.
    ApiModelInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;

    }

  private NewPlusCleanPresenter injectNewPlusCleanMainPresenter(NewPlusCleanPresenter instance) {
    InjectionUtils.injectModel(instance, getNewScanModel());

    // Each presenter gets its own new NoClearSPHelper rather than a shared one.
    NewPlusCleanPresenterInjector.injectSpHelper(instance, new NoClearSPHelper());

    return instance;

    }

  private ReChargeGoldCoinPresenter injectRechargeGetMoneyPresenter(ReChargeGoldCoinPresenter instance) {
    // The model is created with new, and this component injects nothing into it.
    InjectionUtils.injectModel(instance, new RechargeGetMoneyModel());

    return instance;

    }

  private MinePageModel injectNewMineModel(MinePageModel instance) {
    // The api user service is fetched twice and handed to two injectors, ApiModelInjector first
    // and then MinePageModelInjector. A null from either fetch throws.
    ApiModelInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));

    MinePageModelInjector.injectUserApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));

    return instance;

    }

  private WXImgChatFragment injectWXImgChatFragment(WXImgChatFragment instance) {
    // Each fragment injector below attaches one presenter and returns the same fragment. The
    // public inject overloads ignore that return value.
    PresenterFragmentInjector.injectPresenter(instance, getWXCleanImgPresenter());

    return instance;
  }

  private WXImgSaveListFragment injectWXImgSaveListFragment(WXImgSaveListFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXCleanSaveListPresenter());

    return instance;
  }

  private WXImgCameraFragment injectWXImgCameraFragment(WXImgCameraFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXImgCameraPresenter());

    return instance;
  }

  private WXVideoChatFragment injectWXVideoChatFragment(WXVideoChatFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXCleanVideoPresenter());

    return instance;
  }

  private WXVideoCameraFragment injectWXVideoCameraFragment(WXVideoCameraFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXVideoCameraPresenter());

    return instance;
  }

  private WXVideoSaveListFragment injectWXVideoSaveListFragment(WXVideoSaveListFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXVideoCleanSaveListPresenter());

    return instance;
  }

  private WXFileFragment injectWXFileFragment(WXFileFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getWXCleanFilePresenter());

    return instance;
  }

  private QQImgFragment injectQQImgFragment(QQImgFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getQQImgPresenter());

    return instance;
  }

  private QQVideoFragment injectQQVideoFragment(QQVideoFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getQQVideoPresenter());

    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getMineFragmentPresenter());

    return instance;
  }

  private SecurityHomeFragment injectSecurityHomeFragment(SecurityHomeFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getSecurityHomePresenter());

    return instance;
  }

  private VirusHomeFragment injectVirusHomeFragment(VirusHomeFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, new VirusHomePresenter());

    return instance;
  }

  private NewPlusCleanMainFragment injectNewPlusCleanMainFragment(NewPlusCleanMainFragment instance) {
    // Building this presenter also builds a NewScanModel with the shared fragment and a new
    // NoClearSPHelper.
    PresenterFragmentInjector.injectPresenter(instance, getNewPlusCleanMainPresenter());

    return instance;
  }

  private RechargeGetMoneyFragment injectRechargeGetMoneyFragment(RechargeGetMoneyFragment instance) {
    PresenterFragmentInjector.injectPresenter(instance, getRechargeGetMoneyPresenter());

    return instance;
  }
}

package unnamed;

import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.login.presenter.LoginWeiChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWeiChatActivity_MembersInjector implements MembersInjector<LoginWeiChatActivity> {
  public final Provider<LoginWeiChatPresenter> mPresenterProvider;

  public LoginWeiChatActivity_MembersInjector(Provider<LoginWeiChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginWeiChatActivity> create(Provider<LoginWeiChatPresenter> mPresenterProvider) {
    return new LoginWeiChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginWeiChatActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginWeiChatActivity instance, LoginWeiChatPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

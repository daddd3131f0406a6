/*
 * Verifies the dependency wiring of three screens by building them with Robolectric and reading
 * the injected fields directly. It covers an activity's presenter and its model, a fragment's
 * presenter injected when the fragment is attached, and a sign-in screen whose presenter holds a
 * repository manager, the application and an error handler. The tests read fields such as mView,
 * model and mService without accessors, so they rely on those fields staying visible.
 */
package com.quatatec.cleanking.app.injector;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.login.model.LoginWeiChatModel;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MinePageModel;
import unnamed.MinePresenter;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void activityGetsPresenterWithModelAndService() {
        // setup runs onCreate, after which the presenter must exist, and both its view and its
        // model's lifecycle must be this same activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.mPresenter);
        assertSame(activity, activity.mPresenter.mView);
        MainModel model = activity.mPresenter.model;
        assertSame(activity, model.lifecycle);
        assertNotNull(model.mService);
    }

    @Test
    public void fragmentGetsPresenterBuiltWithItselfAndItsModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so its presenter is already injected when
        // the next line reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MinePresenter presenter = fragment.mPresenter;
        assertSame(fragment, presenter.fragment);
        assertSame(fragment, presenter.mView);
        assertTrue(presenter.model instanceof MinePageModel);
        assertNotNull(presenter.model.mService);
        // each injection builds its own presenter and model
        MineFragment other = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, other).commitNow();
        assertNotSame(presenter.model, other.mPresenter.model);
    }

    @Test
    public void signInScreenGetsPresenterFromTheArmsComponent() {
        LoginWeiChatActivity activity = Robolectric.buildActivity(LoginWeiChatActivity.class).setup().get();
        assertSame(activity, activity.mPresenter.mRootView);
        // mModel is declared with a more general type, so it is cast to reach the repository
        // manager and the application the model was given.
        LoginWeiChatModel model = (LoginWeiChatModel) activity.mPresenter.mModel;
        assertNotNull(model.mRepositoryManager);
        assertSame(activity.getApplication(), model.mApplication);
        assertNotNull(activity.mPresenter.mErrorHandler);
    }
}

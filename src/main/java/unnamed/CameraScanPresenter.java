/*
 * Presenter for the camera scan page. It narrows the software manager's user apps, fetched with
 * their permissions, to the ones that request the camera.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.SoftManagePresenter;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CameraScanPresenter extends BasePresenterImpl<CameraScanActivity, MainModel> {
    public final RxAppCompatActivity activity;

    @Inject
    public CameraScanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /** The apps of the software manager's list that ask for the camera. */
    public List<PackageInfo> getCameraApps() {
        // GET_PERMISSIONS makes requestedPermissions available; without it, every app would be
        // filtered out.
        List<PackageInfo> apps = SoftManagePresenter.getUserApps(activity, PackageManager.GET_PERMISSIONS);
        // An app that requests no permissions comes back with a null array and is dropped; the
        // match is on the exact permission string, and the list is changed in place.
        apps.removeIf(app -> app.requestedPermissions == null
                || !Arrays.asList(app.requestedPermissions).contains(Manifest.permission.CAMERA));
        return apps;
    }
}

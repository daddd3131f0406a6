package unnamed;

import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;

public class LoadH5Presenter extends BasePresenter3<UserLoadH5Activity, LoadH5Model> {
}

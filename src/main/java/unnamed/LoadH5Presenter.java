package unnamed;

import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;

public class LoadH5Presenter extends BasePresenterImpl<UserLoadH5Activity, LoadH5Model> {
}

package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter3<MineFragment, MinePageModel> {

    @Inject
    public UserApiService apiService;

    public final RxFragment fragment;

    @Inject
    public MinePresenter(RxFragment fragment) {
        this.fragment = fragment;
    }
}

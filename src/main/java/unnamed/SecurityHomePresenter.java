package unnamed;

import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;

public class SecurityHomePresenter extends BasePresenter3<SecurityHomeFragment, MinePageModel> {
}

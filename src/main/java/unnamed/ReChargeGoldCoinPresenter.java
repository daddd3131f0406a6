// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ReChargeGoldCoinPresenter extends BasePresenter3<RechargeGetMoneyFragment, RechargeGetMoneyModel> {
}

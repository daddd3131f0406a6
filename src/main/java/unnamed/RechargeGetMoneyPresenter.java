// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RechargeGetMoneyPresenter extends BasePresenter3<RechargeGetMoneyActivity, MainModel> {
    public RechargeGetMoneyPresenter(RxAppCompatActivity activity) { }
}

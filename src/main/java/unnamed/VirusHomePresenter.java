// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package unnamed;

import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import java.lang.Object;

public class VirusHomePresenter extends BasePresenter3<VirusHomeFragment, Object> {
}

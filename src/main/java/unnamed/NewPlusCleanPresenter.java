package unnamed;

import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import javax.inject.Inject;

public class NewPlusCleanPresenter extends BasePresenter3<NewPlusCleanMainFragment, NewScanModel> {
    @Inject
    public NoClearSPHelper prefs;
}

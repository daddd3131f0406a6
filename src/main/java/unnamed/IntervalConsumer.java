package unnamed;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.utils.KeyWordUtils;

import io.reactivex.functions.Consumer;

/** Every tick the search box shows the next hot word, once hot words came. */
public class IntervalConsumer implements Consumer<Long> {
    public final LockCategoryFragment fragment;

    public IntervalConsumer(LockCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long tick) {
        String next = KeyWordUtils.getInstance().nextKeyWord();
        if (next != null && fragment.tvKeyWord != null) {
            fragment.onKeyWord(next);
        }
    }
}

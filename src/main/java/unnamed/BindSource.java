/*
 * Walks the adapter's tree for one row by calling getLevel, which reports the row's node by
 * throwing StopMsgException; that stop is emitted for BindConsumer.
 */
package unnamed;

import com.quatatec.cleanking.ui.newclean.adapter.BaseTreeRVAdapter;
import com.quatatec.cleanking.ui.newclean.bean.StopMsgException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Finds the tree node shown at a row: emits the walk's stop, which carries the node and its level. */
public class BindSource implements ObservableOnSubscribe<StopMsgException> {
    public final BaseTreeRVAdapter adapter;
    public final int position;

    public BindSource(BaseTreeRVAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void subscribe(ObservableEmitter<StopMsgException> emitter) {
        try {
            // A new PosBean on each subscription, so walks never share one.
            adapter.getLevel(position, adapter.mDatas, new BaseTreeRVAdapter.PosBean());
        } catch (StopMsgException found) {
            emitter.onNext(found);
        }
        // If the walk ends without throwing, only onComplete arrives and the row is not bound.
        emitter.onComplete();
    }
}

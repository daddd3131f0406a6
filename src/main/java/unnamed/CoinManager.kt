/*
 * A process-wide object holding the state the charge pages share between calls. request subscribes
 * each call on the io scheduler and delivers on the main thread, so listeners and picks run there.
 * requestChargeCoin stores the task id that receiveChargeCoin later pays. requestCoinAd stores the
 * uuid that the next double of that location takes back, so a double with no stored collect
 * carries no uuid. After a paid claim, the user total is read again and waiting observers are told
 * once.
 */
package unnamed

import com.google.gson.Gson
import com.quatatec.cleanking.api.UserApiService
import com.quatatec.cleanking.app.AppApplication
import com.quatatec.cleanking.base.BaseEntity
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean.GetChargeCoin
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * The coin calls of the charge pages to the backend. Each answer goes to the listener: the
 * answer (or what [request] picks from it) on code 200, else requestError(code, msg).
 */
object CoinManager {
    /**
     * Never set back, not even by reset or release.
     */
    private var monitoring = false
    private var chargeCoinListener: RequestResultListener? = null
    /**
     * Task id of the latest requestChargeCoin, 0 until one is made; receiveChargeCoin always pays
     * this one.
     */
    private var offeredTask = 0
    /**
     * Emptied on every successful total read.
     */
    private val coinObservers = ArrayList<RequestResultListener>()
    /** uuid of the last collect of each bubble, until it is doubled or forgotten. */
    private val collects = HashMap<Int, String>()

    /**
     * Looked up from the application's component on each call.
     */
    fun api(): UserApiService = AppApplication.getInstance().appComponent.apiUserService

    /**
     * pick runs only for code 200, on the main thread, and its result is what the listener gets.
     * For example, code "500" gives requestError(500, msg), while a null or non-numeric code, or a
     * stream error, gives -1.
     */
    fun <T : BaseEntity> request(call: Observable<T>, listener: RequestResultListener?, pick: (T) -> Any? = { it }) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer ->
                if (answer.code == "200") listener?.requestSuccess(pick(answer))
                else listener?.requestError(answer.code?.toIntOrNull() ?: -1, answer.msg)
            }, { e -> listener?.requestError(-1, e.message) })
    }

    /**
     * Gson turns the pairs into one JSON object; for example, json("taskId" to 3) sends
     * {"taskId":3}.
     */
    private fun json(vararg fields: Pair<String, Any?>): RequestBody =
        RequestBody.create(MediaType.get("application/json"), Gson().toJson(mapOf(*fields)))

    /** Starts watching the charger, once per process. */
    fun init() {
        if (!monitoring) {
            monitoring = true
            ChargeCoinManager.getInstance().startMonitoring()
        }
    }

    /**
     * Only the answer's data reaches the listener.
     */
    fun requestChargeConfig(listener: RequestResultListener) = request(api().getChargeConfig(), listener) { it.data }

    /** The listener of the charge coin offers asked for without one. */
    fun registerListener(listener: RequestResultListener) {
        // Replaces any earlier listener. It is the default of requestChargeCoin and is read at
        // each call.
        chargeCoinListener = listener
    }

    /** Asks what one claim of the charge task pays now; the GetChargeCoin offer goes to the listener. */
    fun requestChargeCoin(taskId: Int, listener: RequestResultListener? = chargeCoinListener) {
        // Stored before the request is sent, so it changes even if the request fails, and the
        // latest id wins.
        offeredTask = taskId
        request(api().getChargeCoin(json("taskId" to taskId)), listener) { it.data }
    }

    /**
     * Pays the last offered claim: its coins leave the charge total, the user's total is refreshed,
     * and onPaid runs.
     */
    fun receiveChargeCoin(onPaid: () -> Unit = {}) {
        request(api().receiveChargeCoin(json("taskId" to offeredTask)), object : RequestResultListener {
            override fun requestSuccess(data: Any?) {
                val coin = data as GetChargeCoin
                // The local charge total drops first, then a new user total is requested, then the
                // toast and onPaid follow. onPaid does not wait for that total.
                ChargeCoinManager.getInstance().decreaseCoins(coin.goldNum)
                notifyCoinChanged()
                Toaster.show("恭喜获得${coin.goldNum}金币")
                onPaid()
            }

            override fun requestFail(msg: String?) {
                Toaster.show(msg ?: "领取失败")
            }
        }) { it.data }
    }

    /** Pays up to amount coins (all when 0) out of the not-charging pool. */
    fun getGoldCoinTask(listener: RequestResultListener, amount: Int) {
        // ConfigManager gets the data before the listener does.
        request(api().receivePoolCoin(json("goldNum" to amount)), listener) {
            ConfigManager.getInstance().onCoinResult(it.data)
            it.data
        }
    }

    /** The charge page's bubbles (BubbleConfig). */
    fun getCoinFeedData(listener: RequestResultListener) = request(api().getChargeBubbles(), listener)

    /**
     * Makes the same bubbles request as getCoinFeedData, and so do the next two.
     */
    fun getGoldRewardConfig(listener: RequestResultListener) = getCoinFeedData(listener)

    fun requestFeedAd(listener: RequestResultListener, position: Int) = getCoinFeedData(listener)

    fun addFloatBallListener(listener: RequestResultListener) = getCoinFeedData(listener)

    /** Collects the float-window coin (FloatWindowCoin). */
    fun getGoldCoinInfo(listener: RequestResultListener) =
        request(api().collectFloatWindowCoin(json("locationNum" to 0)), listener)

    /** Collects a bubble (BubbleCollected) and keeps its uuid for doubling. */
    fun requestCoinAd(locationNum: Int, listener: RequestResultListener) =
        request(api().collectBubble(json("locationNum" to locationNum)), listener) {
            // Replaces any earlier uuid for that location. The whole answer, not its data, goes on
            // to the listener.
            collects[locationNum] = it.data.uuid
            it
        }

    /**
     * Same as requestCoinAd.
     */
    fun getCoinRewardVideo(locationNum: Int, listener: RequestResultListener) = requestCoinAd(locationNum, listener)

    /** Doubles the last collect of the bubble (BubbleDouble); the ad fields are the listener's business. */
    fun requestFeedAdAtPosition(listener: RequestResultListener, adId: String?, position: Int, locationNum: Int, locationId: Int) =
        request(api().doubleBubble(json("locationNum" to locationNum, "uuid" to collects.remove(locationNum))), listener)

    /**
     * position is sent as the locationNum, so the double takes the uuid stored for that location.
     */
    fun getFeedCoin(listener: RequestResultListener, adId: String?, doubleNum: Int, position: Int, total: Int) =
        requestFeedAdAtPosition(listener, adId, position, position, doubleNum)

    /** Forgets the collects not doubled. */
    fun reset() = collects.clear()

    /**
     * Same as reset; charger monitoring and both listener stores stay as they are.
     */
    fun release() = reset()

    private var loading: android.app.Dialog? = null

    /** Shows a wait dialog over the activity while a coin request runs. */
    @JvmStatic
    fun showLoading(activity: android.app.Activity) {
        // Closing first keeps at most one wait dialog at a time.
        hideLoading()
        loading = android.app.ProgressDialog.show(activity, null, activity.getString(com.quatatec.cleanking.R.string.mine_loading))
    }

    @JvmStatic
    fun hideLoading() {
        loading?.dismiss()
        // Cleared, so a second hideLoading does nothing.
        loading = null
    }

    /** The listener is told the user's next coin total once (UserInfoEvent.InfoBean). */
    fun addObserveListener(listener: RequestResultListener) {
        // Duplicates are kept, so a listener added twice is told twice.
        coinObservers.add(listener)
    }

    /** Reads the user's coin total and posts it as a UserInfoEvent. */
    fun notifyCoinChanged() {
        // A failed read posts nothing and leaves the waiting listeners in place.
        request(api().getUserGold(), object : RequestResultListener {
            override fun requestSuccess(data: Any?) {
                val info = data as UserInfoEvent.InfoBean
                EventBus.getDefault().post(UserInfoEvent(info))
                // The list is copied and emptied before the calls. A listener that adds itself
                // again therefore waits for the next read instead of being told twice now.
                val observers = ArrayList(coinObservers)
                coinObservers.clear()
                observers.forEach { it.requestSuccess(info) }
            }
        }) { it.data }
    }
}

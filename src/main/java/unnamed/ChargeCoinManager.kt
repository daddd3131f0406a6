/*
 * Tracks whether the device is charging and turns charging time into coins that it reports to
 * registered listeners. startMonitoring checks the sticky battery-changed broadcast once, then
 * again on every checkTimer tick. Each check compares the result with the "charge_state" value
 * stored by the previous check, starting or stopping coinTimer when it changes. While charging,
 * the config is requested through CoinManager. Each coinTimer tick adds accumulateGold to
 * totalCoins and notifies listeners. All of this runs on one shared singleton, so charged,
 * totalCoins and chargeConfig are common to every listener.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

import com.quatatec.cleanking.app.AppApplication
import com.quatatec.cleanking.ui.main.bean.ChargeConfigBean.ChargeConfig
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * 充电金币管理类
 */
class ChargeCoinManager {
    /**
     * Created once and reused; it is registered only long enough to read the sticky battery
     * intent, so its onReceive does nothing.
     */
    private var batteryReceiver: BroadcastReceiver? = null

    companion object {
        @Volatile private var instance: ChargeCoinManager? = null
        fun getInstance(): ChargeCoinManager =
            instance ?: synchronized(this) { instance ?: ChargeCoinManager().also { instance = it } }

        fun log(text: String) {
        }
    }

    interface OnChargeListener {
        fun onChargeOn(coinNum: Int)  // 刚连接充电器
        fun onAddCoinNum(coinNum: Int, chargeConfig: ChargeConfig?) // 金币增加时
        fun onChargeOff() //断开充电器
        fun forbidThisTask() // 该规则无需收集任何金币
    }

    private var chargeConfig: ChargeConfig? = null
    private var configInitStarted = false // 是否已经开始从接口获取配置信息

    private var forbidden = false
    private var charged = false // 是否充电
    private var baseGold = 0 // 插电时第一次加载的基础积分
    /**
     * Starts at baseGold when charging begins, grows by accumulateGold per coin tick and is reset
     * to 0 on unplug. Zero marks that charge-on has not yet been announced.
     */
    private var totalCoins: Int = 0
    private var accumulateGold = 0 // 每次累积得到的钱数
    private val checkIntervalMs = 3000 // 充电状态检测频率 3 秒检测一次
    private val observers = ArrayList<OnChargeListener>()
    private var checkTimer: IntervalTimer = IntervalTimer()
    /**
     * Nulled on unplug; startCoinAccumulation refuses to run while it is null, and startCoinTimer
     * recreates it.
     */
    private var coinTimer: IntervalTimer? = IntervalTimer()


    // 加载配置信息
    fun loadChargeConfig() {
        log("****************doInitChargeConfigWork(): 开始加载配置信息")
        // Set before the request returns, so later checks do not request again while it runs; a
        // failed request clears it, so the next check while charging asks again.
        configInitStarted = true // 只要开始使用这个方法就标记为true
        CoinManager.requestChargeConfig(object : RequestResultListener {
            override fun requestSuccess(data: Any?) {
                // Data of any other type is ignored, and configInitStarted stays true, so no retry
                // follows.
                if(data is ChargeConfig){
                    chargeConfig = data

                    /**
                     * 第一次获取到配置后，配合当前的充电状态，来控制启动金币的累积计时器
                     */
                    startCoinAccumulation(chargeConfig)
                }
            }
            override fun requestError(code: Int, errorMsg: String?) {
                configInitStarted = false
            }
        })
        }

    fun startMonitoring() {
        startChargeMonitor()
    }

    /**
     * 刷新充电状态，由 checkTimer 定时检测。
     * 当充电器由外界插拔时，该方法分发充电器插拔的事件，执行  startCoinTimer stopCoinTimer
     */
    private fun refreshChargeState() {
        checkChargeState()
    }

    /**
     * 定时检测手机是否在充电，或者拔掉充电插头的事件。
     */
    private fun checkChargeState() {
        try {
            // Reset first so that an exception thrown while reading leaves the state as not
            // charging.
            charged = false
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            if (batteryReceiver == null) {
                batteryReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {}
                }
            }
            // The `!!` throws when no sticky intent is returned; the catch below then treats the
            // device as not charging.
            val batteryStatusIntent: Intent = AppApplication.getInstance().registerReceiver(batteryReceiver, intentFilter)!!
            AppApplication.getInstance().unregisterReceiver(batteryReceiver) // 只读取粘性广播，不保留注册
            val pluggedState = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val usbCharging = pluggedState == BatteryManager.BATTERY_PLUGGED_USB
            val acCharging = pluggedState == BatteryManager.BATTERY_PLUGGED_AC
            // The wireless plug constant needs API 17, so older devices count only USB and AC.
            val wirelessCharging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) pluggedState == BatteryManager.BATTERY_PLUGGED_WIRELESS else false
            charged = usbCharging || acCharging || wirelessCharging
        } catch (e: Exception) {
            e.printStackTrace()
            charged = false
        }
        // For example, stored 0 and now charging starts the coin timer, while stored 1 and now
        // unplugged stops it. An unchanged state does neither, so a charge already stored as 1 at
        // startup starts coins only through the config load below.
        if (FloatPermissionUtils.getInstance().getInt("charge_state") == 0 && charged) { // 之前是未充电的，现在充电了
            log("=======插上充电器进行充电,重启加金币计时器")
            startCoinTimer()
        } else if (FloatPermissionUtils.getInstance().getInt("charge_state") == 1 && !charged) { // 之前是充电的，现在断电了
            log("=======拔掉了充电器，关闭加金币计时器，重置数据")
            stopCoinTimer()
        }
        if (!configInitStarted && charged) {
            log("在充电中，并且配置信息没初始化，去请求接口进行初始化工作")
            loadChargeConfig()
        }
        // Written after the comparison, so that the next tick compares against this check's
        // result.
        FloatPermissionUtils.getInstance().putInt("charge_state", if (charged) 1 else 0)     // 记录当前手机充电状态，每次执行  timer 都会同步当前充电状态
        log("当前充电状态：isCharged=$charged     ${chargeConfig?.toString()}")
    }

    // 启动充电状态检测，立即监测是否连接了充电器
    private fun startChargeMonitor() {
        log("检测插电状态计时器已开启")
        // Runs one check at once, so a charger that is already connected is seen before the first
        // timer tick.
        refreshChargeState() // 初始化时，如果已经插电，立马去开启加金币计时器工作
        checkTimer.start(checkIntervalMs, IntervalTimer.RxAction { refreshChargeState() }) // 3秒检测充电状态一次
    }

    /**
     * 启动金币计时器（当判断到插电的情况下才执行）
     */
    private fun startCoinTimer() {
        if (coinTimer == null) {
            coinTimer = IntervalTimer()
        } else {
            // The running schedule is cancelled before startCoinAccumulation starts the timer
            // again.
            coinTimer!!.cancel()
        }
        startCoinAccumulation(chargeConfig) // 插上充电器时才需要去累积这些
    }

    // 如果是拔掉了充电器，则停止金币累加，并清空累加值
    private fun stopCoinTimer() {
        if (coinTimer != null) {
            coinTimer!!.cancel()
        }
        // With coinTimer null and totalCoins 0, accumulation stays blocked until the next plug-in,
        // and the next start sends charge-on again.
        coinTimer = null
        totalCoins = 0
        notifyChargeOff()
    }
    fun addListener(listener: OnChargeListener? ) {
        if(listener == null) return
        log("****************添加监听，直接进行相关状态同步...")
        // The new listener receives the current state before it joins the broadcast list.
        syncState(listener)
        observers.add(listener) }

    fun removeListener(listener: OnChargeListener?) {
        if(listener == null) return
        observers.remove(listener);
    }

    // 看下新加入的观察者应该处于什么状态，立即为其同步，该策略能够让新加入的界面不会固执的认为用户一直在充电
    fun syncState(listener: OnChargeListener) {
        Logger.log("===============同步充电状态:$charged")
        // Forbidden takes precedence over the charging state.
        if(forbidden){ // 插电中不能收集金币了，告诉新加入的观察者
            log("****************添加监听，同步终止状态...")
            listener.forbidThisTask()
            return
        }
        if (charged) { // 如果充电中
            log("****************添加监听，同步加金币状态...")
            listener.onChargeOn(baseGold)
            // Before the config arrives, this reports 0 coins.
            listener.onAddCoinNum(totalCoins, chargeConfig)
        } else {// 未充电
            log("****************添加监听，同步拔出电源线状态...")
            listener.onChargeOff()
        }
    }

    /**
     * 当从未充电状态到充电状态下，调用该方法提醒用户开始后续工作
     */
    private fun notifyChargeOn( coinNum: Int) {
        log("****************分发连接充电事件：observers="+observers.size)
        observers.forEach { observer ->
            try {
                observer.onChargeOn(coinNum)
            } catch (ignored: Exception) {}
        }
    }

    // 从充电状态下，到未充电，调用该方法提醒用户结束后续工作
    private fun notifyChargeOff() {
        log("****************分发拔出充电事件：observers="+observers.size)
        observers.forEach { observer ->
            try {
                observer.onChargeOff()
            } catch (ignored: Exception) {}
        }
    }

    /**
     * 当充电状态下有了新的金币后，分发该事件，提醒用户进行合理的 UI 更新
     */
    private fun notifyAddCoin(coinNum: Int, chargeConfig: ChargeConfig?) {
        log("****************分发添加金币事件：observers="+observers.size+"     chargeConfig="+chargeConfig?.toString())

        // Without a config, nothing is sent, even after decreaseCoins has changed the total.
        chargeConfig ?: return // 为空直接跳过

        observers.forEach { observer ->
            try {
                observer.onAddCoinNum(coinNum, chargeConfig)
            } catch (ignored: Exception) {}
        }
    }

    // 当当前插电的用户 - 不可以获得金币了
    private fun forbid(){
        forbidden = true
        stopCoinTimer()
        notifyForbidden()
    }

    // 是否可以继续获得金币
    fun canReceiveGold() :Boolean{
        // Returns false until a config has been loaded.
        val config = chargeConfig ?: return false
        return config.isCanReceive()
    }

    private fun notifyForbidden(){
        log("****************分发失效事件：observers="+observers.size)
        observers.forEach { observer ->
            try {
                observer.forbidThisTask()
            } catch (e: Exception) {
            }
        }
    }

    // 防止加金币计时器的单位间隔时间得到负值，或者爆炸值
    private fun clampEverySecond(every_second: Int): Int {
        var seconds: Int
        // For example, 3 becomes 5, 120 becomes 60 and 30 stays 30, so the coin interval always
        // falls between 5000 and 60000 ms.
        when {
            every_second < 5 -> {
             log("****************配置极端数值，跟产品已经确认过，最小不能小于5秒，值被修正为5秒了")
             seconds  = 5
            }
            every_second > 60 ->{
              log("****************配置极端数值，跟产品已经确认过，最大不能大于60秒，值被修正为60秒了")
              seconds = 60
            }
            else -> {
                seconds = every_second
            }
        }
        return seconds
    }

    /**
     * 启动金币累积计时器
     */
    private fun startCoinAccumulation(chargeConfig: ChargeConfig?) {
        // It is also called by the config callback, so it only starts when config, timer and
        // charging are all present.
        if (chargeConfig == null || coinTimer == null || !charged) {
            return  // 不启动的几种情况：1-配置信息为null 2-coinTimer为null 3-当前未充电
        }
        log("****************加金币计时器已启动！")
        forbidden = false // 启动累积计时器说明不再是被禁用状态了

        // For example, everySecond 10 gives 10000 ms.
        val intervalMs: Int = clampEverySecond(chargeConfig.everySecond) * 1000 // 乘1000 将秒转为毫秒

        baseGold = chargeConfig.baseGold           // 记录基础积分

        accumulateGold = chargeConfig.accumulateGold // 累积积分，能够从 config 中读到的就记录下来
        coinTimer?.start(intervalMs, IntervalTimer.RxAction { accumulateCoins() })
        // A config reload during charging keeps the running total. For example, baseGold 20 and
        // accumulateGold 5 give 20, then 25, then 30. If baseGold is 0, charge-on is sent again on
        // every restart.
        if( totalCoins == 0){
            totalCoins = baseGold
            notifyChargeOn(chargeConfig.baseGold)
        }
    }

    /**
     * 周期累积金币时调用该方法进行累积，并分发该事件
     */
    private fun accumulateCoins( ) {
        totalCoins += accumulateGold
        notifyAddCoin(totalCoins, chargeConfig)
        log("****************金币总数为："+totalCoins)
    }

    // 领取金币时调用，从累积值中减掉该值，并分发该事件
    fun decreaseCoins(decrease: Int) {
        log("****************获取完金币开始递减 前，totalCoinNum=$totalCoins    decrease=$decrease")
        // There is no lower bound, so claiming more than is held makes the total negative.
        totalCoins -= decrease
        log("****************获取完金币开始递减 后，totalCoinNum=$totalCoins")

        chargeConfig?.apply {
            // The claimed amount is also taken from today's remaining allowance.
            this.todayCanReceiveGoldNum = this.todayCanReceiveGoldNum - decrease
        }
         notifyAddCoin( totalCoins, chargeConfig)
    }

    fun resetTodayReceived() {
        // No listener is notified of this change.
        chargeConfig?.apply{
            todayCanReceiveGoldNum = 0
        }
    }


}

/*
 * Each call returns a new BarData holding a drawable id and three fixed texts; no state is read.
 */
package unnamed

import com.quatatec.cleanking.R

/**
 * What the security home's update bar and assets bar show.
 */
class SecurityBarData {

    class BarData(val icon: Int, val title: String, val content: String, val rightText: String)

    fun updateBarData() = BarData(R.drawable.icon_virus_update, "病毒库更新", "及时更新病毒库，查杀更全面", "去更新")

    fun assetsBarData() = BarData(R.drawable.icon_virus_assets, "资产防护", "实时守护支付和通知安全", "开启保护")
}

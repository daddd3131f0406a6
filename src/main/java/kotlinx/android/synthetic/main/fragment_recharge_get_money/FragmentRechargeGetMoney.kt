// Stands in for the views of layout fragment_recharge_get_money that the Kotlin Android Extensions
// plugin made (no such compiler plugin here).

package kotlinx.android.synthetic.main.fragment_recharge_get_money

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.view.FloatCoinGroupView
import com.quatatec.cleanking.ui.newclean.view.ArcProgressBar

val Fragment.get_coin_anim: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.get_coin_anim)
val Fragment.charge_quick_img: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.charge_quick_img)
val Fragment.charge_recycle_img: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.charge_recycle_img)
val Fragment.charge_pedestal_img: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
val Fragment.electric_img: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.electric_img)
val Fragment.charge_layout: View get() = requireView().findViewById<View>(R.id.charge_layout)
val Fragment.un_charge_layout: View get() = requireView().findViewById<View>(R.id.un_charge_layout)
val Fragment.un_charge_can_steal_layout: View get() = requireView().findViewById<View>(R.id.un_charge_can_steal_layout)
val Fragment.linear_user_coin_num: View get() = requireView().findViewById<View>(R.id.linear_user_coin_num)
val Fragment.fl_charge: View get() = requireView().findViewById<View>(R.id.fl_charge)
val Fragment.cl_1: View get() = requireView().findViewById<View>(R.id.cl_1)
val Fragment.cl_2: View get() = requireView().findViewById<View>(R.id.cl_2)
val Fragment.charge_line_1: View get() = requireView().findViewById<View>(R.id.charge_line_1)
val Fragment.charge_line_2: View get() = requireView().findViewById<View>(R.id.charge_line_2)
val Fragment.get_charge_coin_btn: View get() = requireView().findViewById<View>(R.id.get_charge_coin_btn)
val Fragment.get_un_charge_coin_btn: View get() = requireView().findViewById<View>(R.id.get_un_charge_coin_btn)
val Fragment.get_charge_coin_button: View get() = requireView().findViewById<View>(R.id.get_charge_coin_button)
val Fragment.floatCoinView: FloatCoinGroupView get() = requireView().findViewById<FloatCoinGroupView>(R.id.floatCoinView)
val Fragment.arcProgressBar: ArcProgressBar get() = requireView().findViewById<ArcProgressBar>(R.id.arcProgressBar)
val Fragment.fl_ad: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.fl_ad)
val Fragment.tv_cur_electricity: TextView get() = requireView().findViewById<TextView>(R.id.tv_cur_electricity)
val Fragment.tv_total_electricity: TextView get() = requireView().findViewById<TextView>(R.id.tv_total_electricity)
val Fragment.get_charge_coin_label: TextView get() = requireView().findViewById<TextView>(R.id.get_charge_coin_label)
val Fragment.charge_quick_subtitle: TextView get() = requireView().findViewById<TextView>(R.id.charge_quick_subtitle)
val Fragment.charge_recycle_subtitle: TextView get() = requireView().findViewById<TextView>(R.id.charge_recycle_subtitle)
val Fragment.charge_pedestal_subtitle: TextView get() = requireView().findViewById<TextView>(R.id.charge_pedestal_subtitle)
val Fragment.electric_value: TextView get() = requireView().findViewById<TextView>(R.id.electric_value)
val Fragment.charge_quick_text: TextView get() = requireView().findViewById<TextView>(R.id.charge_quick_text)
val Fragment.charge_recycle_text: TextView get() = requireView().findViewById<TextView>(R.id.charge_recycle_text)
val Fragment.charge_pedestal_text: TextView get() = requireView().findViewById<TextView>(R.id.charge_pedestal_text)
val Fragment.un_charge_get_coin_label: TextView get() = requireView().findViewById<TextView>(R.id.un_charge_get_coin_label)
val Fragment.tvCoinNum: TextView get() = requireView().findViewById<TextView>(R.id.tvCoinNum)

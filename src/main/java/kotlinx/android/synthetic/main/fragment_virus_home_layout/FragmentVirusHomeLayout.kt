package kotlinx.android.synthetic.main.fragment_virus_home_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.viruscenter.view.MainTableView
import com.quatatec.cleanking.ui.viruscenter.view.SecurityBarView
import com.quatatec.cleanking.ui.viruscenter.view.VirusHomeHeadView

// Hand-written stand-in for the synthetic view accessors of fragment_virus_home_layout.xml.
val Fragment.headView: VirusHomeHeadView get() = requireView().findViewById<VirusHomeHeadView>(R.id.headView)
val Fragment.mainTableView: MainTableView get() = requireView().findViewById<MainTableView>(R.id.mainTableView)
val Fragment.bar_update: SecurityBarView get() = requireView().findViewById<SecurityBarView>(R.id.bar_update)
val Fragment.bar_assets: SecurityBarView get() = requireView().findViewById<SecurityBarView>(R.id.bar_assets)
val Fragment.tv_allKillVirus: TextView get() = requireView().findViewById<TextView>(R.id.tv_allKillVirus)
val Fragment.tv_virus_home_title: TextView get() = requireView().findViewById<TextView>(R.id.tv_virus_home_title)

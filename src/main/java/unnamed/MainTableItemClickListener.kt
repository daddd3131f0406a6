package unnamed

import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import com.quatatec.cleanking.ui.viruscenter.view.MainTableView

class MainTableItemClickListener(private val fragment: VirusHomeFragment) : MainTableView.OnItemClickListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> fragment.goSoftwareDetection()
            1 -> fragment.goInstallPackageDetection()
        }
    }
}

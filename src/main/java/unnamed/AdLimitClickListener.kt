/*
 * Reads the page name typed into the debug panel and requests, then shows, an ad limit for it,
 * handing this listener to the result callback.
 */
package unnamed

import android.view.View
import android.widget.EditText

import com.quatatec.cleanking.R
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.selfdebug.DebugMidasPanel

class AdLimitClickListener(val debugPanel: DebugMidasPanel) : View.OnClickListener {
    override fun onClick(v: View) {
        val pageName = debugPanel.findViewById<EditText>(R.id.sp_page_et).text.toString()
        // The name is trimmed so stray spaces from the text field are not sent with it.
        MidasRequesCenter.requestAndShowAdLimit(debugPanel, pageName.trim(), "", AdLimitShowCallback(this))
    }
}

/*
 * One shared instance, from getInstance, turns a count label into an Int by keeping its digits
 * only, so "1a2" gives 12; a label with no digit, or digits beyond Int range, gives 0.
 */
package unnamed

/** Reads the count of power-hungry apps that the home page's power-saving card shows. */
class TrackingManager private constructor() {

    /** Takes the number out of a text such as "9个". */
    fun formatSaleAppCount(text: String): Int = text.filter { it.isDigit() }.toIntOrNull() ?: 0

    companion object {
        private val INSTANCE = TrackingManager()

        @JvmStatic
        fun getInstance(): TrackingManager = INSTANCE
    }
}

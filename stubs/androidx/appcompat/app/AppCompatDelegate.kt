/*
 * Stand-in for appcompat's AppCompatDelegate: the process-wide default night mode, which
 * AppCompatActivity applies to the activities it creates.
 */
package androidx.appcompat.app

object AppCompatDelegate {
    const val MODE_NIGHT_FOLLOW_SYSTEM = -1
    const val MODE_NIGHT_NO = 1
    const val MODE_NIGHT_YES = 2
    const val MODE_NIGHT_AUTO_BATTERY = 3
    const val MODE_NIGHT_UNSPECIFIED = -100

    private var defaultNightMode = MODE_NIGHT_UNSPECIFIED

    @JvmStatic
    fun getDefaultNightMode(): Int = defaultNightMode

    @JvmStatic
    fun setDefaultNightMode(mode: Int) {
        // Unlike appcompat, this neither checks mode nor recreates running activities.
        defaultNightMode = mode
    }
}

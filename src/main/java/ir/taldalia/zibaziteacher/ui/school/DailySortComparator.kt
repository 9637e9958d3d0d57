package ir.taldalia.zibaziteacher.ui.school

import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus

/**
 * Highest daily battery first. sortedWith is stable, so students with the same battery keep the
 * order the server sent them in.
 */
class DailySortComparator : Comparator<ZibaziSignInStatus.HasZibazi> {
    override fun compare(a: ZibaziSignInStatus.HasZibazi, b: ZibaziSignInStatus.HasZibazi): Int =
        b.dailyBattery.compareTo(a.dailyBattery)
}

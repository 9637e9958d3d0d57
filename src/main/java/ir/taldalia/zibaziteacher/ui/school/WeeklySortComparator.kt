package ir.taldalia.zibaziteacher.ui.school

import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus

/**
 * Highest weekly battery first. sortedWith is stable, so students with the same battery keep the
 * order the server sent them in.
 */
class WeeklySortComparator : Comparator<ZibaziSignInStatus.HasZibazi> {
    override fun compare(a: ZibaziSignInStatus.HasZibazi, b: ZibaziSignInStatus.HasZibazi): Int =
        b.weeklyBattery.compareTo(a.weeklyBattery)
}

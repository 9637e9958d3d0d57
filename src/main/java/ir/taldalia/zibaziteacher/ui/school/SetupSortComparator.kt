package ir.taldalia.zibaziteacher.ui.school

import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus

/**
 * Order of the list when the screen is set up. The screen opens on the daily figures (the adapter
 * starts with isWeekly false), so this is the daily order: highest daily battery first, ties in
 * server order.
 */
class SetupSortComparator : Comparator<ZibaziSignInStatus.HasZibazi> by DailySortComparator()

/*
 * Checks the three class-list comparators against one list given in server order. kid builds a
 * HasZibazi with the chosen daily and weekly batteries. The other arguments are fixed, except
 * name.hashCode(), which differs for each name.
 */
package ir.taldalia.zibaziteacher.school

import ir.taldalia.zibaziteacher.model.school.ZibaziSignInStatus.HasZibazi
import ir.taldalia.zibaziteacher.ui.school.DailySortComparator
import ir.taldalia.zibaziteacher.ui.school.SetupSortComparator
import ir.taldalia.zibaziteacher.ui.school.WeeklySortComparator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The class list orders: highest daily or weekly battery first, ties in server order; set-up is the daily order. */
class SortComparatorsTest {
    private fun kid(name: String, daily: Int, weekly: Int) =
        HasZibazi(null, weekly, daily, 28, 0, name, null, false, 0, weekly, 0, name.hashCode())

    private val fromServer = listOf(kid("a", 1, 9), kid("b", 4, 4), kid("c", 1, 12), kid("d", 4, 9))

    @Test
    fun ordersByBatteryKeepingServerOrderOnTies() {
        // b and d tie at daily 4 and stay b then d; a and c tie at 1 and stay a then c. The sort
        // is descending and keeps server order on ties.
        assertEquals(listOf("b", "d", "a", "c"), fromServer.sortedWith(DailySortComparator()).map { it.fullName })
        // Weekly values give c at 12, then a and d tied at 9 in server order, then b at 4.
        assertEquals(listOf("c", "a", "d", "b"), fromServer.sortedWith(WeeklySortComparator()).map { it.fullName })
        // The set-up order is the same as the daily order.
        assertEquals(listOf("b", "d", "a", "c"), fromServer.sortedWith(SetupSortComparator()).map { it.fullName })
    }
}

package ir.taldalia.zibaziteacher.game

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R

/** From MyClass (or the schedule itself): the bottom bar's schedule, the tab [tab], then the play button of the first grade's first game. */
fun AppRun.playFirstGame(tab: Int, list: Int) {
    if (screen != "fragment_game_description") {
        waitForScreen("fragment_my_class")
        click(R.id.gameDescriptionItem).waitForScreen("fragment_game_description")
    }
    click(tab)
    val games = { view<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.gameRecyclerView)!! }
    waitUntil("games of grade 1") { games().findViewHolderForAdapterPosition(0) != null }
    check(games().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.playButton)!!.performClick())
    idle()
}

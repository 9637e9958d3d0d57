package ir.taldalia.zibaziteacher.game

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.game.GameFragment
import ir.taldalia.zibaziteacher.view.Button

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

internal fun buttons(group: View): List<Button> =
    if (group is Button) listOf(group) else (group as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()

/** Waits for the level to open the answer button showing [text] (enabled, not locked) unless [now], then taps it. */
fun AppRun.answer(game: GameFragment, text: String, now: Boolean = false) {
    val button = { buttons(game.viewBinding.actionLayout).singleOrNull { it.text == text && it.visibility == View.VISIBLE } }
    if (!now) waitUntil("button $text open at ${game.viewBinding.exoVideoView.player?.currentPosition} ms") { button()?.run { isEnabled && !isLocked } == true }
    button()!!.performClick()
    idle()
}

/** Waits for a text level to open the keyboard, then taps [keys] (ids of keyboard keys). */
fun AppRun.typeAnswer(game: GameFragment, vararg keys: Int) {
    val keyboard = game.viewBinding.actionTextLayout
    waitUntil("keyboard open") { keyboard.visibility == View.VISIBLE && keyboard.findViewById<View>(R.id.number21)!!.isEnabled }
    keys.forEach { check(keyboard.findViewById<View>(it)!!.performClick()) }
    idle()
}

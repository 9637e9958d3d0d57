/*
 * Tracks play through a game whose levels are grouped into packs. A level is addressed either by
 * the pair packageIndex and levelIndex or by one flat index across all packs. Per-level answer and
 * reaction scores live in two arrays sized to the total level count, each starting at
 * NOT_ANSWERED. The public index vars are set from outside, and the current-level getters and
 * saveReactionPoint then read or write the matching array slot.
 */
package ir.taldalia.zibaziteacher.ui.game

import androidx.lifecycle.ViewModel
import ir.taldalia.zibaziteacher.model.game.json.GameJsonBody
import ir.taldalia.zibaziteacher.model.game.json.Level
import ir.taldalia.zibaziteacher.model.game.json.Pack

/**
 * ViewModel
 * Stores current question level, and the correct answer points and time reaction points
 */
class GameDetailViewModel(val game: GameJsonBody) : ViewModel() {
    val answerPoints: IntArray
    val reactionPoints: IntArray
    var packageIndex = 0
    var levelIndex = 0
    var levelCoefficient = 1f
    var playerPosition: Long = 0L
    var failed = false

    /**
     * Both arrays get one slot per level across every pack, so the flat index always maps to a
     * single slot.
     */
    init {
        val size = game.packs.map { it.levels }.flatten().size
        answerPoints = IntArray(size) { NOT_ANSWERED }
        reactionPoints = IntArray(size) { NOT_ANSWERED }
    }

    /**
     * Adds up the level counts of all earlier packs, then adds the level index. Example: packs of
     * 3 and 2 levels, packageIndex 1, levelIndex 1 gives 3 + 1 = 4.
     */
    val levelIndexInAllPacks: Int get() {
        return (0 until packageIndex).map { game.packs[it].levels.size }.sum() + levelIndex
    }

    val currentLevelAnswersPoint: Int get() = answerPoints[levelIndexInAllPacks]
    val currentLevelReactionPoint: Int get() = reactionPoints[levelIndexInAllPacks]
    /**
     * Recomputed on every read by summing maxPoint over every level of every pack.
     */
    val maxPointsSum: Int get() {
        return game.packs.map { it.levels }.flatten().sumBy { it.maxPoint }
    }

    val currentPack: Pack get() {
        return game.packs[packageIndex]
    }

    val currentLevel: Level get() {
        return currentPack.levels[levelIndex]
    }

    /**
     * Only the first entry of the level's points is consulted for the correct button numbers.
     */
    val currentLevelCorrectButtons: List<Int> get() {
        return currentLevel.buttons.points[0].buttonNumber
    }

    fun saveReactionPoint(playerPositionInMillis: Long) {
        val startTime = currentLevel.startTime * 1000
        val endTime = currentLevel.endTime * 1000
        // The level's start and end times are in seconds and are scaled to milliseconds. Answering
        // earlier scores higher. Example: start 10, end 20, position 12000 ms gives (20000 −
        // 12000) / 10000 × 10 = 8.
        val reactionPoint =
            ((endTime - playerPositionInMillis.toInt()).toFloat() / (endTime - startTime) * MAX_REACTION_POINT_PER_LEVEL).toInt()
        reactionPoints[levelIndexInAllPacks] = reactionPoint
    }

    companion object {
        private const val MAX_REACTION_POINT_PER_LEVEL = 10
        const val NOT_ANSWERED = -1
    }

}

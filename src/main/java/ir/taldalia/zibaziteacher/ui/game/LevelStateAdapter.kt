package ir.taldalia.zibaziteacher.ui.game

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.doOnCancel
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.LevelsBinding
import ir.taldalia.zibaziteacher.util.cancelAndRemoveListeners

class LevelStateAdapter(levelsCount: Int) : RecyclerView.Adapter<LevelStateAdapter.LevelViewHolder>() {

    companion object {
        private const val SCALE_ANIMATION_END_VALUE = 1.1f
        private const val SCALE_ANIMATION_START_VALUE = 0.9f
    }

    /**
     * Every level starts as NotStarted. A levelsCount of zero gives an empty list.
     */
    private val states = Array<LevelState>(levelsCount) { LevelState.NotStarted }
    private var levelIndex = 0
    /**
     * One animator is shared by all holders. Starting a new pulse replaces this reference.
     */
    private var animator: Animator? = null

    sealed class LevelState {
        data object NotStarted : LevelState()
        data object OnGoing : LevelState()
        data class Win(val score: Int) : LevelState()
        data object Lose : LevelState()
    }

    /**
     * Inner class so holders can read and change the adapter's animator and levelIndex.
     */
    inner class LevelViewHolder(private val viewBinding: LevelsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bindOnGoing() {
            with(viewBinding.levelStateView) {
                color = ContextCompat.getColor(context, R.color.ongoing_level_color)
            }
            startLevelStateViewScaleAnimation()
        }

        /**
         * Start an infinite [ValueAnimator] and set the scale X and Y of the level state view
         * to the animated value. Preserve reference to the animator in [animator] so it can be canceled later.
         */
        private fun startLevelStateViewScaleAnimation() {
            animator?.cancelAndRemoveListeners()
            // Scale swings 0.9 → 1.1 → 0.9 with 500 ms per leg, so one full pulse takes 1 s.
            val localAnimator = ValueAnimator.ofFloat(SCALE_ANIMATION_START_VALUE, SCALE_ANIMATION_END_VALUE).apply {
                duration = 500L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    val value = it.animatedValue as Float
                    updateScale(value)
                }
                // Restores normal size so a cancelled pulse doesn't leave the view shrunk or
                // enlarged.
                doOnCancel {
                    updateScale(1.0f)
                }
            }

            animator = localAnimator
            localAnimator.start()
        }

        fun updateScale(scale: Float) {
            with(viewBinding.levelStateView) {
                scaleX = scale
                scaleY = scale
            }
        }

        fun bindOnLose() {
            with(viewBinding.levelStateView) {
                icon = ContextCompat.getDrawable(context, R.drawable.sad_level)
            }

            // Stops the on going level animation.
            animator?.cancelAndRemoveListeners()
        }

        fun bindOnWin(score: Int) {
            with(viewBinding.levelStateView) {
                icon = null
                text = score.toString()
                color = ContextCompat.getColor(context, R.color.won_level_color)
            }

            // Stops the on going level animation.
            animator?.cancelAndRemoveListeners()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LevelViewHolder(
        LevelsBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.levels, parent, false)
        )
    )

    override fun getItemCount() = states.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        when (val state = states[position]) {
            LevelState.NotStarted -> {
                // Do nothing here.
            }
            LevelState.OnGoing -> holder.bindOnGoing()
            is LevelState.Win -> holder.bindOnWin(state.score)
            LevelState.Lose -> holder.bindOnLose()
        }
    }

    fun updateLevelState(levelState: LevelState) {
        // Writes to the slot at levelIndex. That index only advances when a Win or Lose state is
        // written, so an OnGoing update followed by a result lands on the same level. Once
        // levelIndex reaches levelsCount, this throws ArrayIndexOutOfBoundsException.
        states[levelIndex] = levelState
        notifyItemChanged(levelIndex)
        // Move to the next level.
        if (levelState is LevelState.Win || levelState == LevelState.Lose) ++levelIndex
    }
}

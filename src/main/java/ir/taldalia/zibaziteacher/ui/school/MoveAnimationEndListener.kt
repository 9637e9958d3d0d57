package ir.taldalia.zibaziteacher.ui.school

import android.animation.AnimatorListenerAdapter

/**
 * Listens to the move-and-shrink part of the award animation. Nothing is left to do when it ends:
 * the cap is reset by the listener on the whole sequence, after the point counter has run.
 */
class MoveAnimationEndListener : AnimatorListenerAdapter()

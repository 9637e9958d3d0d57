/*
 * Shows an end-of-game result dialog in two animated reward stages, then a summary with a star
 * rating. The neuron count, status threshold and battery count come in through the secondary
 * constructor and survive recreation through the saved-state bundle. Once the view lifecycle is
 * created, a pop-in scale animation shows the neuron reward. When it ends, a tap on the root plays
 * the same animation for the battery reward, and after that a further tap hides the reward panel
 * and shows the result panel. The end-game button notifies the parent fragment, if it implements
 * SendRequestEndGame, and then dismisses.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.DialogGameResultBinding
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.createMediaPlayerWithLifecycleBounding
import ir.taldalia.zibaziteacher.util.disableBackButton
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadImageFromResources
import ir.taldalia.zibaziteacher.util.loadImageFromResourcesAsync
import ir.taldalia.zibaziteacher.util.visible
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class GameResultDialogFragment() : Hilt_GameResultDialogFragment() {

    companion object {
        /**
         * Keys for the three values in the saved-state bundle; onSaveInstanceState and
         * restoreSavedInstanceState must use the same keys or restored values fall back to zero.
         */
        private const val NEURON_KEY = "NEURON"
        private const val STATUS_KEY = "STATUS"
        private const val BATTERY_KEY = "BATTERY"
    }

    private var _viewBinding: DialogGameResultBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after the view-lifecycle
     * observer has set _viewBinding to null.
     */
    private val viewBinding: DialogGameResultBinding get() = checkNotNull(_viewBinding)

    @Inject
    lateinit var fileManager: FileManager

    private var neuron: Int = 0
    /**
     * Per-star threshold that showUserStatus compares the neuron count against.
     */
    private var status: Double = 0.0
    private var battery: Int = 0

    /**
     * Assigned in onAttach; it stays null when the parent does not implement SendRequestEndGame,
     * and then the end-game button only dismisses.
     */
    private var endGameData: SendRequestEndGame? = null

    interface SendRequestEndGame {
        fun sendExitGameRequest()
    }

    /**
     * Values passed here live only in fields. When the system recreates the fragment it uses the
     * no-arg constructor, so these stay zero until restoreSavedInstanceState fills them.
     */
    constructor(
        neuron: Int,
        status: Double,
        battery: Int
    ) : this() {
        this.neuron = neuron
        this.status = status
        this.battery = battery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored in onCreate, before any view exists, so the animations started later read the
        // restored values.
        restoreSavedInstanceState(savedInstanceState)
        disableBackButton()
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            neuron = savedInstanceState.getInt(NEURON_KEY)
            status = savedInstanceState.getDouble(STATUS_KEY)
            battery = savedInstanceState.getInt(BATTERY_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(NEURON_KEY, neuron)
        outState.putDouble(STATUS_KEY, status)
        outState.putInt(BATTERY_KEY, battery)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the parameter, and does not
        // attach to container.
        _viewBinding = DialogGameResultBinding.inflate(layoutInflater)

        // Window.requestFeature has to be called before the window content is added, so this setup
        // runs in onCreateView before the root is returned.
        setupDialogWindowProperties()
        // Hides the system bars; a swipe shows them only briefly.
        hideSystemUi()

        return viewBinding.root
    }

    private fun setupDialogWindowProperties() {
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.7f)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
    }

    private fun hideSystemUi() {
        // checkNotNull throws if the fragment has no dialog window, for example when it is not
        // shown as a dialog.
        val windowInsetsController = WindowInsetsControllerCompat(
            checkNotNull(dialog?.window),
            checkNotNull(dialog?.window).decorView
        )
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        // The view-lifecycle onCreate fires right after onViewCreated and starts the animation
        // chain. onResume recomputes the window size on every resume, and onDestroy releases the
        // binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateViews()
            }

            override fun onResume(owner: LifecycleOwner) {
                setDialogWindowSize()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _viewBinding = null
            }
        })
    }

    private fun initiateViews() {
        buttonsClickListeners()
        createNeuronAnimator(neuron)
    }

    private fun playAchieveSound() {
        val settings = fileManager.achieveSoundFile.toUri()
        createMediaPlayerWithLifecycleBounding(settings)
    }

    /**
     * The first listener fills in the reward content as the scale-up begins. The second one arms
     * the tap that starts the battery stage once the animation finishes.
     */
    private fun createNeuronAnimator(neuron: Int): Animator {
        val animatorSet = createBaseRewardAnimation()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) = Unit
            override fun onAnimationStart(p0: Animator) {
                showNeuronReward(neuron)
            }
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                showBatteryAnimation()
            }

            override fun onAnimationStart(p0: Animator) = Unit
        })
        animatorSet.start()

        return animatorSet
    }

    private fun showBatteryAnimation() {
        // The listener clears itself first, so repeated taps cannot start more than one battery
        // animation.
        viewBinding.root.setOnClickListener {

            viewBinding.root.setOnClickListener(null)

            createBatteryAnimator(battery)

        }
    }

    private fun showNeuronReward(neuron: Int) {
        viewBinding.apply {
            setSaturationView(neuron)
            rewardConstraintLayout.visible()
            // The achieve sound plays only for a positive reward; zero neurons stay silent and
            // grayed out.
            if (neuron > 0) playAchieveSound()
            rewardImageView.loadImageFromResources(R.drawable.final_neuron)
            rewardAmountTextView.text = neuron.toString()
        }
    }

    private fun createBatteryAnimator(prizeCount: Int): Animator {
        val animatorSet = createBaseRewardAnimation()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) = Unit
            override fun onAnimationStart(p0: Animator) {
                showBatteryReward(prizeCount)
            }
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationCancel(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                showResults()
            }

            override fun onAnimationStart(p0: Animator) = Unit
        })
        animatorSet.start()

        return animatorSet
    }

    private fun createBaseRewardAnimation(): Animator {
        // Scales the reward panel from 0 to 1.2 over 500 ms. The overshoot interpolator briefly
        // drives the value past 1.2 before it settles there.
        val animatorSet = ValueAnimator.ofFloat(0f, 1.2f).apply {
            duration = 500
            interpolator = OvershootInterpolator()
            addUpdateListener {
                viewBinding.rewardConstraintLayout.setScale(animatedValue as Float)

            }
        }
        // Each call registers its own observer. Listeners are removed before cancel because cancel
        // would otherwise fire onAnimationEnd, and showBatteryAnimation or showResults would then
        // touch the released binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animatorSet.removeAllListeners()
                animatorSet.removeAllUpdateListeners()
                animatorSet.cancel()
            }
        })
        return animatorSet
    }

    private fun showResults() {
        showUserStatus()
        // Grays out the battery icon in the summary when no battery was earned.
        if (battery == 0) viewBinding.batteryImage.setSaturation(0f)
        viewBinding.scoreTextView.text = neuron.toString()

        // The third tap swaps the reward panel for the result panel, and again only once.
        viewBinding.root.setOnClickListener {
            viewBinding.root.setOnClickListener(null)
            viewBinding.rewardConstraintLayout.gone()
            viewBinding.backgroundImageView.loadImageFromResourcesAsync(R.drawable.gardone)
            viewBinding.resultConstraintLayout.visible()
        }
    }

    private fun showBatteryReward(prizeCount: Int) {
        viewBinding.apply {
            setSaturationView(prizeCount)
            rewardConstraintLayout.visible()
            // Clears the neuron amount left over from the first stage, since the battery stage
            // shows only an icon.
            rewardAmountTextView.setText(null)
            // battery holds the same value that showBatteryAnimation passed in as prizeCount.
            if (battery > 0) {
                playAchieveSound()
                rewardImageView.loadImageFromResourcesAsync(R.drawable.full_battery)
            } else rewardImageView.loadImageFromResourcesAsync(R.drawable.empty_battery_horizontal)
        }
    }

    /**
     * A positive amount gives full colour and the garden background. Zero or a negative amount
     * desaturates the images and clears the root background.
     */
    private fun setSaturationView(amount: Int) {
        if (amount > 0) {
            viewBinding.apply {
                rewardContainerImageView.setSaturation(1f)
                rewardImageView.setSaturation(1f)
                backgroundImageView.loadImageFromResourcesAsync(R.drawable.gardone)
            }
        } else {
            viewBinding.apply {
                rewardContainerImageView.setSaturation(0f)
                rewardImageView.setSaturation(0f)
                root.setBackgroundResource(0)
            }
        }
    }

    private fun setDialogWindowSize() {
        val metrics = resources.displayMetrics
        // Window is 58% of the longer screen side wide and the full shorter side high, whatever
        // the orientation. For example, 1920×1080 gives 1113×1080.
        val width = (max(metrics.widthPixels, metrics.heightPixels) * 0.58).toInt()
        val height = min(metrics.widthPixels, metrics.heightPixels)
        dialog?.window?.setLayout(width, height)
    }

    private fun buttonsClickListeners() {
        viewBinding.endGameButton.setOnClickListener {
            endGameData?.sendExitGameRequest()
            dismiss()
        }
    }

    private fun threeStars() {
        viewBinding.emoji1.loadImageFromResources(R.drawable.gold_star)
        viewBinding.emoji2.loadImageFromResources(R.drawable.gold_star)
        viewBinding.emoji3.loadImageFromResources(R.drawable.gold_star)
    }

    private fun twoStars() {
        viewBinding.emoji1.loadImageFromResources(R.drawable.gold_star)
        viewBinding.emoji2.loadImageFromResources(R.drawable.gold_star)
    }

    private fun oneStar() {
        viewBinding.emoji1.loadImageFromResources(R.drawable.gold_star)
    }

    private fun showUserStatus() {
        val gotNeuron = neuron.toDouble()
        // The first matching branch wins, so shared boundaries go to the lower rating. With status
        // 5: neuron 5 to 10 gives one star, 11 to 15 gives two, 16 and up gives three, and below 5
        // gives none. With status 0, a neuron count of 0 gets one star and any positive count gets
        // three.
        when {

            gotNeuron in status..2 * status -> oneStar()
            gotNeuron in 2 * status..3 * status -> twoStars()
            gotNeuron in 3 * status..Double.POSITIVE_INFINITY -> threeStars()

        }
    }

    /**
     * Scales both axes equally around the view's pivot.
     */
    private fun View.setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    private fun ImageView.setSaturation(saturation: Float) {
        // Saturation 0 renders the image in grayscale, and 1 keeps its original colours.
        val colorMatrix = ColorMatrix().apply { this.setSaturation(saturation) }
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null when there is no parent fragment or it does not implement
        // SendRequestEndGame.
        endGameData = parentFragment as? SendRequestEndGame
    }

}

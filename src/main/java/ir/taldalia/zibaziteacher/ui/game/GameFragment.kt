/*
 * Runs a video-driven quiz in landscape. ExoPlayer plays the downloaded game video, and chained
 * coroutines poll the playback position once a second. As the position passes each level's start,
 * end and point times (in seconds), the code enables the answer views, disables them, scores the
 * answer and moves on through levels and packs. Scores, indices and the streak coefficient live in
 * GameDetailViewModel, while GameViewModel sends the end-of-game result. Pause, result and
 * corrupted-video states are child dialogs found by tag, and the result dialog calls back
 * sendExitGameRequest, whose success adds the teacher point, deletes the video file and pops back.
 */
package ir.taldalia.zibaziteacher.ui.game

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentGameBinding
import ir.taldalia.zibaziteacher.model.game.data.EndGameData
import ir.taldalia.zibaziteacher.model.game.json.Point
import ir.taldalia.zibaziteacher.ui.game.dialog.CorruptedGameVideoDialogFragment
import ir.taldalia.zibaziteacher.ui.game.dialog.GameResultDialogFragment
import ir.taldalia.zibaziteacher.ui.game.dialog.PauseGameDialogFragment
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.blurCompat
import ir.taldalia.zibaziteacher.util.ExoPlayerManager
import ir.taldalia.zibaziteacher.util.disableBackButton
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.visible
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Serves as the callback target of the pause dialog (onResumeGame, onExitGame) and of the result
 * dialog (sendExitGameRequest).
 */
@AndroidEntryPoint
class GameFragment : Hilt_GameFragment(),
    PauseGameDialogFragment.PauseGameListener,
    GameResultDialogFragment.SendRequestEndGame {

    private var _viewBinding: FragmentGameBinding? = null
    /**
     * Only valid between onCreateView and the view lifecycle's onDestroy, where destroyViews nulls
     * the backing field; reading it outside that window throws.
     */
    internal val viewBinding get() = _viewBinding!!
    private val vm: GameViewModel by viewModels()

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Builds GameDetailViewModel from the body of the navigation argument's game detail.
     * viewModels only calls create when the fragment's store holds no instance yet.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GameDetailViewModel(navArgs.gameDetail.body) as T
        }
    }
    private val viewModel: GameDetailViewModel by viewModels { viewModelFactory }
    internal val sharedViewModel: TeacherInfoViewModel by activityViewModels()

    private var levelStateAdapter: LevelStateAdapter? = null
    internal val navArgs: GameFragmentArgs by navArgs()

    /**
     * Whole seconds played, rounded down; for example, 12,999 ms gives 12. Throws if no player is
     * attached, so it may only be read after setupExoPlayer.
     */
    private val videoPlayerPositionInSeconds: Long
        get() = Math.floorDiv(viewBinding.exoVideoView.player!!.currentPosition, 1000)

    /**
     * Both flags come from whether a dialog with that tag is attached, so no separate field has to
     * be kept in step with the dialogs.
     */
    internal val isGameEnded get() = childFragmentManager.findFragmentByTag(GAME_RESULT_DIALOG_FRAGMENT_TAG) != null
    internal val isGamePaused get() = childFragmentManager.findFragmentByTag(PAUSE_GAME_DIALOG_FRAGMENT_TAG) != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locks the screen to landscape for the game; sendExitGameRequest switches back to
        // portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        disableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentGameBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addViewLifecycleObserver()
        setupExoPlayer()
    }

    private fun addViewLifecycleObserver() {
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initiateFragment()
            }

            // Auto-pauses only when neither dialog is already up, so no second pause dialog is
            // stacked. The position is stored in the view model so that setupExoPlayer can resume
            // from it when the view is rebuilt.
            override fun onPause(owner: LifecycleOwner) {
                if (!isGamePaused && !isGameEnded) {
                    pauseGame()
                }
                viewModel.playerPosition = viewBinding.exoVideoView.player?.currentPosition ?: 0L
            }

            // Drops the adapter and the binding together with the view.
            override fun onDestroy(owner: LifecycleOwner) {
                destroyViews()
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * arrangeView must run first because it lays out the current pack. The blur is reapplied when
     * a pause or result dialog is already attached. waitForLevelStartTime then starts the chain of
     * level coroutines.
     */
    private fun initiateFragment() {
        arrangeView()
        if (isGamePaused || isGameEnded) {
            blurFragmentView()
        }
        initiateLevelStateAdapter()
        setOnClickListeners()
        waitForLevelStartTime()
        collectEndGameResult()
    }

    private fun collectEndGameResult() = viewLifecycleOwner.lifecycleScope.launch {
        // Each emitted state ends the game on success or routes the error to endGameError.
        vm.sendEndGameData.collect { state ->
            state.onSuccess {
                sendDataAndExitGame()
            }.onError { error ->
                endGameError(error)
            }
        }
    }

    internal fun endGameError(error: Throwable) {
        when (error) {
            is HttpException -> {
                // Only a 422 whose body holds one of these two messages returns to the description
                // screen. All other errors show the loading error.
                if (error.code() == 422) {
                    if (error.response()?.errorBody()?.string()?.let { errBody ->
                            errBody.contains("you dont have games")
                                    || errBody.contains("must enter valid game id")
                        } == true
                    ) {
                        navigateOnResume(
                            R.id.action_gameFragment_to_gameDescriptionFragment,
                            "fragment_game"
                        )
                    } else {
                        viewBinding.loadingView.onError()
                    }
                } else {
                    viewBinding.loadingView.onError()
                }
            }
            else -> viewBinding.loadingView.onError()
        }
    }

    internal fun sendDataAndExitGame() {
        // Adds this game's teacher point to the shared total. On the main thread it then waits for
        // the video file deletion to finish before popping back, so the file is gone before the
        // screen closes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            sharedViewModel.point += navArgs.gameDetail.body.teacherPoint
            withContext(Dispatchers.Main) {
                deleteGameVideoFile().join()
                findNavController().popBackStack()
            }
        }
    }

    private fun pauseGame() {
        // The dialog and blur depend on the pause button being visible, and showPauseGameDialog
        // hides that button, so repeated calls show one dialog; the player is paused in every
        // case.
        if (viewBinding.pauseButton.isVisible) {
            showPauseGameDialog()
            blurFragmentView()
        }
        viewBinding.exoVideoView.player!!.pause()
    }

    private fun blurFragmentView() = with(viewBinding) {
        // Radius 25 blurs the view; onResumeGame passes 0 to clear it.
        root.blurCompat(25F, root, backgroundImageView)
        exoVideoView.blurCompat(25F, root, backgroundImageView)
    }

    private fun showPauseGameDialog() {
        PauseGameDialogFragment().show(childFragmentManager, PAUSE_GAME_DIALOG_FRAGMENT_TAG)
        viewBinding.pauseButton.gone()
    }

    /**
     * Level flow is a chain of coroutines: start time, then startLevel, then end time (answers
     * disabled), then point time (scoring), then the next level or the pack end. Each step
     * launches the next one.
     */
    private fun waitForLevelStartTime() = viewLifecycleOwner.lifecycleScope.launch {
        waitUntilPlayerPositionInSeconds(viewModel.currentLevel.startTime)
        startLevel()
    }

    private fun startLevel() {
        enableAnswerViews()
        levelStateAdapter?.updateLevelState(LevelStateAdapter.LevelState.OnGoing)
        waitForLevelEndTime()
    }

    private fun setupExoPlayer() {
        // Playback resumes at the position saved in onPause. A playback error shows the
        // corrupted-video dialog, and the end of playback opens the result dialog through
        // onExitGame.
        val exoPlayerManager = GameFragmentExoPlayerManager(
            fragment = this,
            context = requireContext(),
            file = fileManager.getGameVideo(navArgs.gameId),
            position = viewModel.playerPosition
        ).run {
            playbackErrorListener = object : ExoPlayerManager.PlaybackErrorListener {
                override fun onPlaybackError() = showCorruptedGameVideoDialogFragment()
            }
            playbackEndListener = object : ExoPlayerManager.PlaybackEndListener {
                override fun onPlaybackEnded() = onExitGame()
            }
            this
        }
        // Registered on the view lifecycle, so the player manager follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(exoPlayerManager)
        viewBinding.exoVideoView.player = exoPlayerManager.exoPlayer
    }

    /**
     * Returns the Job so that callers can join it before navigating away.
     */
    internal fun deleteGameVideoFile() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        fileManager.getGameVideo(navArgs.gameId).delete()
    }

    private fun showCorruptedGameVideoDialogFragment() {
        CorruptedGameVideoDialogFragment().apply {
            dismissListener = object : CorruptedGameVideoDialogFragment.DismissListener {
                override fun onDismiss() {
                    // On dismissal, the unplayable video file is deleted before leaving the
                    // screen.
                    this@GameFragment.viewLifecycleOwner.lifecycleScope.launch {
                        deleteGameVideoFile().join()
                        this@GameFragment.findNavController().popBackStack()
                    }
                }
            }
        }.show(childFragmentManager, CORRUPTED_VIDEO_FILE_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Reached from the pause dialog and also when playback ends.
     */
    override fun onExitGame() {
        showGameResultDialog()
        blurFragmentView()
    }

    /**
     * Clears the blur applied by blurFragmentView and restarts playback.
     */
    override fun onResumeGame() {
        viewBinding.apply {
            root.blurCompat(0F, root, backgroundImageView)
            exoVideoView.blurCompat(0F, root, backgroundImageView)
        }
        viewBinding.exoVideoView.player!!.play()
    }

    private fun waitForLevelEndTime() = viewLifecycleOwner.lifecycleScope.launch {
        waitUntilPlayerPositionInSeconds(viewModel.currentLevel.endTime)
        disableAnswerViews()
        waitForLevelPointTime()
    }

    /**
     * At point time, buttons are disabled and set up again, the answer is scored and the level
     * chip updated. A level before the pack's last starts the next level; the last level waits for
     * the pack's end time instead.
     */
    private fun waitForLevelPointTime() = viewLifecycleOwner.lifecycleScope.launch {
        waitUntilPlayerPositionInSeconds(viewModel.currentLevel.pointTime)
        viewBinding.actionLayout.disableAllButtons()
        arrangeButtons()

        feedbackToAnswers()
        updateLevelState()
        if (viewModel.levelIndex < viewModel.currentPack.levels.lastIndex) {
            startNextLevel()
        } else if (viewModel.levelIndex == viewModel.currentPack.levels.lastIndex) {
            waitForEndPackTime()
        }
    }

    private fun feedbackToAnswers() {
        // An entry of -1 means the level was never answered; both -1 and 0 count as a loss.
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] > 0) {
            win()
        } else {
            lose()
        }
    }

    private fun startNextLevel() {
        viewModel.failed = false
        viewModel.levelIndex++
        waitForLevelStartTime()
    }

    private fun updateLevelState() {
        val levelState: LevelStateAdapter.LevelState

        if (viewModel.currentLevelAnswersPoint > 0) {
            // On unsorted button levels, the reaction bonus is dropped if a wrong button was
            // picked (failed), or if points are still left while selections remain. The shown win
            // total adds the answer and reaction points.
            if (!viewModel.currentLevel.buttons.sorted && (viewModel.failed || (viewModel.currentLevel.buttons.points.isNotEmpty() && viewModel.currentLevel.buttons.numberOfSelection != 0))) {
                viewModel.reactionPoints[viewModel.levelIndexInAllPacks] = 0
            }
            levelState = LevelStateAdapter.LevelState.Win(
                (viewModel.currentLevelAnswersPoint + viewModel.currentLevelReactionPoint)
            )
        } else {
            viewModel.reactionPoints[viewModel.levelIndexInAllPacks] = 0
            levelState = LevelStateAdapter.LevelState.Lose
        }

        levelStateAdapter!!.updateLevelState(levelState)
    }

    private suspend fun waitUntilPlayerPositionInSeconds(targetPlayerPosition: Int) {
        // Returns at once if the position is already past the target, for example after a seek;
        // otherwise the next step may start up to about a second late.
        while (videoPlayerPositionInSeconds < targetPlayerPosition) {
            delay(1000)
        }
    }

    private fun win() {
        playSoundFromRawResource(R.raw.khoob)
        // Scales the level's points by the streak coefficient and truncates the result. For
        // example, 10 points at a coefficient of about 1.2 gives 12, and the coefficient then
        // rises by 0.1.
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] =
            (viewModel.answerPoints[viewModel.levelIndexInAllPacks] * viewModel.levelCoefficient).toInt()
        viewModel.levelCoefficient += 0.1F
    }

    private fun lose() {
        playSoundFromRawResource(R.raw.bad)
        // A lost level resets the streak multiplier to 1.
        viewModel.levelCoefficient = 1F
    }

    private fun playSoundFromRawResource(soundResourceId: Int, volume: Float = 1F) {
        // MediaPlayer.create can return null, hence the safe calls. Each player releases itself
        // when its sound completes.
        val player = MediaPlayer.create(context, soundResourceId)

        player?.setOnCompletionListener {
            player.release()
        }

        player?.setVolume(volume, volume)
        player?.start()
    }

    /**
     * After the last level's point time, waits for the pack's end. If another pack exists, it
     * moves to that pack's first level, lays out its views and restarts the chain. After the final
     * pack nothing follows here; the game ends through the playback-end listener.
     */
    private fun waitForEndPackTime() = viewLifecycleOwner.lifecycleScope.launch {
        waitUntilPlayerPositionInSeconds(viewModel.currentPack.endTime)
        if (viewModel.packageIndex < viewModel.game.packs.lastIndex) {
            viewModel.packageIndex++
            viewModel.levelIndex = 0
            viewModel.failed = false
            arrangeView()
            waitForLevelStartTime()
        }
    }

    /**
     * Negative entries (-1 for unanswered) are left out of the total. status is maxPointsSum × 1.5
     * / 4 rounded up; for example, 10 gives ceil(3.75) = 4.0.
     */
    private fun showGameResultDialog() = GameResultDialogFragment(
        neuron = viewModel.answerPoints.sumOf { it.coerceAtLeast(0) } + viewModel.reactionPoints.sumOf { it.coerceAtLeast(0) },
        status = ceil((viewModel.maxPointsSum * 1.5) / 4),
        battery = getBattery()
    ).show(childFragmentManager, GAME_RESULT_DIALOG_FRAGMENT_TAG)

    private fun getBattery(): Int {
        // Battery is 1 only when the video has played to its end and at least one level was
        // answered.
        val playerHasReachedEnd =
            viewBinding.exoVideoView.player?.playbackState == Player.STATE_ENDED
        val gamePlayed = viewModel.answerPoints.any { it != -1 }
        return if (playerHasReachedEnd && gamePlayed) 1 else 0
    }

    private fun initiateLevelStateAdapter() {
        // Counts every level across all packs, one adapter item each.
        val numberOfCompletedLevel = viewModel.game.packs.flatMap { it.levels }.size
        levelStateAdapter = LevelStateAdapter(numberOfCompletedLevel)
        viewBinding.levelsView.adapter = levelStateAdapter
        viewBinding.levelsView.addItemDecoration(LevelItemDecoration())
    }

    private fun arrangeView() {
        val pack = viewModel.currentPack
        val buttonPacks = pack.buttonPacks

        viewBinding.actionLayout.numberOfList = buttonPacks.buttons.size
        viewBinding.actionLayout.makeGoneAllViews()

        // Button packs get the button layout, kept disabled until startLevel enables it. Packs
        // without buttons use the text layout, whose enter key submits the typed answer to
        // checkTextBoxAnswer.
        if (buttonPacks.buttonsNumber > 0) {
            viewBinding.actionLayout.visible()
            viewBinding.actionLayout.disableAllButtons()
            viewBinding.actionTextLayout.gone()
            arrangeButtons()
        } else {
            viewBinding.actionLayout.gone()
            checkKeyboardType()
            viewBinding.actionTextLayout.disableAllButton()
            viewBinding.actionTextLayout.visible()
            viewBinding.actionTextLayout.setOnEnterClicked {
                viewBinding.actionTextLayout.checkTextBoxAnswer { userInput ->
                    checkTextBoxAnswer(userInput)
                }
            }
        }
    }

    private fun checkKeyboardType() {
        // Picks the numeric keyboard when the first text box answer has only digits, '/' or '.'.
        // An empty answer also passes all(), and the code throws if the level has no text boxes.
        val isNumber =
            viewModel.currentLevel.textBoxes[0][0].text.all { it.isDigit() || it == '/' || it == '.' }
        viewBinding.actionTextLayout.setLayout(isNumber)
    }

    private fun arrangeButtons() {
        // Sets up every button of the pack and routes its clicks through buttonClickFunction.
        for (index in 0 until viewModel.currentPack.buttonPacks.buttons.size) {
            viewBinding.actionLayout.turnOnButton(
                index = index,
                packageNumber = viewModel.packageIndex,
                button = viewModel.currentPack.buttonPacks.buttons[index],
                gameId = navArgs.gameId
            )
            viewBinding.actionLayout.clickOnButton(index = index) {
                buttonClickFunction(index)
            }
        }
    }

    private fun setOnClickListeners() {
        viewBinding.pauseButton.setOnClickListener {
            pauseGame()
        }
        viewBinding.exoVideoView.setOnClickListener {
            changeVideoControllerVisibility()
        }
    }

    private fun disableAnswerViews() {
        // Text levels disable the text input, while button levels only lose their click listeners.
        if (viewModel.currentPack.buttonPacks.buttonsNumber == 0) {
            viewBinding.actionTextLayout.disableAllButton()
        } else {
            viewBinding.actionLayout.clearClickListeners()
        }
    }

    private fun enableAnswerViews() {
        if (viewModel.currentPack.buttonPacks.buttonsNumber == 0) {
            checkKeyboardType()
            viewBinding.actionTextLayout.enableAllButton()
        } else {
            viewBinding.actionLayout.enableAllButtons()
        }
    }

    internal fun buttonClickFunction(index: Int) {
        // Each click uses one selection and locks that button. When the count reaches 0, the
        // reaction point is saved and the video is sped toward the level end. With no selections
        // left, clicks do nothing.
        if (viewModel.currentLevel.buttons.numberOfSelection > 0) {
            viewModel.currentLevel.buttons.numberOfSelection--
            viewBinding.actionLayout.lockButton(index = index)
            checkAnswer(index = index)

            checkOutOfSelection()
        }
    }

    private fun checkOutOfSelection() {
        if (viewModel.currentLevel.buttons.numberOfSelection == 0) {
            noRemainingSelections()
        }
    }

    private fun noRemainingSelections() {
        val currentPlayerPosition = viewBinding.exoVideoView.player!!.currentPosition
        viewModel.saveReactionPoint(currentPlayerPosition)
        seekToLevelEndTime(viewModel.currentLevel.endTime)
    }

    private fun seekToLevelEndTime(destinationTime: Int) {
        val player = viewBinding.exoVideoView.player!!
        // Aims one second before the end time. For example, with endTime 40 the seek time is
        // 39,000 ms: from 20,000 ms, 19,000 ms remain and the speed is 4; from 31,000 ms, 8,000 ms
        // remain and the speed is 3.2. At 3,000 ms or less, no seek happens.
        val seekTime = (destinationTime - 1) * 1000L
        val remainingTime = seekTime.toFloat() - player.currentPosition
        val speed = if (remainingTime < 12000F) (remainingTime / 2500) else MAX_PLAYBACK_SPEED

        if (remainingTime > 3000F) {
            rewindSpeedUp(speed, seekTime)
        }
    }

    private fun rewindSpeedUp(playbackSpeed: Float, seekTime: Long) {
        val player = viewBinding.exoVideoView.player!!

        playSoundFromRawResource(R.raw.rewind, 0.08F)

        // Stops playback, sets the speed and seeks, resumes after 200 ms, and restores normal
        // speed one second later.
        viewLifecycleOwner.lifecycleScope.launch {
            player.playWhenReady = false
            player.setPlaybackSpeed(playbackSpeed)
            player.seekTo(seekTime)
            delay(200)
            player.playWhenReady = true
            delay(1000)
            player.setPlaybackSpeed(1F)
        }
    }

    private fun checkAnswer(index: Int) {
        // The first answer turns the -1 "unanswered" marker into 0 before points are added.
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] == -1) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
        val sorted = viewModel.currentLevel.buttons.sorted
        if (sorted)
            checkAnswerWithOrder(index)
        else
            checkAnswerIgnoreOrder(index)
    }

    private fun checkAnswerWithOrder(index: Int) {
        // On sorted levels, only the expected next button scores; the first point entry is
        // credited and removed. A wrong pick resets the level's answer points to 0.
        if (viewModel.currentLevelCorrectButtons.first() == index) {
            saveButtonPointAndRemoveButton()
        } else {
            checkPlayToTheEnd()
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
    }

    private fun checkPlayToTheEnd() {
        viewModel.currentLevel.buttons.apply {
            // When the level may play to the end, the remaining points are zeroed so that later
            // picks earn nothing. Otherwise the selections drop to 0, so checkOutOfSelection ends
            // the level at once.
            if (this.canPlayToTheEnd) {
                points.forEach { point ->
                    point.point = 0
                }
            } else {
                numberOfSelection = 0
            }
        }
    }

    /**
     * The cast requires the points list to be mutable at runtime, or removeAt throws.
     */
    private fun saveButtonPointAndRemoveButton() {
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] += viewModel.currentLevel.buttons.points.first().point
        (viewModel.currentLevel.buttons.points as MutableList).removeAt(0)
    }

    private fun checkAnswerIgnoreOrder(index: Int) {
        // The first point whose buttonNumber holds the index is credited and removed, and that
        // button stops taking clicks. A miss marks the level failed, which later drops the
        // reaction bonus.
        for (point in viewModel.currentLevel.buttons.points) {
            if (point.buttonNumber.contains(index)) {
                correctUnsortedButtonSelect(index, point)
                return
            }
        }
        viewModel.failed = true
    }


    private fun correctUnsortedButtonSelect(index: Int, point: Point) {
        viewBinding.actionLayout.removeClickOnButton(index)
        (viewModel.currentLevel.buttons.points as MutableList).remove(point)
        viewModel.answerPoints[viewModel.levelIndexInAllPacks] += point.point
    }

    /**
     * Both the typed text and each stored answer pass through persianToEnglish before comparison.
     * A match adds that box's point and ends the level like a final selection; a mismatch resets
     * the level's answer points to 0.
     */
    internal fun checkTextBoxAnswer(userInput: String) {
        if (viewModel.answerPoints[viewModel.levelIndexInAllPacks] == -1) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
        val textBoxList = viewModel.currentLevel.textBoxes.flatten()
        val textBoxTexts =
            textBoxList.map { CharacterConverter.persianToEnglish(it.text) }

        val isAnswerCorrect =
            textBoxTexts.any { CharacterConverter.persianToEnglish(userInput) == it }
        val point =
            textBoxList.firstOrNull { CharacterConverter.persianToEnglish(it.text) == CharacterConverter.persianToEnglish(userInput) }?.point

        viewBinding.actionTextLayout.doActionForTextBox(isAnswerCorrect)

        if (isAnswerCorrect) {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] += point ?: 0
            noRemainingSelections()
        } else {
            viewModel.answerPoints[viewModel.levelIndexInAllPacks] = 0
        }
    }

    /**
     * Shows the controller for 3 seconds with firstVideoCV not clickable, then hides it; each tap
     * launches its own timer.
     */
    private fun changeVideoControllerVisibility() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewBinding.controllerCL.visible()
            viewBinding.firstVideoCV.isClickable = false
            delay(3000)
            viewBinding.controllerCL.gone()
            viewBinding.firstVideoCV.isClickable = true
        }

    override fun sendExitGameRequest() {
        viewBinding.loadingView.onLoading(0)
        viewBinding.loadingView.visible()
        // The loading error's retry sends the end request again.
        viewBinding.loadingView.setOnRetryButtonClickListener { sendExitGameRequest() }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Both sums skip -1 entries, and the per-level list is copied before the reaction entries
        // are changed below.
        val battery = this@GameFragment.getBattery()
        val gameId = navArgs.gameId
        val selectionPoints = viewModel.answerPoints.toList()
        val gamePoint = viewModel.answerPoints.sumOf { it.coerceAtLeast(0) }
        val reactionPoint = viewModel.reactionPoints.sumOf { it.coerceAtLeast(0) }

        // Marks the reaction points of unanswered levels as -1. This happens after the reaction
        // sum has been computed, so the sent total is unaffected.
        viewModel.answerPoints.forEachIndexed { index, value ->
            if (value == -1) {
                viewModel.reactionPoints[index] = -1
            }
        }

        val endGameData = EndGameData(
            battery = battery,
            gameId = gameId,
            neuron = gamePoint,
            reactionPoint = reactionPoint,
            level = selectionPoints
        )
        vm.sendEndGameData(endGameData)
    }

    private fun destroyViews() {
        levelStateAdapter = null
        _viewBinding = null
    }

    companion object {
        /**
         * Used for seeks that are 12 seconds or more away.
         */
        const val MAX_PLAYBACK_SPEED = 4F
        private const val PAUSE_GAME_DIALOG_FRAGMENT_TAG = "PAUSE_GAME"
        private const val GAME_RESULT_DIALOG_FRAGMENT_TAG = "GAME_RESULT"
        private const val CORRUPTED_VIDEO_FILE_DIALOG_FRAGMENT_TAG = "CORRUPTED_VIDEO_FILE"
    }
}

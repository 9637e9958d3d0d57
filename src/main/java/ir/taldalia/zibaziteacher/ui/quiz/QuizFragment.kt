/*
 * Runs a timed multiple-choice quiz whose questions come from the navigation arguments and whose
 * question and option images are read through FileManager. The start button starts a countdown and
 * shows the first question. Tapping an option, then confirm, records a point entry and the chosen
 * index in the view model. The next button advances to the following question, or on the last
 * question calls finishGame, which serializes the view model's lists to JSON and passes them to
 * viewModel.endLeague. The resulting uiState either navigates to the result screen or, on error,
 * writes the same JSON to a file and returns to the splash screen.
 */
package ir.taldalia.zibaziteacher.ui.quiz

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentQuizBinding
import ir.taldalia.zibaziteacher.model.quiz.GamificationEndTestResult
import ir.taldalia.zibaziteacher.model.quiz.GamificationTestData
import ir.taldalia.zibaziteacher.model.quiz.Question
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.collect
import ir.taldalia.zibaziteacher.util.getColor
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.json
import ir.taldalia.zibaziteacher.util.loadImageFromFile
import ir.taldalia.zibaziteacher.util.loadPictureFromFile
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import ir.taldalia.zibaziteacher.view.Button
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("MagicNumber")
@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment() {

    @Inject
    lateinit var fileManager: FileManager

    private var _viewBinding: FragmentQuizBinding? = null
    /**
     * Throws if read before onCreateView or after the view lifecycle's onDestroy clears the
     * backing field, so only code tied to the view lifecycle should use it.
     */
    private val viewBinding get() = _viewBinding!!

    private val viewModel by viewModels<QuizViewModel>()
    private val navArgs by navArgs<QuizFragmentArgs>()

    private val levelIndex: Int get() = viewModel.levelIndex
    /**
     * With an empty question list this yields -1, which no levelIndex equals.
     */
    private fun getLastLevelIndex(): Int = navArgs.levels.questions.size.minus(1)
    private fun getCurrentLevel(): Question = navArgs.levels.questions[levelIndex]
    /**
     * correctButtonIndex must be 0 to 3, because it indexes the four-button list below.
     */
    private fun getCorrectOptionButton(): Button =
        getOptionButtons()[getCurrentLevel().correctButtonIndex]

    private fun getTotalPoint() = navArgs.levels.questions.sumOf { it.point }
    private fun getOptionButtons(): List<Button> =
        listOf(
            viewBinding.button1,
            viewBinding.button2,
            viewBinding.button3,
            viewBinding.button4,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment's own lifecycle, so back stays blocked until the
        // fragment is destroyed, not just its view.
        addOnBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater and no parent, ignoring the supplied
        // inflater and container.
        _viewBinding = FragmentQuizBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addViewLifecycleObserver()
    }

    private fun addViewLifecycleObserver() {
        val handler =
            object : DefaultLifecycleObserver {
                // initiateView runs when the view lifecycle reaches CREATED, and the binding is
                // released when that lifecycle is destroyed, so click listeners and state
                // collection are bound to one view instance.
                override fun onCreate(owner: LifecycleOwner) {
                    initiateView()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    _viewBinding = null
                }
            }
        viewLifecycleOwner.lifecycle.addObserver(handler)
    }

    private fun addOnBackPressedCallback() {
        val callBack =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are swallowed while the quiz is shown.
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    private fun initiateView() {
        viewBinding.apply {
            // Shows the 1-based question number; levelIndex lives in the view model, so a
            // recreated view resumes the counter where it was.
            setTextToLevelCounter(viewModel.levelIndex.inc())

            pointProgressBar.apply {
                maxValue = getTotalPoint()
                progress = 0
                // Places the pass marker at 100 minus the required share, in integer math:
                // requiredPoint 60 of total 80 gives 6000 / 80 = 75, then 75 - 100 = -25, then
                // times -1 = 25.
                navArgs.levels.requiredPoint
                    .times(100)
                    .div(getTotalPoint())
                    .minus(100)
                    .times(-1)
                    .let { linePositionPercent = it }
            }
            timeProgressBar.apply {
                maxValue = QUIZ_TIMEOUT_SECONDS
                progress = 0
            }
            clickListeners()
        }

        // Every uiState emission is routed to handleUiState while the view lifecycle is active.
        viewLifecycleOwner.collect(viewModel.uiState, ::handleUiState)
    }

    private fun handleUiState(state: State<GamificationEndTestResult>): Unit =
        when (state) {
            is State.Success -> onSuccess(state.data)
            is State.Progress -> onLoading(state.progress)
            is State.Error -> onError()
        }

    private fun setTextToLevelCounter(index: Int) {
        viewBinding.questionCounterTextView.text =
            "سوال $index از  ${navArgs.levels.questions.size}"
    }

    private fun clickListeners() {
        viewBinding.apply {
            startButton.setOnClickListener {
                startLeague()
                startLayout.gone()
            }

            nextQuestionButton.setOnClickListener {
                goToNextLevel()
                nextQuestionButton.gone()
            }
            confirmButton.setOnClickListener {
                changeConfirmButtonsVisibility(false)
                changeConfirmButtonSituation(false)
                nextQuestionButton.visible()

                // Timestamp of the confirm tap, handed to the view model; startTime, set when each
                // question appears, marks the other end of the answer interval.
                viewModel.addReactionTime(System.currentTimeMillis())

                // The block is skipped when no option is chosen, so nothing is recorded and no
                // answer is highlighted. Confirm is normally enabled only after chooseAnswer sets
                // the index.
                viewModel.chosenButtonIndex?.let { index ->
                    val isCorrect = getCurrentLevel().correctButtonIndex.equals(index)
                    savePoint(index)
                    // A wrong pick is tinted red, while the correct option is always tinted green
                    // afterwards so the player sees both.
                    if (!isCorrect && index != NOT_ANSWERED) {
                        highlightWrongAnswer(index)
                    }

                    highlightCorrectAnswer()
                    pauseForFeedbackDisplay()
                }

                // On the last question the next button is relabelled, and its click then reaches
                // finishGame through goToNextLevel.
                if (levelIndex == getLastLevelIndex()) {
                    nextQuestionButton.text = "پایان آزمون"
                }
            }

            // Clears the choice and restores all four options to their clickable, untinted default
            // colours so another option can be picked.
            rejectButton.setOnClickListener {
                viewModel.chosenButtonIndex = null
                changeConfirmButtonSituation(false)
                getOptionButtons().forEach { button ->
                    button.apply {
                        isLocked = false
                        isClickable = true
                        transparencyColor = Color.WHITE
                        transparency = 0f

                        isEnabled = true
                        topColor = getColor(R.color.league_buttons_top)
                        bottomColor = getColor(R.color.league_buttons_bottom)
                    }
                }
            }
        }
    }

    private fun onLoading(progress: Int) {
        viewBinding.loadingView.apply {
            visible()
            onLoading(progress)
        }
    }

    private fun onSuccess(data: GamificationEndTestResult?) {
        // The literal is used only when the server result or its body is null.
        val bodyResponse = data?.gamificationEndTestResultBody ?: "ای بابا!"
        // Passing allows equality with requiredPoint, while the progress bar turns green only when
        // the total is strictly greater.
        val levelPassed = viewModel.totalPoint >= navArgs.levels.requiredPoint
        val destination =
            QuizFragmentDirections.actionQuizFragmentToQuizResultFragment(
                bodyResponse,
                viewModel.totalPoint,
                levelPassed,
            )
        findNavController().navigate(destination)
    }

    private fun onError() {
        // Shows the snackbar, saves the answer JSON to fileManager.quizResult on the IO
        // dispatcher, and then navigates to splash once the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@QuizFragment.showErrorSnackBar(
                "خطا در برقراری ارتباط",
            )
            withContext(Dispatchers.IO) {
                fileManager.quizResult.writeText(getLeagueEndDataJsonString())
            }
            this@QuizFragment.navigateOnResume(
                R.id.action_global_splashFragment,
                "fragment_quiz"
            )
        }
    }

    /**
     * The timer covers the whole quiz, not a single question. startTime is reset per question in
     * goToNextLevel.
     */
    private fun startLeague() {
        startTotalTimer()
        loadOptionImages()
        loadQuestionImage()
        changeConfirmButtonSituation(false)
        changeConfirmButtonsVisibility(true)
        setCheckAnswerListenersOnButtons()
        viewModel.startTime = System.currentTimeMillis()
    }

    private fun changeConfirmButtonsVisibility(visibilityStatus: Boolean) {
        viewBinding.apply {
            confirmButton.visibility =
                if (visibilityStatus) View.VISIBLE
                else View.GONE
            rejectButton.visibility =
                if (visibilityStatus) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Controls enabled state only. changeConfirmButtonsVisibility above controls whether the two
     * buttons are shown at all.
     */
    private fun changeConfirmButtonSituation(situation: Boolean) {
        viewBinding.confirmButton.isEnabled = situation
        viewBinding.rejectButton.isEnabled = situation
    }

    private fun loadOptionImages() {
        // Image paths are keyed by the current levelIndex and the option position 0 to 3.
        getOptionButtons().forEachIndexed { index, button ->
            button.loadPictureFromFile(
                fileManager.getQuizOptionImage(levelIndex, index),
            )
        }
    }

    private fun loadQuestionImage() =
        viewBinding.questionImageView.loadImageFromFile(
            fileManager.getQuizQuestionImage(levelIndex),
        )

    private fun setCheckAnswerListenersOnButtons() {
        getOptionButtons().forEach { button ->
            button.setOnClickListener {
                chooseAnswer(
                    getOptionButtons().indexOf(it),
                )
            }
        }
    }

    private fun chooseAnswer(index: Int) {
        viewModel.chosenButtonIndex = index
        disableSelectedOptionButton(index)
        changeConfirmButtonSituation(true)
    }

    /**
     * The chosen button is locked and the others are disabled. Passing NOT_ANSWERED (-1) matches
     * no index, so all four are disabled.
     */
    private fun disableSelectedOptionButton(index: Int) {
        for (i in 0 until getOptionButtons().size) {
            getOptionButtons()[i].isClickable = false
            if (i == index) getOptionButtons()[i].isLocked = true
            else getOptionButtons()[i].isEnabled = false
        }
    }

    /**
     * Appends exactly one entry per confirmed question to each list: -1 if unanswered, 0 if wrong,
     * or the question's point if correct.
     */
    private fun savePoint(selectedIndex: Int) {
        viewModel.chosenIndexList.add(selectedIndex)
        when {
            selectedIndex == NOT_ANSWERED -> viewModel.points.add(NOT_ANSWERED)
            selectedIndex == getCurrentLevel().correctButtonIndex -> saveCorrectAnswerPoint()
            else -> viewModel.points.add(0)
        }
    }

    private fun saveCorrectAnswerPoint() {
        viewModel.totalPoint += getCurrentLevel().point

        // The bar turns green only once the running total strictly exceeds requiredPoint.
        if (viewModel.totalPoint > navArgs.levels.requiredPoint) {
            viewBinding.pointProgressBar.apply {
                progressColor = Color.parseColor("#BFFFB3")
            }
        }

        viewBinding.pointProgressBar.apply {
            text = viewModel.totalPoint.toString()
            progress = viewModel.totalPoint
        }
        viewModel.points.add(getCurrentLevel().point)
    }

    private fun highlightWrongAnswer(index: Int) {
        getOptionButtons()[index].apply {
            isEnabled = true
            isLocked = true
            transparencyColor = getColor(R.color.quiz_wrong_button_bottom)
            transparency = 0.3f
            topColor = getColor(R.color.quiz_wrong_button_top)
            bottomColor = getColor(R.color.quiz_wrong_button_bottom)
        }
    }

    private fun highlightCorrectAnswer() {
        getCorrectOptionButton().apply {
            isEnabled = true
            isLocked = true
            transparencyColor = getColor(R.color.quiz_correct_button_bottom)
            transparency = 0.3f
            topColor = getColor(R.color.quiz_correct_button_top)
            bottomColor = getColor(R.color.quiz_correct_button_bottom)
        }
    }

    private fun pauseForFeedbackDisplay() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle scope and only clears the root view's foreground.
            viewBinding.root.foreground = null
        }
    }

    private fun goToNextLevel() {
        // The choice is cleared first, so a confirm tap without a new selection records nothing.
        viewModel.chosenButtonIndex = null
        if (levelIndex == getLastLevelIndex()) {
            finishGame()
        } else {
            getOptionButtons().forEach { button ->
                button.isLocked = false
                button.transparencyColor = Color.WHITE
                button.transparency = 0f
                button.isClickable = true
                button.isEnabled = true
            }
            // Incremented before the images and counter are refreshed, because those read
            // levelIndex.
            viewModel.levelIndex++
            resetButtonsColor()
            loadQuestionImage()
            loadOptionImages()
            changeConfirmButtonsVisibility(true)
            setTextToLevelCounter(viewModel.levelIndex.inc())

            viewModel.startTime = System.currentTimeMillis()
        }
    }

    private fun finishGame() {
        // Locks every option so no further answers can be chosen once the quiz ends.
        disableSelectedOptionButton(NOT_ANSWERED)
        // Questions left without a confirmed answer are recorded as NOT_ANSWERED.
        if (viewModel.points.size <= getLastLevelIndex()) {
            // Pads points to one entry per question: with 5 questions (last index 4) and 2
            // entries, the loop runs over 0..2 and adds three -1 values. Only points is padded,
            // not chosenIndexList.
            for (i in 0..(getLastLevelIndex() - viewModel.points.size)) {
                viewModel.points.add(NOT_ANSWERED)
            }
        }
        // The request result comes back through uiState, which is handled by handleUiState.
        viewModel.endLeague(createEndLeagueRequestBody())
    }

    private fun resetButtonsColor() {
        getOptionButtons().forEach {
            it.apply {
                topColor = getColor(R.color.league_buttons_top)
                bottomColor = getColor(R.color.league_buttons_bottom)
            }
        }
    }

    private fun createEndLeagueRequestBody(): RequestBody =
        getLeagueEndDataJsonString().toRequestBody("application/json".toMediaType())

    /**
     * Shared by the network request and by the offline file written in onError, so both carry
     * identical content.
     */
    private fun getLeagueEndDataJsonString(): String {
        val gamificationTestQuestionData =
            GamificationTestData(
                viewModel.points,
                viewModel.chosenIndexList,
                viewModel.answerTimeList,
            )
        return json.encodeToString(gamificationTestQuestionData)
    }

    private fun startTotalTimer() {
        var counter = 0
        viewLifecycleOwner.lifecycleScope.launch {
            // One iteration per second for QUIZ_TIMEOUT_SECONDS iterations. The loop stops with
            // the view lifecycle scope.
            while (counter < QUIZ_TIMEOUT_SECONDS) {
                viewBinding.countDownTimer.text = createRemainingTimeString(counter)
                delay(SECOND_IN_MILLIS)
                counter++
            }
            // Ends the quiz when time runs out, even if unanswered questions remain, provided the
            // fragment is still attached.
            if (isAdded) {
                finishGame()
            }
        }
    }

    private fun createRemainingTimeString(iterationIndex: Int): String {
        // Counter 0 gives 2699 remaining, which shows as 44 minutes and 59 seconds. 2645 remaining
        // gives 44 and 5, and the seconds get R.string.zeroText prefixed because 5 < 10. Also
        // updates the time bar as a side effect.
        val remainingTime = QUIZ_TIMEOUT_SECONDS - iterationIndex.inc()
        viewBinding.timeProgressBar.progress = remainingTime
        val remainingMinute = remainingTime.div(SECONDS_IN_ONE_MINUTE).toString()
        val remainingSecondInt = remainingTime.rem(SECONDS_IN_ONE_MINUTE)
        val remainingSecondStr =
            buildString {
                if (remainingSecondInt < 10) append(getString(R.string.zeroText))
                append(remainingSecondInt)
            }
        return getString(
            R.string.timer_text,
            remainingMinute,
            remainingSecondStr,
        )
    }

    private interface Timer {
        fun cancel()
    }

    companion object {
        /**
         * 2700 seconds, which is 45 minutes. This is also the time bar's maximum.
         */
        const val QUIZ_TIMEOUT_SECONDS = 27 * 100
        const val SECOND_IN_MILLIS = 1 * 1000L
        const val SECONDS_IN_ONE_MINUTE = 60
        /**
         * Sentinel stored in points and chosenIndexList for questions without a confirmed answer.
         */
        private const val NOT_ANSWERED = -1
    }
}

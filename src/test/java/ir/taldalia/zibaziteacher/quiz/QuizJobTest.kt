/*
 * Runs the gamification quiz from start to finish against the quiz in app.server's world. openQuiz
 * goes from MyClass to the information screen, downloads each question's images and starts the
 * quiz. Answers are picked by each question's correct index or a shifted one, so points, answers
 * and result texts follow from the number of right answers at 20 points each out of 100. The tests
 * cover a pass at exactly 60, a fail ended by the 45-minute timeout, a result whose sends fail and
 * is kept on disk until a later start-up sends it, and a quiz the server reports as already
 * started.
 */
package ir.taldalia.zibaziteacher.quiz

import android.os.Looper
import android.view.View
import android.widget.TextView
import ir.taldalia.zibaziteacher.AppRun
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.ui.quiz.info.QuizInformationFragment
import ir.taldalia.zibaziteacher.view.Button
import ir.taldalia.zibaziteacher.view.CustomButton
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The gamification quiz from MyClass to its result, the pass/fail rule, the timeout and the unsent result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizJobTest {
    private val app = AppRun()
    /**
     * A getter, so every read takes the world's current quiz.
     */
    private val quiz get() = app.server.world.quiz
    /**
     * Maps option positions to views: answer index n of a question is options[n].
     */
    private val options = listOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4)
    /**
     * The quiz end is posted to this path, and the resend test keys its failure count by it.
     */
    private val endPath = "POST /api/zibazi/teacher/gamification-test/end/"

    @After
    fun close() = app.close()

    /** MyClass → quiz information (an old quiz's image left on disk is removed) → download → the quiz started. */
    private fun openQuiz() {
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.quizFabButton).waitForScreen("fragment_quiz_information")
        // Writes a file where question image 7 would be stored, creating its folder first. The
        // file must be gone once the quiz has started.
        val old = (app.fragment as QuizInformationFragment).fileManager.getQuizQuestionImage(7).apply { parentFile!!.mkdirs(); writeText("old") }
        app.click(R.id.startButton).waitForScreen("fragment_quiz")
        assertFalse(old.exists())
        // For each question index i, the four option images 0.png to 3.png and question.jpg must
        // have been requested.
        assertTrue(app.server.hits.containsAll(quiz.indices.flatMap { i -> (0..3).map { "GET /media/quiz/$i/$it.png" } + "GET /media/quiz/$i/question.jpg" }))
        // This second startButton press is on the quiz screen and begins the questions.
        app.click(R.id.startButton)
    }

    /** Chooses option [index] of the shown question and confirms it. */
    private fun answer(index: Int) {
        app.click(options[index])
        app.click(R.id.confirmButton)
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()
    private fun label(id: Int) = app.view<CustomButton>(id).text

    @Test
    fun passesTheQuizAndGoesOnToPersonalInformation() {
        openQuiz()
        assertTrue(app.server.hits.any { it.startsWith("POST /api/zibazi/teacher/gamification-test/start/") })
        // The countdown label reads 44:59 right after the start.
        assertEquals("44:59", label(R.id.countDownTimer))
        // Picks a wrong option and then rejects it. The options stay enabled, and the final answer
        // list shows the rejected pick was not counted.
        app.click(options[(quiz[0].correct + 1) % 4])
        app.click(R.id.rejectButton)
        assertTrue(app.view<Button>(options[0]).isEnabled)
        // Three right and two wrong: 60 of 100, exactly the required point.
        quiz.forEachIndexed { i, q ->
            assertEquals("سوال ${i + 1} از  5", text(R.id.questionCounterTextView))
            // (correct + 1) % 4 is always another option; for example, correct 3 gives 0.
            val chosen = if (i < 3) q.correct else (q.correct + 1) % 4
            answer(chosen)
            val right = app.view<Button>(options[q.correct])
            // After confirm, the right option takes the correct colour, and a wrong pick takes the
            // wrong colour.
            assertEquals(app.activity.getColor(R.color.quiz_correct_button_top), right.topColor)
            if (chosen != q.correct) assertEquals(app.activity.getColor(R.color.quiz_wrong_button_top), app.view<Button>(options[chosen]).topColor)
            if (i == 2) app.screenshot("quiz-answered")
            app.click(R.id.nextQuestionButton)
        }
        app.waitForScreen("fragment_quiz_result")
        // 3 × 20 = 60 is the passing point, and the labels and text show both the score and the
        // verdict.
        assertEquals("امتیاز شما: 60", label(R.id.quizPoint))
        assertEquals("نتیجه آزمون: پذیرفته شدید", label(R.id.quizResult))
        assertEquals("تبریک! قبول شدید. امتیاز شما 60 از 100", text(R.id.resultTextView))
        // The server stored the chosen option indices in question order.
        assertEquals(quiz.mapIndexed { i, q -> if (i < 3) q.correct else (q.correct + 1) % 4 }, app.server.world.teacher("09120000001")!!.quizResult!!.answers)
        app.screenshot("quiz-result")
        // A pass leads on to the personal-information form.
        app.click(R.id.endButton).waitForScreen("fragment_personal_information")
    }

    @Test
    fun failBelowTheRequiredPointAndTimeoutPadsThePointList() {
        openQuiz()
        // Two right answers (40 < 60), then the 45 minutes run out on the third question.
        answer(quiz[0].correct)
        app.click(R.id.nextQuestionButton)
        answer(quiz[1].correct)
        app.click(R.id.nextQuestionButton)
        // Idling 45 minutes of main-looper time runs out the timer while question three is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45))
        app.waitForScreen("fragment_quiz_result")
        // Each unanswered question gets -1, so two 20s and three -1s make five entries.
        assertEquals(listOf(20, 20, -1, -1, -1), app.server.world.teacher("09120000001")!!.quizResult!!.points)
        assertEquals("نتیجه آزمون: پذیرفته نشدید", label(R.id.quizResult))
        assertEquals("امتیاز شما: 40", label(R.id.quizPoint))
        // After a fail, the end button goes through splash to MyClass, where the quiz button is
        // hidden.
        app.click(R.id.endButton).waitForScreen("fragment_splash")
        app.waitForScreen("fragment_my_class")
        assertEquals(View.GONE, app.view<View>(R.id.quizFabButton).visibility)
    }

    @Test
    fun unsentResultIsKeptAndSentByTheNextStartUp() {
        // The first two posts to end/ fail.
        app.server.failures[endPath] = 2
        openQuiz()
        quiz.forEach { answer(it.correct); app.click(R.id.nextQuestionButton) }
        // The quiz's end/ and the splash screen's resend both fail: the result stays in quiz/result.json.
        app.waitUntil("two failed sends") { app.server.hits.count { it == endPath } == 2 }
        app.waitUntil("retry offered") { app.screen == "fragment_splash" && app.activity.findViewById<View>(R.id.retryButton)?.isShown == true }
        // single() requires exactly one kept result file anywhere under filesDir.
        val kept = app.activity.filesDir.walk().single { it.path.endsWith("quiz/result.json") }
        // Points, answers and one reaction time (ms, from question shown to confirm) per question.
        assertTrue(kept.readText(), Regex("""\{"point_list":\[20,20,20,20,20],"answer_list":\[1,0,3,2,1],"answer_time_list":\[\d+(,\d+){4}]}""").matches(kept.readText()))
        // Nothing has reached the teacher's record yet.
        assertEquals(null, app.server.world.teacher("09120000001")!!.quizResult)
        // Restart: the start-up sequence sends the kept result, then goes on to MyClass.
        app.controller.pause().stop().destroy()
        app.launch().waitForScreen("fragment_my_class")
        // The third send, at start-up, is accepted, and five right answers give a score of 100.
        assertEquals(100, app.server.world.teacher("09120000001")!!.quizResult!!.score)
        // Once a result is recorded, MyClass no longer shows the quiz button.
        assertFalse(app.view<View>(R.id.quizFabButton).isShown)
        // Once accepted, the kept result is removed, so later start-ups don't send it again.
        assertFalse(kept.exists())
    }

    @Test
    fun alreadyStartedQuizShowsItsMessage() {
        // Marking the quiz as started now makes the start request come back with the
        // already-started message.
        app.server.world.teacher("09120000001")!!.quizStarted = app.server.world.now()
        app.launch().logIn("09120000001").waitForScreen("fragment_my_class")
        app.click(R.id.quizFabButton).waitForScreen("fragment_quiz_information")
        app.click(R.id.startButton)
        app.waitUntil("snackbar") { app.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "قبلا تست را آغاز کرده اید." }
        // The refusal keeps the user on the information screen with start still enabled.
        assertEquals("fragment_quiz_information", app.screen)
        assertTrue(app.view<View>(R.id.startButton).isEnabled)
    }
}

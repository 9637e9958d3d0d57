// Stands in for the app's backend on its three hosts (api-server, game-server, uploads): an
// in-process HTTP server on 127.0.0.1 serving the endpoints of ApiService, UploadsApiService and
// DownloadApiService, with the state and sums of StandInWorld and the media of StandInMedia.
// start() points the app at it through the system property zibazi.server (see di/NetworkModule).
package stubs

import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.HexFormat
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class StandInServer(val world: StandInWorld = StandInWorld().seed()) {
    private val server = MockWebServer()
    private val media = mutableMapOf<String, ByteArray>()
    /** "METHOD path" of every request served, in order. */
    val hits = CopyOnWriteArrayList<String>()
    /** "METHOD path" to how many of its next requests get 500, e.g. to make a send fail. */
    val failures = ConcurrentHashMap<String, Int>()
    /** Base URL, e.g. http://127.0.0.1:40123/, once started. */
    lateinit var url: String
        private set

    /** Starts on a free port of 127.0.0.1 and sets the system property zibazi.server to url. */
    fun start() = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(world) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = "http://127.0.0.1:${server.port}/"
        System.setProperty(PROPERTY, url)
    }

    fun stop() {
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
        server.shutdown()
    }

    private class Reject(val code: Int, message: String) : Exception(message)
    private fun reject(message: String, code: Int = 422): Nothing = throw Reject(code, message)

    /**
     * Picks the handler from the method and path alone, never from the host. Requests the app
     * means for any of its hosts therefore all reach this one dispatcher on 127.0.0.1.
     */
    private fun answer(r: RecordedRequest): MockResponse {
        hits += "${r.method} ${r.path}"
        if ((failures.computeIfPresent("${r.method} ${r.path}") { _, n -> n - 1 } ?: -1) >= 0) return json(500, mapOf("message" to "server error"))
        return try {
            val path = r.requestUrl!!.encodedPath
            when {
                r.method == "GET" && path.startsWith("/media/") -> media(path.removePrefix("/media/"))
                r.method == "GET" && path.startsWith("/web-games/") -> webGame(path)
                r.method == "GET" && path == "/app/download/zibazi-teacher.apk" ->
                    // Sent at 64 KiB per 100 ms, so the download takes a while as on a phone.
                    file(media.getOrPut(path) { StandInMedia.apk() }, "application/vnd.android.package-archive").throttleBody(65536, 100, TimeUnit.MILLISECONDS)
                r.method == "POST" && path == "/api/user/token/refresh/" ->
                    world.refresh(form(r)["refresh"].orEmpty())?.let { ok(mapOf("access" to it)) }
                        ?: json(401, mapOf("detail" to "Token is invalid or expired", "code" to "token_not_valid"))
                path.startsWith(API) -> api("${r.method} ${path.removePrefix(API)}", r)
                else -> reject("not found", 404)
            }
        } catch (e: Reject) {
            json(e.code, mapOf("action" to "error", "message" to e.message))
        } catch (e: Exception) {
            json(400, mapOf("action" to "error", "message" to "bad request: $e"))
        }
    }

    private fun api(call: String, r: RecordedRequest): MockResponse {
        val w = world
        when (call) {
            "POST number/" -> {
                val phone = body(r).str("phonenumber")
                if (w.teacher(phone) == null) reject("teacher with this phonenumber does not exist")
                w.sendCode(phone) ?: reject("code can be sent only 3 times in an hour")
                // Sending the SMS takes a moment, as on a phone network.
                return ok(mapOf("action" to "code sent")).setHeadersDelay(100, TimeUnit.MILLISECONDS)
            }
            "POST otp/check/" -> {
                val f = form(r)
                val (access, refresh) = w.checkCode(f["phonenumber"].orEmpty(), f["code"].orEmpty()) ?: reject("code is wrong or expired")
                return ok(mapOf("action" to "logged in", "body" to mapOf("access" to access, "refresh" to refresh)))
            }
            "GET version/" -> return ok(mapOf("must_update" to w.versionBelowMinimum(r.query("version") ?: "")))
        }
        val t = w.teacherForToken(r.getHeader("Authorization")?.removePrefix("Bearer "))
            ?: return json(401, mapOf("detail" to "Given token not valid for any token type", "code" to "token_not_valid"))
        return when (call) {
            "GET home/" -> ok(mapOf("body" to home(t)))
            "GET classroom/" -> ok(mapOf("body" to classroom(mine(t, r.query("classroom_id"), "classroom does not belong to you"))))
            "GET say-excellent/" -> {
                val s = w.student(r.query("id")?.toIntOrNull() ?: -1)?.takeIf { it.classroom?.teacher == t } ?: reject("student not found")
                if (w.dailyBattery(s) < MAX_DAILY_BATTERY) reject("daily battery of student is not full")
                if (!s.excellentDays.add(w.today())) reject("you said excellent to this student today")
                w.award(t, EXCELLENT_POINT)
                ok(mapOf("body" to mapOf("point" to EXCELLENT_POINT)))
            }
            "GET student-stat/" -> {
                val s = w.student(r.query("id")?.toIntOrNull() ?: -1)?.takeIf { it.classroom?.teacher == t && it.hasApp }
                    ?: reject("there is a problem with this student")
                ok(mapOf("body" to mapOf("avatar" to avatar(s), "name" to s.fullName, "dars" to studentStats(s, "dars", DARS),
                    "hoosh" to studentStats(s, "hoosh", HOOSH), "tests" to tests(s.tests, s.ravenTest))))
            }
            "GET classroom-stat/" -> ok(mapOf("body" to classroomStats(mine(t, r.query("classroom_id"), "there is a problem with this classroom"))))
            "GET ranking/" -> {
                val list = w.ranking(r.query("subject").orEmpty(), r.query("grade") ?: "first") ?: reject("subject or grade is not valid")
                ok(mapOf("body" to mapOf("my_rank" to list.firstOrNull { w.isMine(t, it.second) }?.let(::rank),
                    "rank_list" to list.take(20).map(::rank))))
            }
            "POST data/add-user/" -> {
                val c = w.classroomsOf(t).firstOrNull() ?: reject("you dont have classroom")
                val s = kid(body(r).str("phonenumber"))
                if (s.classroom != null) reject("user has classroom")
                if (w.students.count { it.classroom == c } >= w.classroomLimit) reject("you are limited")
                s.classroom = c
                s.grade = c.grade
                ok(mapOf("action" to "user added"))
            }
            "POST data/remove-user/" -> {
                val s = kid(body(r).str("phonenumber"))
                if (s.classroom?.teacher != t) reject("phonenumber must belong to one user of your classroom")
                s.classroom = null
                ok(mapOf("action" to "user removed"))
            }
            "GET avatar/" -> ok(mapOf("body" to avatars()))
            "POST avatar/" -> {
                t.avatarId = form(r)["id"]?.toIntOrNull()?.takeIf { it in TEACHER_AVATARS } ?: reject("avatar does not exist")
                ok(mapOf("action" to "avatar saved"))
            }
            "GET teacher-data/" -> ok(mapOf("body" to mapOf("codemelli" to t.nationalCode, "firstname" to t.firstName,
                "lastname" to t.lastName, "personnel_code" to t.personnelCode, "birth_day" to t.birthDay,
                "birth_month" to t.birthMonth, "birth_year" to t.birthYear, "photo" to t.photo)))
            "POST teacher-data/" -> ok(teacherData(t, body(r)))
            "POST teacher-photo/" -> {
                val path = image(parts(r)["photo"] ?: reject("photo is required"), 10, "teacher-photo/${t.id}-${w.nextId()}")
                t.photo = url + "media/" + path
                ok(mapOf("action" to "photo saved"))
            }
            "GET all-games/" -> ok(mapOf("body" to mapOf("dars" to schedule("dars"), "hoosh" to schedule("hoosh"),
                "live" to w.liveUrl?.let { mapOf("imageUrl" to url + "media/live.jpg") }, "text" to "برنامه هفته ${w.weekStart()}")))
            "GET live/" -> ok(mapOf("body" to mapOf("live_url" to (w.liveUrl ?: ""))))
            "GET games/start/" -> {
                val g = w.game(r.query("game_id")?.toIntOrNull() ?: -1) ?: reject("must enter valid game id")
                t.startedGames += g.id
                ok(mapOf("body" to if (g.digital) mapOf("url" to "${url}web-games/${g.slug}/index.html", "teacher_point" to TEACHER_GAME_POINT)
                    else mapOf("packs" to packs(g), "skip_time" to 0, "teacher_point" to TEACHER_GAME_POINT)))
            }
            "POST games/end/" -> ok(endGame(t, body(r)))
            "GET gamification-test/detail/" -> {
                if (!w.quizOpen) reject("there is no active test")
                if (t.quizResult != null) reject("you have completed the test")
                if (t.quizStarted != null) reject("you have started the test before")
                ok(mapOf("body" to mapOf("required_point" to w.requiredQuizPoint, "questions" to w.quiz.mapIndexed { i, q ->
                    mapOf("buttons" to (0..3).map { "${url}media/quiz/$i/$it.png" }, "correct_button_index" to q.correct,
                        "point" to q.point, "question" to "${url}media/quiz/$i/question.jpg")
                })))
            }
            "POST gamification-test/start/" -> {
                if (!w.quizOpen) reject("there is no active test")
                if (t.quizStarted != null || t.quizResult != null) reject("you have started the test before")
                t.quizStarted = w.now()
                ok(mapOf("action" to "test started"))
            }
            "POST gamification-test/end/" -> ok(mapOf("body" to endQuiz(t, body(r)).text))
            "GET video/" -> {
                if (w.videos.isEmpty()) reject("there is no video this week")
                ok(mapOf("body" to mapOf(
                    "videos" to w.videos.sortedByDescending { it.week }.map { v ->
                        mapOf("show_title" to v.title, "id" to v.id, "slug" to v.slug, "time" to (TEACHING_VIDEO_SECONDS + 59) / 60,
                            "url" to "${url}media/videos/${v.slug}/", "week" to v.week)
                    },
                    "point" to if (w.videos.maxBy { it.week }.id in t.watchedVideos) 0 else VIDEO_POINT
                )))
            }
            "POST video/end/" -> {
                val id = body(r)["video_id"]?.jsonPrimitive?.intOrNull?.takeIf { id -> w.videos.any { it.id == id } } ?: reject("video does not exist")
                if (t.watchedVideos.add(id)) w.award(t, VIDEO_POINT)
                ok(mapOf("action" to "video ended"))
            }
            "GET challenge/" -> ok(mapOf("body" to w.challengeName?.let { name ->
                mapOf("challenge_name" to name, "got_point" to t.challengePointGiven, "challenge_point" to w.challengePoint, "uploaded" to uploads(t))
            }))
            "POST challenge/upload/" -> {
                if (w.challengeName == null) reject("there is no active challenge")
                val id = w.nextId()
                val path = image(parts(r)["file"] ?: reject("file is required"), w.challengeMaxMiB, "challenges/$id")
                w.uploads += Upload(id, t, path)
                if (!t.challengePointGiven) { t.challengePointGiven = true; w.award(t, w.challengePoint) }
                ok(mapOf("body" to uploads(t)))
            }
            "POST challenge/delete/" -> {
                val id = body(r)["id"]?.jsonPrimitive?.intOrNull
                val u = w.uploads.firstOrNull { it.id == id && it.teacher == t } ?: reject("item does not exist")
                w.uploads -= u
                w.files -= u.path
                ok(mapOf("action" to "item deleted"))
            }
            else -> reject("not found", 404)
        }
    }

    // Bodies.

    private fun home(t: Teacher) = with(world) {
        fun battery(name: String, group: List<Student>) =
            mapOf("battery_medal" to medals(group), "daily_battery" to dailyPercent(group), "name" to name, "weekly_battery" to weeklyPercent(group))
        mapOf("avatar_id" to t.avatarId, "name" to t.name, "point" to points(t), "city" to t.city,
            "classroom_edit_access" to t.classroomEditAccess,
            "classrooms" to classroomsOf(t).map { c ->
                mapOf("city" to c.school.city, "id" to c.id, "classroom_data" to battery(c.name, withApp(c)),
                    "school_data" to battery(c.school.name, withApp(c.school)))
            },
            "test_situation" to quizOpen, "test_completed" to (t.quizResult != null),
            "test_end_date" to weekStart().plusDays(6).toString(), "test_description" to "آزمون ${quiz.size} پرسشی، ۴۵ دقیقه",
            "personal_information_activation" to t.personalInformationActivation)
    }

    private fun classroom(c: Classroom) = with(world) {
        val has = withApp(c)
        mapOf("has_zibazi" to has.map { s ->
            mapOf("avatar" to avatar(s), "battery" to allBattery(s), "daily_battery" to dailyBattery(s),
                "total_battery" to totalBattery(), "daily_neuron" to dailyNeuron(s), "fullname" to s.fullName,
                "raven_test" to s.ravenTest, "say_excellent" to (today() in s.excellentDays),
                "test_situation_number" to s.tests.size.coerceAtMost(9), "weekly_battery" to weeklyBattery(s),
                "weekly_neuron" to weeklyNeuron(s), "zibazi_id" to s.id)
        },
            "not_have_zibazi" to students.filter { it.classroom == c && !it.hasApp }.map { mapOf("fullname" to it.fullName, "kid_profile_id" to it.id) },
            "students_number" to mapOf("active" to has.count { weeklyBattery(it) > 0 }, "entered" to has.size,
                "total" to students.count { it.classroom == c }))
    }

    private fun studentStats(s: Student, category: String, subjects: List<String>) = subjects.associateWith { sub ->
        val (games, levels, succeeded) = world.stat(s.plays, sub)
        mapOf("succeeded_percent" to if (levels == 0) null else succeeded * 100 / levels, "total_played" to games)
    } + mapOf("total_games" to world.gamesOf(category, s.grade).size, "total_played" to world.playedGames(s.plays, category))

    private fun classroomStats(c: Classroom) = with(world) {
        val group = withApp(c)
        val plays = group.flatMap { it.plays }
        fun stats(category: String, subjects: List<String>) = subjects.associateWith { sub ->
            val (games, levels, succeeded) = stat(plays, sub)
            mapOf("played_games" to games, "played_levels" to levels, "succeeded_levels" to succeeded,
                "succeeded_percent" to if (levels == 0) 0 else succeeded * 100 / levels)
        } + mapOf("total_games" to gamesOf(category, c.grade).size, "total_played" to playedGames(plays, category))
        val skills = group.flatMap { it.tests.keys }.distinct()
        val ravens = group.mapNotNull { it.ravenTest }
        mapOf("game_stat" to mapOf("dars" to stats("dars", DARS), "hoosh" to stats("hoosh", HOOSH)),
            "test" to tests(skills.associateWith { k -> group.mapNotNull { it.tests[k] }.average().toInt() }, ravens.takeIf { it.isNotEmpty() }?.average()?.toInt()))
    }

    /** Tests as green (score ≥ 50) and orange items; null when there are none. */
    private fun tests(scores: Map<String, Int>, iq: Int?) = if (scores.isEmpty() && iq == null) null else {
        fun items(type: String, of: Map<String, Int>) = of.entries.sortedByDescending { it.value }.map { (k, v) ->
            mapOf("text" to "${SUBJECT_NAMES[k]}: $v از ۱۰۰", "title" to SUBJECT_NAMES[k], "title_text" to "$v%", "type" to type)
        }
        mapOf("green" to items("GREEN", scores.filterValues { it >= 50 }), "iq" to iq, "orange" to items("ORANGE", scores.filterValues { it < 50 }))
    }

    private fun avatar(s: Student) = s.avatarId?.let { mapOf("id" to it, "selected" to s.avatarItems, "name" to "آواتار $it") }

    private fun rank(e: Triple<Int, Any, Int>): Map<String, Any?> {
        val (n, x, amount) = e
        val (id, name, city) = when (x) {
            is Teacher -> Triple(x.id, x.name, x.city)
            is School -> Triple(x.id, x.name, x.city)
            is Classroom -> Triple(x.id, "${x.name} - ${x.school.name}", x.school.city)
            else -> (x as Student).let { s -> Triple(s.id, s.fullName, s.classroom?.school?.city) }
        }
        val avatar = if (x is Teacher) mapOf("id" to x.avatarId, "selected" to emptyList<Int>(), "name" to TEACHER_AVATARS[x.avatarId]) else (x as? Student)?.let(::avatar)
        return mapOf("rank" to n, "id" to id, "avatar" to avatar, "active" to (amount > 0),
            "city" to city, "name" to name, "subject_amount" to amount)
    }

    /** The avatar catalogue; its check code is a hash of the rest of it. */
    private fun avatars(): Map<String, Any?> {
        val catalogue = mapOf(
            "students" to mapOf("avatars" to STUDENT_AVATARS, "base_url" to url + "media/avatars/students/", "items" to AVATAR_ITEMS),
            "teacher_avatars" to TEACHER_AVATARS.map { (id, name) ->
                mapOf("description" to "آواتار $name", "id" to id, "name" to name, "url" to "${url}media/avatars/teachers/$id.png")
            },
            "default" to listOf("classroom", "school", "student", "teacher").associateWith { "${url}media/avatars/default/$it.png" })
        val hash = MessageDigest.getInstance("SHA-256").digest(j(catalogue).toString().toByteArray())
        return mapOf("avatar_check_code" to HexFormat.of().formatHex(hash, 0, 8)) + catalogue
    }

    private fun schedule(category: String) = GRADES.withIndex().associate { (i, grade) ->
        grade to mapOf("text" to "پایه ${i + 1}", "games" to world.gamesOf(category, i + 1).map { g ->
            mapOf("category" to SUBJECT_NAMES[g.subject], "description" to "بازی ${g.title}", "digital" to g.digital, "id" to g.id,
                "title" to g.title, "url" to "media/games/${g.slug}/", "slug" to g.slug, "point" to g.maxPoint)
        })
    }

    /**
     * Levels of a video game, in seconds of its GAME_VIDEO_SECONDS video: a pack of four image
     * buttons (levels 2–7 s and 8–13 s, pack ends at 14 s), then a text-box pack (15–20 s, ends at
     * 22 s). Level maxima are GAME_LEVEL_MAX.
     */
    private fun packs(g: Game): List<Any> {
        val c = g.id % 4
        fun level(start: Int, end: Int, point: Int, max: Int, selections: Int, sorted: Boolean, points: List<Pair<Int, Int>>, boxes: List<Any>) =
            mapOf("start-time" to start, "end-time" to end, "point-time" to point, "max-point" to max, "text-boxes" to boxes,
                "buttons" to mapOf("can-play-to-the-end" to false, "number-of-selection" to selections, "sorted" to sorted,
                    "points" to points.map { (b, p) -> mapOf("button-number" to listOf(b), "point" to p) }))
        return listOf(
            mapOf("end-time" to 14, "text-box-packs" to mapOf("text-boxes-number" to 0),
                "button-packs" to mapOf("buttons-number" to 4, "buttons" to (1..4).map { mapOf("button-text" to "$it", "image-name" to "b$it.png") }),
                "levels" to listOf(
                    level(2, 6, 7, GAME_LEVEL_MAX[0], 1, false, listOf(c to GAME_LEVEL_MAX[0]), emptyList()),
                    level(8, 12, 13, GAME_LEVEL_MAX[1], 2, true, listOf(c to 5, (c + 1) % 4 to GAME_LEVEL_MAX[1] - 5), emptyList()))),
            mapOf("end-time" to 22, "text-box-packs" to mapOf("text-boxes-number" to 1),
                "button-packs" to mapOf("buttons-number" to 0, "buttons" to emptyList<Any>()),
                "levels" to listOf(level(15, 19, 20, GAME_LEVEL_MAX[2], 1, false, emptyList(),
                    listOf(listOf(mapOf("point" to GAME_LEVEL_MAX[2], "text" to "${g.id % 10 + 2}")))))))
    }

    /**
     * Checks games/end/ against the started game: a video game sends a point per level (-1 when
     * unanswered; a streak may raise level i to max × (1 + i/10)), neuron is their sum; a web game
     * sends no levels and neuron up to its point.
     */
    private fun endGame(t: Teacher, b: JsonObject): Map<String, Any?> {
        val g = world.game(b["game_id"]?.jsonPrimitive?.intOrNull ?: -1) ?: reject("must enter valid game id")
        if (g.id !in t.startedGames) reject("you dont have games to end")
        val levels = b["level"]!!.jsonArray.map { it.jsonPrimitive.intOrNull!! }
        val neuron = b.int("neuron")
        val battery = b.int("battery")
        val reaction = b.int("reaction_point")
        val fine = battery in 0..1 && reaction >= 0 && if (g.digital) levels.isEmpty() && neuron in 0..g.maxPoint
            else levels.size == GAME_LEVEL_MAX.size && reaction <= 10 * levels.size && neuron == levels.sumOf { it.coerceAtLeast(0) } &&
                levels.withIndex().all { (i, v) -> v in -1..(GAME_LEVEL_MAX[i] * (10 + i) + 9) / 10 }
        if (!fine) reject("game result is not valid")
        t.startedGames -= g.id
        t.gameEnds += GameEnd(g.id, world.today(), levels, neuron, battery, reaction)
        world.award(t, TEACHER_GAME_POINT)
        return mapOf("action" to "game ended")
    }

    /** Scores answer_list against the correct indexes once; a resend gets the same result. */
    private fun endQuiz(t: Teacher, b: JsonObject): QuizResult {
        t.quizResult?.let { return it }
        if (t.quizStarted == null) reject("test has not been started")
        val answers = b["answer_list"]!!.jsonArray.map { it.jsonPrimitive.intOrNull ?: -1 }
        if (answers.size > world.quiz.size) reject("answers are more than questions")
        val points = b["point_list"]!!.jsonArray.map { it.jsonPrimitive.intOrNull ?: -1 }
        if (points.size != world.quiz.size) reject("point list must have one entry per question")
        val score = world.quiz.withIndex().sumOf { (i, q) -> if (answers.getOrNull(i) == q.correct) q.point else 0 }
        val passed = score >= world.requiredQuizPoint
        val total = world.quiz.sumOf { it.point }
        val text = if (passed) "تبریک! قبول شدید. امتیاز شما $score از $total" else "قبول نشدید. امتیاز شما $score از $total"
        if (passed) t.personalInformationActivation = true
        return QuizResult(answers, score, passed, text, points).also { t.quizResult = it }
    }

    /** Partial update: only the fields sent change; each is checked first. */
    private fun teacherData(t: Teacher, b: JsonObject): Map<String, Any?> {
        fun s(k: String) = b[k]?.jsonPrimitive?.contentOrNull
        fun i(k: String, range: IntRange) = b[k]?.jsonPrimitive?.contentOrNull?.let { v -> v.toIntOrNull()?.takeIf { it in range } ?: reject("$k is not valid") }
        val code = s("codemelli")?.also { if (!it.matches(Regex("\\d{10}"))) reject("codemelli is not valid") }
        val personnel = s("personnel_code")?.also { if (!it.matches(Regex("\\d{0,12}"))) reject("personnel_code is not valid") }
        val first = s("firstname")?.also { if (it.isBlank()) reject("firstname is not valid") }
        val last = s("lastname")?.also { if (it.isBlank()) reject("lastname is not valid") }
        val day = i("birth_day", 1..31)
        val month = i("birth_month", 1..12)
        val year = i("birth_year", 1300..1410)
        code?.let { t.nationalCode = it }
        personnel?.let { t.personnelCode = it.ifEmpty { null } }
        first?.let { t.firstName = it }
        last?.let { t.lastName = it }
        day?.let { t.birthDay = it }
        month?.let { t.birthMonth = it }
        year?.let { t.birthYear = it }
        return mapOf("action" to "teacher data saved")
    }

    private fun uploads(t: Teacher) = world.uploads.filter { it.teacher == t }.map { mapOf("id" to it.id, "accepted" to it.accepted, "url" to url + "media/" + it.path) }

    /** Keeps an uploaded png or jpeg of at most maxMiB under media/name.ext. */
    private fun image(part: Part, maxMiB: Int, name: String): String {
        val b = part.bytes
        val type = when {
            b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png"
            b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
            else -> null
        }
        if (type == null || part.type?.let { it == type } == false) reject("file format must be png or jpeg")
        if (b.size > maxMiB * 1024 * 1024) reject("file size must be at most $maxMiB MB")
        val path = "$name.${if (type == "image/png") "png" else "jpg"}"
        world.files[path] = type to b
        return path
    }

    // Media.

    private fun media(path: String): MockResponse {
        world.files[path]?.let { (type, bytes) -> return file(bytes, type) }
        val w = world
        val s = path.split('/')
        fun isInt(v: String, of: Iterable<Int>) = v.toIntOrNull()?.let { it in of } == true
        val game = w.games.firstOrNull { it.slug == s.getOrNull(1) }
        val video = w.videos.firstOrNull { it.slug == s.getOrNull(1) }
        val known = when (s[0]) {
            "avatars" -> when (s.getOrNull(1)) {
                "students" -> s.size == 4 && isInt(s[2], STUDENT_AVATARS) && (s[3] == "main.png" || isInt(s[3].removeSuffix(".png"), AVATAR_ITEMS.flatten()))
                "teachers" -> s.size == 3 && isInt(s[2].removeSuffix(".png"), TEACHER_AVATARS.keys)
                else -> s.size == 3 && s[1] == "default" && s[2].removeSuffix(".png") in listOf("classroom", "school", "student", "teacher")
            }
            "games" -> game != null && s.size == 3 && (s[2] == "${game.slug}-320.webp" ||
                !game.digital && (s[2] == "${game.slug}-560.mp4" || s[2] in (1..4).map { "b$it.png" }))
            "quiz" -> s.size == 3 && isInt(s[1], w.quiz.indices) && (s[2] == "question.jpg" || s[2] in (0..3).map { "$it.png" })
            "videos" -> video != null && s.size == 3 && s[2] in listOf("image.jpg", "icon.png", "list-image.jpg", "video.mp4")
            else -> path == "live.jpg" && w.liveUrl != null
        }
        if (!path.contains('.') || !known) reject("not found", 404)
        val ext = path.substringAfterLast('.')
        val bytes = media.getOrPut(path) {
            when (ext) {
                "mp4" -> StandInMedia.mp4(if (s[0] == "games") GAME_VIDEO_SECONDS else TEACHING_VIDEO_SECONDS)
                "webp" -> StandInMedia.webp(path)
                else -> StandInMedia.image(path, if (ext == "png") "png" else "jpg")
            }
        }
        return file(bytes, mapOf("mp4" to "video/mp4", "webp" to "image/webp", "png" to "image/png").getOrDefault(ext, "image/jpeg"))
    }

    /** A placeholder web game: it reports loading, starts, and ends with half the game's point. */
    private fun webGame(path: String): MockResponse {
        val g = world.games.firstOrNull { it.digital && path == "/web-games/${it.slug}/index.html" } ?: reject("not found", 404)
        val html = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>${g.title}</title></head><body><h1>${g.title}</h1>
            |<script>var a = window.Android; if (a) { a.LoadProgress(100); a.startGame(); setTimeout(function () { a.endGame(${g.maxPoint / 2}); }, 5000); }</script>
            |</body></html>""".trimMargin()
        return file(html.toByteArray(), "text/html; charset=utf-8")
    }

    // HTTP helpers.

    private class Part(val type: String?, val bytes: ByteArray)

    private fun RecordedRequest.query(name: String) = requestUrl!!.queryParameter(name)
    private fun body(r: RecordedRequest) = Json.parseToJsonElement(r.body.readUtf8()).jsonObject
    private fun JsonObject.str(k: String) = this[k]?.jsonPrimitive?.contentOrNull ?: reject("$k is required", 400)
    private fun JsonObject.int(k: String) = this[k]?.jsonPrimitive?.intOrNull ?: reject("$k is required", 400)
    private fun form(r: RecordedRequest) = r.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    /** Multipart parts by name, split in one pass over the body. */
    private fun parts(r: RecordedRequest): Map<String, Part> {
        val boundary = r.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: reject("multipart body expected", 400)
        val data = Buffer().writeUtf8("\r\n").apply { writeAll(r.body) }.readByteString()
        val delimiter = "\r\n--$boundary".encodeUtf8()
        val parts = mutableMapOf<String, Part>()
        var at = data.indexOf(delimiter)
        while (at >= 0 && !data.rangeEquals(at + delimiter.size, "--".encodeUtf8(), 0, 2)) {
            val headEnd = data.indexOf("\r\n\r\n".encodeUtf8(), at + delimiter.size)
            val next = if (headEnd < 0) -1 else data.indexOf(delimiter, headEnd)
            if (next < 0) reject("multipart body is broken", 400)
            val headers = data.substring(at + delimiter.size + 2, headEnd).utf8().split("\r\n")
                .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            Regex("\\bname=\"([^\"]*)\"").find(headers["content-disposition"].orEmpty())?.let {
                parts[it.groupValues[1]] = Part(headers["content-type"]?.substringBefore(';')?.trim(), data.substring(headEnd + 4, next).toByteArray())
            }
            at = next
        }
        return parts
    }

    /** The teacher's own classroom of this id, else 422 with message. */
    private fun mine(t: Teacher, id: String?, message: String) =
        world.classrooms.firstOrNull { it.id == id?.toIntOrNull() && it.teacher == t } ?: reject(message)
    /** The one student with this phone number. */
    private fun kid(phone: String) = world.students.singleOrNull { it.phone == phone } ?: reject("phonenumber must belong to one user")

    private fun ok(body: Any?) = json(200, body)
    private fun json(code: Int, body: Any?) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(j(body).toString())
    private fun file(bytes: ByteArray, type: String) = MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))

    companion object {
        const val PROPERTY = "zibazi.server"
        private const val API = "/api/zibazi/teacher/"

        /** Maps, lists, strings, numbers, booleans and null as JSON. */
        fun j(v: Any?): JsonElement = when (v) {
            null -> JsonNull
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
            is Iterable<*> -> JsonArray(v.map(::j))
            else -> error("not JSON: $v")
        }
    }
}

/** Runs the stand-in alone with the seed data, e.g. to try it with curl. */
fun main() {
    val server = StandInServer().start()
    println("stand-in server at ${server.url}")
    Thread.currentThread().join()
}

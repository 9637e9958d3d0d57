// Stands in for the app backend's data and its sums: teacher accounts, one-time codes and tokens,
// schools, classrooms, students with their recorded game results, the game catalogue, teaching
// videos, the quiz and challenge uploads; batteries, statistics and rankings are computed from
// them on each request. Seed data is made by code in seed().
package stubs

import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import kotlin.random.Random

const val MAX_DAILY_BATTERY = 4
const val EXCELLENT_POINT = 5
const val TEACHER_GAME_POINT = 5
const val VIDEO_POINT = 10
const val GAME_VIDEO_SECONDS = 24
const val TEACHING_VIDEO_SECONDS = 10
val GRADES = listOf("first", "second", "third", "fourth", "fifth", "sixth")
val DARS = listOf("math", "literature", "science", "mixed")
val HOOSH = listOf(
    "auditory_attention", "auditory_memory", "coordination", "flexibility", "general_knowledge", "inhibition",
    "language", "phonological_memory", "reasoning", "response_time", "spatial_perception", "visual_attention",
    "visual_memory"
)
val SUBJECT_NAMES = mapOf(
    "math" to "ریاضی", "literature" to "فارسی", "science" to "علوم", "mixed" to "ترکیبی",
    "auditory_attention" to "توجه شنیداری", "auditory_memory" to "حافظه شنیداری", "coordination" to "هماهنگی",
    "flexibility" to "انعطاف‌پذیری", "general_knowledge" to "دانش عمومی", "inhibition" to "بازداری",
    "language" to "زبان", "phonological_memory" to "حافظه واجی", "reasoning" to "استدلال",
    "response_time" to "زمان واکنش", "spatial_perception" to "ادراک فضایی", "visual_attention" to "توجه دیداری",
    "visual_memory" to "حافظه دیداری"
)
/** Student avatar ids and their item ids, teacher avatar ids and names. */
val STUDENT_AVATARS = listOf(1, 2)
val AVATAR_ITEMS = listOf(listOf(1, 2), listOf(3))
val TEACHER_AVATARS = mapOf(1 to "کتاب", 2 to "قلم", 3 to "ستاره")

class School(val id: Int, val name: String, val city: String)

class Teacher(val id: Int, val phone: String, var firstName: String, var lastName: String, var city: String?) {
    var avatarId = 1
    var nationalCode: String? = null
    var personnelCode: String? = null
    var birthDay: Int? = null
    var birthMonth: Int? = null
    var birthYear: Int? = null
    var photo: String? = null
    var classroomEditAccess = true
    var personalInformationActivation = false
    /** Points earned, by day. */
    val points = mutableListOf<Pair<LocalDate, Int>>()
    val startedGames = mutableSetOf<Int>()
    /** games/end/ bodies accepted for this teacher. */
    val gameEnds = mutableListOf<GameEnd>()
    val watchedVideos = mutableSetOf<Int>()
    var quizStarted: Instant? = null
    var quizResult: QuizResult? = null
    var challengePointGiven = false
    val name get() = "$firstName $lastName"
}

class GameEnd(val gameId: Int, val day: LocalDate, val levels: List<Int>, val neuron: Int, val battery: Int, val reactionPoint: Int)
class QuizResult(val answers: List<Int>, val score: Int, val passed: Boolean, val text: String, val points: List<Int>)
class Classroom(val id: Int, val name: String, val grade: Int, val school: School, var teacher: Teacher?)

class Student(val id: Int, val phone: String, var fullName: String, var grade: Int) {
    var classroom: Classroom? = null
    /** False for a student the school registered who hasn't signed in to the kid app yet. */
    var hasApp = true
    var avatarId: Int? = null
    var avatarItems: List<Int> = emptyList()
    var ravenTest: Int? = null
    /** Test skill (a HOOSH key) to score 0–100; at most nine tests. */
    val tests = linkedMapOf<String, Int>()
    val plays = mutableListOf<Play>()
    val excellentDays = mutableSetOf<LocalDate>()
}

/** One game a student played in the kid app; levels hold each level's points, -1 when not answered. */
class Play(val gameId: Int, val day: LocalDate, val levels: List<Int>, val battery: Int, val neuron: Int)

/** A game of the weekly schedule; a video game's levels are GAME_LEVELS, which fit its video. */
class Game(val id: Int, val slug: String, val category: String, val subject: String, val grade: Int, val digital: Boolean) {
    val title get() = "${SUBJECT_NAMES[subject]} پایه $grade"
    val maxPoint get() = if (digital) 40 else GAME_LEVEL_MAX.sum()
}

class Video(val id: Int, val slug: String, val title: String, val week: Int)
class Upload(val id: Int, val teacher: Teacher, val path: String) {
    /** The review of the upload; null while pending. */
    var accepted: Boolean? = null
}
class QuizQuestion(val correct: Int, val point: Int)

/** Level maxima of every video game, in play order (two button levels, one text-box level). */
val GAME_LEVEL_MAX = listOf(10, 10, 10)

class StandInWorld {
    var clock: Clock = Clock.systemDefaultZone()
    /** The app's version check answers must_update below this. */
    var minVersion = "1.0.0"
    var liveUrl: String? = null
    var quizOpen = true
    var requiredQuizPoint = 60
    var classroomLimit = 30
    var challengeName: String? = "چالش نقاشی کلاس"
    var challengePoint = 15
    /** Largest challenge upload accepted, in MiB. */
    var challengeMaxMiB = 20

    val schools = mutableListOf<School>()
    val teachers = mutableListOf<Teacher>()
    val classrooms = mutableListOf<Classroom>()
    val students = mutableListOf<Student>()
    val uploads = mutableListOf<Upload>()
    /** Uploaded files by media path: content type and bytes. */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()
    val games = (1..6).flatMap { g ->
        listOf(
            Game(100 + g, "dars-$g", "dars", DARS[(g - 1) % DARS.size], g, false),
            Game(110 + g, "hoosh-$g", "hoosh", HOOSH[g - 1], g, g % 2 == 1)
        )
    }.toMutableList()
    var videos = (1..3).map { Video(200 + it, "week-$it", "آموزش هفته $it", it) }
    val quiz = (0 until 5).map { QuizQuestion((it * 3 + 1) % 4, 20) }

    private var ids = 1000
    private val codes = mutableMapOf<String, Pair<String, Instant>>()
    private val sends = mutableMapOf<String, MutableList<Instant>>()
    private val accessTokens = mutableMapOf<String, Pair<String, Instant>>()
    private val refreshTokens = mutableMapOf<String, Pair<String, Instant>>()

    fun nextId() = ++ids
    fun now(): Instant = clock.instant()
    fun today(): LocalDate = LocalDate.now(clock)
    fun weekStart(): LocalDate = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
    private fun weekDays() = generateSequence(weekStart()) { it.plusDays(1) }.takeWhile { !it.isAfter(today()) }.toList()

    // Seeding and inspection helpers for tests.

    @Synchronized fun addSchool(name: String, city: String) = School(nextId(), name, city).also { schools += it }
    @Synchronized fun addTeacher(phone: String, firstName: String, lastName: String, city: String? = "تهران") =
        Teacher(nextId(), phone, firstName, lastName, city).also { teachers += it }
    @Synchronized fun addClassroom(teacher: Teacher?, name: String, grade: Int, school: School = schools.first()) =
        Classroom(nextId(), name, grade, school, teacher).also { classrooms += it }
    @Synchronized fun addStudent(classroom: Classroom?, phone: String, fullName: String, hasApp: Boolean = true, grade: Int = classroom?.grade ?: 1) =
        Student(nextId(), phone, fullName, grade).also { it.classroom = classroom; it.hasApp = hasApp; students += it }
    /** Records a game the student played in the kid app (neuron defaults to the level points). */
    @Synchronized fun recordPlay(student: Student, gameId: Int, levels: List<Int>, battery: Int = 1, day: LocalDate = today(), neuron: Int = levels.sumOf { it.coerceAtLeast(0) }) =
        Play(requireNotNull(game(gameId)).id, day, levels, battery, neuron).also { student.plays += it }
    fun teacher(phone: String) = teachers.firstOrNull { it.phone == phone }
    fun student(id: Int) = students.firstOrNull { it.id == id }
    fun game(id: Int) = games.firstOrNull { it.id == id }
    /** The code last sent to this phone by number/, until it is used. */
    @Synchronized fun lastOtp(phone: String) = codes[phone]?.first
    /** Makes every access token expire, so the next ApiService call gets 401 and refreshes. */
    @Synchronized fun expireAccessTokens() = accessTokens.replaceAll { _, v -> v.first to now() }
    /** Logs a teacher in without a code: returns access and refresh tokens. */
    @Synchronized fun issueTokens(phone: String): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = phone to now().plus(Duration.ofHours(1))
        refreshTokens[refresh] = phone to now().plus(Duration.ofDays(30))
        return access to refresh
    }

    // Login: codes, send limit and tokens.

    /** Issues a 4-digit code; null when this is the fourth send within an hour. */
    fun sendCode(phone: String): String? {
        val recent = sends.getOrPut(phone) { mutableListOf() }.apply { removeAll { it.isBefore(now().minus(Duration.ofHours(1))) } }
        if (recent.size >= 3) return null
        recent += now()
        return Random.nextInt(10000).toString().padStart(4, '0').also { codes[phone] = it to now() }
    }

    /** Checks and uses the code; a code lives five minutes. */
    fun checkCode(phone: String, code: String): Pair<String, String>? {
        val (expected, issued) = codes[phone] ?: return null
        if (expected != code || issued.plus(Duration.ofMinutes(5)).isBefore(now())) return null
        codes -= phone
        sends -= phone
        return issueTokens(phone)
    }

    fun refresh(token: String): String? {
        val (phone, expiry) = refreshTokens[token] ?: return null
        if (expiry.isBefore(now())) return null
        return UUID.randomUUID().toString().also { accessTokens[it] = phone to now().plus(Duration.ofHours(1)) }
    }

    fun teacherForToken(token: String?) = accessTokens[token]?.takeIf { it.second.isAfter(now()) }?.let { teacher(it.first) }

    // Sums the backend computes.

    fun points(t: Teacher) = t.points.sumOf { it.second }
    fun weekPoints(t: Teacher) = t.points.filter { !it.first.isBefore(weekStart()) }.sumOf { it.second }
    fun award(t: Teacher, point: Int) { t.points += today() to point }
    fun classroomsOf(t: Teacher) = classrooms.filter { it.teacher == t }
    fun withApp(c: Classroom) = students.filter { it.classroom == c && it.hasApp }
    fun withApp(s: School) = students.filter { it.classroom?.school == s && it.hasApp }
    fun dailyBattery(s: Student, day: LocalDate = today()) = s.plays.filter { it.day == day }.sumOf { it.battery }.coerceAtMost(MAX_DAILY_BATTERY)
    fun weeklyBattery(s: Student) = weekDays().sumOf { dailyBattery(s, it) }
    /** The battery a student can have gathered this week so far, so always above 0. */
    fun totalBattery() = MAX_DAILY_BATTERY * weekDays().size
    fun allBattery(s: Student) = s.plays.groupBy { it.day }.keys.sumOf { dailyBattery(s, it) }
    fun dailyNeuron(s: Student) = s.plays.filter { it.day == today() }.sumOf { it.neuron }
    fun weeklyNeuron(s: Student) = s.plays.filter { !it.day.isBefore(weekStart()) }.sumOf { it.neuron }
    fun totalNeuron(s: Student) = s.plays.sumOf { it.neuron }
    /** Battery of a group of students in percent of what they could have. */
    fun dailyPercent(group: List<Student>, day: LocalDate = today()) =
        if (group.isEmpty()) 0 else group.sumOf { dailyBattery(it, day) } * 100 / (MAX_DAILY_BATTERY * group.size)
    fun weeklyPercent(group: List<Student>) =
        if (group.isEmpty()) 0 else group.sumOf { weeklyBattery(it) } * 100 / (totalBattery() * group.size)
    /** Days this week on which the group's battery reached 80 %. */
    fun medals(group: List<Student>) = weekDays().count { group.isNotEmpty() && dailyPercent(group, it) >= 80 }

    /** Played games, played levels and succeeded levels of these plays in one subject. */
    fun stat(plays: List<Play>, subject: String): Triple<Int, Int, Int> {
        val of = plays.filter { game(it.gameId)?.subject == subject }
        return Triple(of.size, of.sumOf { p -> p.levels.count { it >= 0 } }, of.sumOf { p -> p.levels.count { it > 0 } })
    }

    fun gamesOf(category: String, grade: Int) = games.filter { it.category == category && it.grade == grade }
    fun playedGames(plays: List<Play>, category: String) = plays.map { it.gameId }.distinct().count { game(it)?.category == category }

    /**
     * Ranking entries of a subject, best first, as (rank, entity, amount); grade picks the grade
     * for student subjects, and its half of the school (first–third, fourth–sixth) for the others.
     */
    fun ranking(subject: String, grade: String): List<Triple<Int, Any, Int>>? {
        val g = GRADES.indexOf(grade) + 1
        if (g == 0) return null
        val inBand = { c: Classroom -> (c.grade - 1) / 3 == (g - 1) / 3 }
        val pupils = students.filter { it.hasApp && it.classroom?.grade == g }
        val scored: List<Pair<Any, Int>> = when (subject) {
            "TeacherPointTotal" -> teachers.filter { t -> classroomsOf(t).any(inBand) }.map { it to points(it) }
            "TeacherPointWeek" -> teachers.filter { t -> classroomsOf(t).any(inBand) }.map { it to weekPoints(it) }
            "SchoolBatteryWeek" -> schools.map { it to weeklyPercent(withApp(it)) }
            "SchoolBatteryDay" -> schools.map { it to dailyPercent(withApp(it)) }
            "ClassBatteryWeek" -> classrooms.filter(inBand).map { it to weeklyPercent(withApp(it)) }
            "ClassBatteryDay" -> classrooms.filter(inBand).map { it to dailyPercent(withApp(it)) }
            "PersonNeuronWeek" -> pupils.map { it to weeklyNeuron(it) }
            "PersonTotalGamesScore" -> pupils.map { it to totalNeuron(it) }
            "PersonTotalBatteryPercent" -> pupils.map { it to weeklyBattery(it) * 100 / totalBattery() }
            else -> return null
        }
        return scored.sortedByDescending { it.second }.mapIndexed { i, (e, amount) -> Triple(i + 1, e, amount) }
    }

    /** Whether a ranking entity is the teacher's: the teacher, a classroom, school or student of theirs. */
    fun isMine(t: Teacher, e: Any) = when (e) {
        is Teacher -> e == t
        is Classroom -> e.teacher == t
        is School -> classroomsOf(t).any { it.school == e }
        is Student -> e.classroom?.teacher == t
        else -> false
    }

    fun versionBelowMinimum(version: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = minVersion.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    /**
     * The seed: teacher 09120000001 has one class (start-up opens MyClass), 09120000002 two
     * (Dashboard), 09120000003 none; kid 09350000009 has no class (for add-user).
     */
    @Synchronized fun seed() = apply {
        val s1 = addSchool("دبستان نمونه", "تهران")
        val s2 = addSchool("دبستان امید", "شیراز")
        val t1 = addTeacher("09120000001", "مریم", "احمدی")
        val t2 = addTeacher("09120000002", "علی", "رضایی", "شیراز")
        addTeacher("09120000003", "سارا", "کریمی")
        val c1 = addClassroom(t1, "اول الف", 1, s1)
        val c2 = addClassroom(t2, "چهارم ب", 4, s2)
        val c3 = addClassroom(t2, "پنجم ب", 5, s2)
        val a = addStudent(c1, "09350000001", "رضا محمدی").apply { avatarId = 1; avatarItems = listOf(1, 3); ravenTest = 110 }
        val b = addStudent(c1, "09350000002", "نرگس حسینی").apply { avatarId = 2; avatarItems = listOf(2) }
        addStudent(c1, "09350000003", "امیر کاظمی", hasApp = false)
        val d = addStudent(c2, "09350000004", "زهرا موسوی").apply { avatarId = 1 }
        addStudent(c3, "09350000005", "حسین جعفری").apply { avatarId = 2 }
        addStudent(null, "09350000009", "مهدی نوری")
        a.tests.putAll(mapOf("reasoning" to 80, "language" to 45, "visual_memory" to 70))
        b.tests["reasoning"] = 35
        repeat(MAX_DAILY_BATTERY) { recordPlay(a, 101, listOf(10, 11, -1)) }
        recordPlay(a, 111, emptyList(), neuron = 25)
        recordPlay(b, 101, listOf(0, 5, 10))
        recordPlay(d, 104, listOf(10, 0, 0), day = today().minusDays(1))
        award(t1, 20)
        award(t2, 35)
    }
}

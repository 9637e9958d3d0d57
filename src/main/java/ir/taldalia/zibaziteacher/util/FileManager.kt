/*
 * Resolves the app's on-device paths under context.filesDir. Games and quiz data sit per account
 * under zibazi-downloads/<phoneNumber>. Sounds sit directly under zibazi-downloads, shared by all
 * accounts. Educational videos sit under education, outside the downloads folder. Each path is a
 * getter, so every access resolves it again. Only getGameDir, also reached through getGameVideo
 * and getGameButtonImagesDir, and getEducationalVideoDir call mkdirs; quiz paths are only
 * resolved, so whoever writes there must create the parent directories.
 */
package ir.taldalia.zibaziteacher.util

import android.content.Context
import java.io.File

class FileManager(val phoneNumber: String, val context: Context) {
    private val downloadsDirectory: File
        get() = context.filesDir.resolve(DOWNLOADS_DIR_NAME)

    private val accountDirectory: File
        get() = downloadsDirectory.resolve(phoneNumber)

    private val educationDirectory: File
        get() = context.filesDir.resolve(education)

    private val soundsDir: File
        get() = downloadsDirectory.resolve(SOUNDS_DIR_NAME)

    val achieveSoundFile: File
        get() = soundsDir.resolve(ACHIEVE_SOUND_FILENAME)

    val gamesDir: File
        get() = accountDirectory.resolve("games")

    fun getGameDir(gameId: Int): File {
        return gamesDir.resolve("$gameId").apply { mkdirs() }
    }

    fun getEducationalVideoDir(videoName: String): File {
        return educationDirectory.resolve(videoName).apply { mkdirs() }
    }

    fun getGameVideo(gameId: Int): File {
        return getGameDir(gameId).resolve("video")
    }

    fun getGameButtonImagesDir(gameId: Int, index: Int): File {
        return getGameDir(gameId).resolve("buttons-$index").apply { mkdirs() }
    }

    private val quizDir: File
        get() = accountDirectory.resolve(QUIZ_DIR_NAME)

    fun getQuizImage(quizTitle: String): File {
        return quizDir.resolve(quizTitle).resolve("image.png")
    }

    val quizResult: File
        get() {
            return quizDir.resolve("result.json")
        }

    private fun getquizLevelDir(levelIndex: Int): File {
        // Level directories sit directly in quizDir, beside the title directories; for example,
        // the question image for level 2 is quiz/2/question.jpg.
        return quizDir.resolve(levelIndex.toString())
    }

    fun getQuizQuestionImage(levelIndex: Int): File {
        return getquizLevelDir(levelIndex).resolve(QUIZ_QUESTION_FILE_NAME)
    }

    fun getQuizOptionImage(levelIndex: Int, optionIndex: Int): File {
        return getquizLevelDir(levelIndex).resolve("$optionIndex.png")
    }

    fun deleteExpiredQuizFiles(todayQuizTitle: String) {
        // Every entry in quizDir whose name differs from todayQuizTitle is deleted, plain files
        // included; with entries 2, result.json and today, only today survives. Each title
        // directory then loses its subdirectories but keeps plain files such as image.png. The
        // array is listed only once, so entries already deleted return null from listFiles and add
        // nothing to the second pass.
        quizDir.listFiles()?.let { quizTitleDirs ->

            // for directories regarding to past days
            quizTitleDirs.forEach { quizTitleDir ->
                if (todayQuizTitle != quizTitleDir.name) {
                    quizTitleDir.deleteRecursively()
                }
            }

            // for images
            quizTitleDirs.map { quizTitleDir ->
                quizTitleDir.listFiles()?.filter { quizTitleDirContent -> quizTitleDirContent.isDirectory }
                    ?: emptyList()
            }.flatten().forEach { levelDir ->
                levelDir.deleteRecursively()
            }
        }
    }

    companion object {
        const val DOWNLOADS_DIR_NAME = "zibazi-downloads"
        const val SOUNDS_DIR_NAME = "sounds"
        const val ACHIEVE_SOUND_FILENAME = "achieve.mp3"
        const val education = "education"
        const val QUIZ_DIR_NAME = "quiz"
        const val QUIZ_QUESTION_FILE_NAME = "question.jpg"
    }
}

/*
 * Shared top-level string constants: the background-sound intent action and extra key, default
 * avatar file names, media file names, a video name suffix beginning with a hyphen, and short key
 * names.
 */
package ir.taldalia.zibaziteacher.util

const val UPDATE_UI = "UpdateUi"
const val BACKGROUND_SOUND_INTENT_FLAG = "ir.taldalia.zibazi.CHANGE_SOUND"
const val BACKGROUND_SOUND_EXTRA_KEY = "ir.taldalia.zibazi.SOUND_ID"
const val SCHOOL_DEFAULT_AVATAR_FILE_NAME = "default-school-avatar"
const val CLASS_DEFAULT_AVATAR_FILE_NAME = "default-class-avatar"
const val TEACHER_DEFAULT_AVATAR_FILE_NAME = "default-teacher-avatar"
const val STUDENT_DEFAULT_AVATAR_FILE_NAME = "default-student-avatar"
const val IMAGE_JPG = "image.jpg"
const val VIDEO_MP4 = "video.mp4"
const val LIST_IMAGE_JPG = "list-image.jpg"
const val CHECK_OTP = "CheckOtp"
const val Educational_VIDEO_ID = "videoId"
const val QUIZ_TITLE = "quiz"
const val ICON_PNG = "icon.png"
const val GAME_VIDEO_560 = "-560.mp4"
const val CODE = "code"

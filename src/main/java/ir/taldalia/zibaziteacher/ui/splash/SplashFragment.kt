/*
 * Runs the teacher app's startup behind a loading view. It checks the app version, sends any video
 * end or quiz result still pending on the device, then fetches the dashboard, weekly video,
 * challenges, avatars and games, downloading their images. It then opens login, the dashboard or a
 * class screen. Each step is a view model request whose outcome reaches a collector object, which
 * calls one of the public on… methods; that method stores data in the activity-scoped
 * TeacherInfoViewModel and starts the next request. State kept between launches is the videoId
 * preference, the quiz result file, the avatar check code and the current class id.
 */
package ir.taldalia.zibaziteacher.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentSplashBinding
import ir.taldalia.zibaziteacher.model.CheckAppVersionResult
import ir.taldalia.zibaziteacher.model.DownloadableFile
import ir.taldalia.zibaziteacher.model.avatar.show.ShowAvatarResult
import ir.taldalia.zibaziteacher.model.chllenge.info.ChallengeListBody
import ir.taldalia.zibaziteacher.model.dashboard.DashboardResult
import ir.taldalia.zibaziteacher.model.education.end.EndEducationalVideoData
import ir.taldalia.zibaziteacher.model.education.info.EducationalVideoInformationResult
import ir.taldalia.zibaziteacher.model.game.GamesList
import ir.taldalia.zibaziteacher.model.game.ShowGamesResult
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.ui.force.update.ForceUpdateDialog
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.doOnResume
import ir.taldalia.zibaziteacher.util.getAvatarsDir
import ir.taldalia.zibaziteacher.util.getTeacherAvatarDir
import ir.taldalia.zibaziteacher.util.getThumbnailDir
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import javax.inject.Inject

/**
 * Implements ForceUpdateDialog.DownLoadNewVersion so the update dialog can call back into
 * downLoadNewVersion when an update is required.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash), ForceUpdateDialog.DownLoadNewVersion {

    /**
     * Set in initBinding and cleared when the view lifecycle is destroyed; reading binding outside
     * that span throws from the !! in the getter.
     */
    private var _binding: FragmentSplashBinding? = null
    val binding get() = _binding!!
    private val viewModel: SplashViewModel by viewModels()


    /**
     * Its quizResult file holds a quiz result not yet accepted by the server, and it is resent on
     * each startup until the server answers success or 422.
     */
    @Inject
    lateinit var fileManager: FileManager
    /**
     * Activity-scoped, so the data stored here during startup outlives this fragment and is shared
     * with the screens it navigates to.
     */
    private val infoViewModel: TeacherInfoViewModel by activityViewModels()
    /**
     * Assigned only when the version check reports mustUpdate; it stays uninitialized otherwise.
     */
    lateinit var forceUpdateDialog: ForceUpdateDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to the view lifecycle, and a newly added observer is replayed the
        // events it missed, so initFragment runs once per created view.
        val observer = object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                logger("splash", "qiajedpsmdchieqwmpsdhmxkwi")
                initFragment(view)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                _binding = null
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * The collectors start before checkAppVersion is requested, since the view model's shared
     * flows drop what is emitted while nothing collects. The chain then moves forward only through
     * the callbacks below.
     */
    private fun initFragment(view: View) {
        initBinding(view)
        collectNewVersion()
        collectShowAvatarResult()
        collectDashboardData()
        collectEndVideoResult()
        collectVideoInformationResult()
        collectDownloadVideoPicture()
        collectClassData()
        collectAvatarList()
        collectCheckAppVersion()
        collectShowGameResult()
        collectThumbnailResult()
        collectChallengeListResult()
        collectEndQuizResult()
        viewModel.checkAppVersion()
    }

    /**
     * Like every collector here it runs in the view lifecycle scope, so it is cancelled together
     * with the view.
     */
    private fun collectEndQuizResult(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.endQuizState.collect(EndQuizResultCollector(this@SplashFragment))
    }


    /**
     * A 422 is handled like success: the stored result is deleted so it is not resent, and startup
     * goes on to the dashboard. Any other failure offers retry, and since the file is kept, the
     * result is sent again.
     */
    fun onEndQuizError(t: Throwable) {
        if (t is HttpException && t.code() == 422) {
            if (fileManager.quizResult.exists()) {
                fileManager.quizResult.delete()
            }
            viewModel.getDashboardData()
        } else {
            binding.loadingView.onError()
        }
    }

    /**
     * Deleting the file keeps checkQuizResult from resending this result on the next launch or
     * retry.
     */
    fun onEndQuizSuccess() {
        if (fileManager.quizResult.exists()) {
            fileManager.quizResult.delete()
        }
        viewModel.getDashboardData()
    }

    private fun collectChallengeListResult(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.activeChallengeList.collect(ChallengeListResultCollector(this@SplashFragment))
    }

    /**
     * Challenges are stored as received, null included, and the chain moves to the avatar request.
     */
    fun onGetChallengeListSuccess(data: ChallengeListBody?) {
        infoViewModel.activeChallengeList = data
        viewModel.showAvatar()
    }

    /**
     * For 401, 403, 422 and 500 only a message is shown and no further request is made. The other
     * HTTP codes and non-HTTP failures offer the retry button.
     */
    fun onGetChallengeListError(error: Throwable) {
        if (error is HttpException) {
            @Suppress("UNUSED_VARIABLE") val errorStringResult =
                error.response()?.errorBody()?.string()
            when {
                error.code() == 403 || error.code() == 401 -> showErrorSnackBar("خطایی رخ داده است.")
                error.code() == 422 -> showErrorSnackBar("خطای 422")
                error.code() == 500 -> Toast.makeText(
                    requireContext(),
                    "خطا از سمت سرور",
                    Toast.LENGTH_SHORT
                ).show()
                else -> binding.loadingView.onError()
            }
        } else {
            binding.loadingView.onError()
        }
    }


    private fun collectEndVideoResult(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.endVideo.collect(EndVideoResultCollector(this@SplashFragment))
    }

    /**
     * A 422 means the pending video end was rejected: it is dropped as on success, and startup
     * goes on. A 401 or 403 only shows a snackbar, and the chain stops there. Other failures offer
     * the retry button.
     */
    fun onEndVideoError(t: Throwable) {
        if (t is HttpException) {
            if (t.code() == 422) {
                showErrorSnackBar("مشکلی رخ داده است!")
                onEndVideoSuccess()
            } else if (t.code() == 401 || t.code() == 403) {
                showErrorSnackBar("مشکلی رخ داده است.")
            } else {
                binding.loadingView.onError()
            }
        } else {
            binding.loadingView.onError()
        }
        logger(t, "oiejosjedsoswjedofwejowej")
    }

    /**
     * Writing 0 clears the pending video, because autoNavigateToLogin sends an end only for ids
     * above 0. The quiz check follows, as it would without a pending video.
     */
    fun onEndVideoSuccess() {
        val sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("videoId", 0).apply()
        checkQuizResult()

    }

    /**
     * The file's text is sent unchanged as a JSON body, and the answer comes back through
     * onEndQuizSuccess or onEndQuizError. Both branches end at getDashboardData.
     */
    private fun checkQuizResult() {
        val file = fileManager.quizResult
        if (file.exists()) {
            val contentType = "application/json".toMediaType()
            val body = file.readText()
            val requestBody = body.toRequestBody(contentType)
            viewModel.endQuiz(requestBody)
        } else {
            viewModel.getDashboardData()
        }
    }

    private fun collectDownloadVideoPicture() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.videoPicture.collect(DownloadVideoPictureCollector(this@SplashFragment))
    }

    /**
     * After the video pictures are downloaded, the chain continues with the active challenge list.
     */
    fun onDownloadImageSuccess() {
        viewModel.getActiveChallengeList()
    }


    private fun collectVideoInformationResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.videoInfo.collect(VideoInformationResultCollector(this@SplashFragment))
    }

    fun onGetEducationalVideoSuccess(data: EducationalVideoInformationResult) {
        infoViewModel.educationalVideoList = data
        downloadVideoPicture(data)
    }

    /**
     * Builds the list from the video body with fileManager; each URL is logged before the
     * downloads are requested.
     */
    private fun downloadVideoPicture(data: EducationalVideoInformationResult) {
        val list = data.body.getImageDownloadableList(fileManager)
        list.forEach { logger(it.url, "sdvclojdosjowsjuefowsejfwoipwi") }
        viewModel.downloadVideoPictures(list)
    }

    /**
     * A 422 is read as "there is no video this week": the picture download is skipped and the
     * chain jumps to the challenge list. A 401 or 403 stops with a message, and other failures
     * offer retry.
     */
    fun onError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 422) {
                showErrorSnackBar("این هفته ویدئویی وجود ندارد.")
                viewModel.getActiveChallengeList()
            } else if (error.code() == 401 || error.code() == 403) {
                showErrorSnackBar("مشکلی رخ داده است.")
            } else {
                binding.loadingView.onError()
            }
        } else {
            binding.loadingView.onError()
        }
        logger(error, "oiejosjedsoswjedofwejowej")
    }

    private fun collectClassData(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.classData.collect(ClassDataCollector(this@SplashFragment))
    }

    /**
     * On 422, the first dashboard classroom becomes the current class, or null if there is none,
     * and the dashboard opens instead of the class screen. Other failures offer retry.
     */
    fun onClassDataError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 422) {
                viewModel.setCurrentClassId(
                    infoViewModel.dashboardData?.body?.classrooms?.firstOrNull()?.id)
                navigateOnResume(
                    R.id.action_splashFragment_to_dashboardFragment,
                    "fragment_splash"
                )
            } else {
                binding.loadingView.onError()
            }
        } else {
            binding.loadingView.onError()
        }
    }

    /**
     * A current class id set earlier is kept; only a null one is replaced by the first dashboard
     * classroom. For example, with no saved id and classrooms [7, 9], the id becomes 7.
     */
    fun onClassDataSuccess(classData: Class) {
        infoViewModel.classInfo = classData
        infoViewModel.chosenClassIndex = 0
        val classId = viewModel.getCurrentClassId()
        viewModel.setCurrentClassId(if (classId == null) {
            infoViewModel.dashboardData?.body?.classrooms?.firstOrNull()?.id
        } else {
            classId
        })
        navigateOnResume(
            R.id.action_splashFragment_to_myClassFragment,
            "fragment_splash"
        )
    }


    private fun collectThumbnailResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.thumbnailList.collect(ThumbnailResultCollector(this@SplashFragment))
    }

    /**
     * Last download step. The avatar check code is saved only here, so if an earlier step fails,
     * the avatars are downloaded again on the next launch. The cast assumes showAvatarResult still
     * holds the Success that started this chain.
     */
    fun onDownloadThumbnailsSuccess() {
        binding.loadingView.completeLoading {
            val result = viewModel.showAvatarResult.value as State.Success<ShowAvatarResult>


            viewModel.setCheckAvatarCode(result.data.body.avatarCheckCode)
            val currentClassId = viewModel.getCurrentClassId()
            // With no saved class, exactly one classroom loads that class. Zero classrooms, two or
            // more, or null classrooms all give a size other than 1, so the dashboard opens.
            if (currentClassId == null) {
                val classrooms = infoViewModel.dashboardData?.body?.classrooms
                if (classrooms?.size == 1) {
                    viewModel.getClassData(classrooms.first().id)
                } else {
                    navigateOnResume(
                        R.id.action_splashFragment_to_dashboardFragment,
                        "fragment_splash"
                    )
                }
            } else viewModel.getClassData(currentClassId)
        }
    }

    private fun collectShowGameResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.showGameResult.collect(ShowGameResultCollector(this@SplashFragment))
    }

    /**
     * The dars and hoosh groups each have six slots. Null slots are dropped and every game in the
     * rest becomes a thumbnail. A live item adds one more under the fixed name LiveThumbnail. A
     * null body yields an empty list, and that list is still passed on.
     */
    fun onShowGameSuccess(result: ShowGamesResult) {
        infoViewModel.gamesList = result.body
        val darsList = result.body?.dars?.run {
            listOf(
                first,
                second,
                third,
                fourth,
                fifth,
                sixth
            ).filterNotNull()
                .flatMap { list: GamesList -> extractDownloadableFiles(list) }
        }

        val hooshList: List<DownloadableFile> = result.body?.hoosh?.run {
            listOf(
                first,
                second,
                third,
                fourth,
                fifth,
                sixth
            ).filterNotNull()
                .flatMap { extractDownloadableFiles(it) }
        }.orEmpty()
        val downloadableList = darsList.orEmpty() + hooshList

        val finalList = downloadableList.toMutableList()
        result.body?.live?.let { live ->
            finalList.add(
                DownloadableFile(
                    requireContext().getThumbnailDir(), "LiveThumbnail", live.imageUrl
                )
            )
        }

        viewModel.downloadThumbnails(finalList)
    }

    /**
     * Files are named by game id, so games sharing an id write the same thumbnail. The URL is url,
     * then slug, then "-320.webp", joined with no separator.
     */
    private fun extractDownloadableFiles(list: GamesList): List<DownloadableFile> {
        return list.games.map {
            DownloadableFile(
                requireContext().getThumbnailDir(), it.id.toString(), it.url + it.slug + "-320.webp"
            )
        }
    }

    private fun collectNewVersion(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.newVersion.collect(NewVersionCollector(this@SplashFragment))
    }

    private fun collectCheckAppVersion(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.checkAppVersion.collect(CheckAppVersionCollector(this@SplashFragment))
    }

    /**
     * The retry button restarts the chain from the version check.
     */
    fun onCheckVersionError() {
        binding.loadingView.onError()
    }

    /**
     * When an update is required, the dialog is shown once the fragment is resumed, and startup
     * waits for the user. Otherwise any app.apk left by an earlier forced update is deleted before
     * continuing.
     */
    fun onCheckVersionSuccess(result: CheckAppVersionResult) {
        if (result.mustUpdate) {
            doOnResume {
                forceUpdateDialog = ForceUpdateDialog()
                forceUpdateDialog.downLoadNewVersion = this
                forceUpdateDialog.show(childFragmentManager, "tag")
            }
        } else {
            val file = File(requireContext().filesDir, "app.apk")
            if (file.exists()) {
                file.delete()
            }
            autoNavigateToLogin()
        }
    }

    private fun collectAvatarList() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.avatarList.collect(AvatarListCollector(this@SplashFragment))
    }

    /**
     * After the avatars are downloaded, the chain continues with the game list.
     */
    fun onDownloadAvatarsSuccess() {
        viewModel.getGameList()
    }

    private fun collectDashboardData(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.dashboardData.collect(DashboardDataCollector(this@SplashFragment))
    }

    /**
     * On 401 or 403, credential deletion is joined before navigating, so the login screen never
     * sees the old credentials. Other failures offer retry.
     */
    fun onGetDashboardDataError(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 401 || error.code() == 403) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteAuthCredentials().join()
                    showErrorSnackBar("لطفا دوباره وارد حساب کاربری خود شوید.")
                    binding.loadingView.completeLoading {
                        findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
                    }
                }
            } else {
                binding.loadingView.onError()
            }
        } else {
            binding.loadingView.onError()
        }
    }

    /**
     * A null body is treated as a failure. Otherwise the dashboard and its point are stored, and
     * the educational video request follows.
     */
    fun onGetDashboardDataSuccess(result: DashboardResult) {
        if (result.body == null) {
            binding.loadingView.onError()
        } else {
            infoViewModel.dashboardData = result
            infoViewModel.point = result.body.point
            viewModel.getEducationalVideoInfo()
        }
    }

    /**
     * Despite its name, only the branch without a token opens login. A token with a pending video
     * id sends the video end first; otherwise the quiz check runs.
     */
    private fun autoNavigateToLogin() {
        val videoId = requireActivity().getPreferences(Context.MODE_PRIVATE).getInt(
            "videoId",
            0
        )
        if (viewModel.getCurrentUserAccessToken() == null) {
            binding.loadingView.completeLoading {
                navigateOnResume(
                    R.id.action_splashFragment_to_loginFragment,
                    "fragment_splash"
                )
            }
        } else if (videoId > 0) {
            viewModel.sendEndVideo(EndEducationalVideoData(videoId))
        } else {
            checkQuizResult()
        }
    }

    private fun collectShowAvatarResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.showAvatarResult.collect(ShowAvatarResultCollector(this@SplashFragment))
    }

    /**
     * Teacher avatars are always stored. The download runs only when the saved check code differs
     * from the server's; an equal code goes straight to the game list.
     */
    fun onShowAvatarSuccess(result: ShowAvatarResult) {
        infoViewModel.teacherAvatars = result.body.teacherAvatars
        if (viewModel.getCheckAvatarCode() != result.body.avatarCheckCode) {
            val studentAvatarList = result.body.studentAvatars.toDownloadableFiles(requireContext())
            val teacherAvatarList =
                result.body.teacherAvatars.map { teacherAvatar ->
                    DownloadableFile(
                        requireContext().getTeacherAvatarDir(),
                        teacherAvatar.id.toString(),
                        teacherAvatar.url
                    )
                }
            val defaultSchoolAvatar = DownloadableFile(
                requireContext().getAvatarsDir(),
                "default-school-avatar",
                result.body.default.school
            )
            val defaultClassAvatar = DownloadableFile(
                requireContext().getAvatarsDir(),
                "default-class-avatar",
                result.body.default.classroom
            )
            val defaultStudentAvatar = DownloadableFile(
                requireContext().getAvatarsDir(),
                "default-student-avatar",
                result.body.default.student
            )
            val defaultTeacherAvatar = DownloadableFile(
                requireContext().getAvatarsDir(),
                "default-teacher-avatar",
                result.body.default.teacher
            )
            // Student and teacher avatars, followed by the four default avatars, all go into one
            // download request.
            val downloadableFiles = studentAvatarList +
                    teacherAvatarList +
                    defaultTeacherAvatar +
                    defaultSchoolAvatar +
                    defaultClassAvatar +
                    defaultStudentAvatar
            result.body.teacherAvatars
            val teacherAvatarUrlList = mutableListOf<DownloadableFile>()
            // Runs on the IO dispatcher: the avatars directory is cleared before the new set is
            // requested, so files from an older set do not remain. The result reaches
            // onDownloadAvatarsSuccess through the avatarList collector.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                requireContext().getAvatarsDir().deleteRecursively()
                viewModel.downloadAvatars(downloadableFiles)
            }
        } else {
            viewModel.getGameList()
        }
    }


    /**
     * Retry restarts the whole chain, so requests that already succeeded run again, apart from the
     * video end and quiz result already cleared.
     */
    private fun initBinding(view: View) {
        _binding = FragmentSplashBinding.bind(view)
        binding.loadingView.setOnRetryButtonClickListener {
            viewModel.checkAppVersion()
        }
    }

    /**
     * Writes app.apk into filesDir, the same file onCheckVersionSuccess deletes on a later launch
     * that needs no update.
     */
    override fun downLoadNewVersion() {
        val filesDir = requireContext().filesDir
        viewModel.downloadNewVersion(filesDir, "app.apk")
    }
}

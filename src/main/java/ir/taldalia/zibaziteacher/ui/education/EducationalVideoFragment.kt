/*
 * Shows a teacher's educational-video screen: a header with the teacher's name, points and avatar
 * read from the activity-scoped TeacherInfoViewModel, then either a banner for a single video or a
 * list of videos. Setup runs from a view-lifecycle observer's onCreate, and that observer's
 * onDestroy releases the binding and adapter. The banner's start button and each list-item click
 * both navigate to the video-showing destination, passing id, url, slug, name, point and an
 * isFirst flag. On the banner path, the chosen video's fields are copied into the fragment-scoped
 * EducationalVideoViewModel so the button listener can read them later.
 */
package ir.taldalia.zibaziteacher.ui.education

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.databinding.FragmentEducationalVideoBinding
import ir.taldalia.zibaziteacher.model.education.info.VideoInformation
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.FileManager
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadEducationalVideoBannerPicture
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.visible
import javax.inject.Inject

@AndroidEntryPoint
class EducationalVideoFragment : Hilt_EducationalVideoFragment() {
    private var _viewBinding: FragmentEducationalVideoBinding? = null
    /**
     * Throws if read before onCreateView or after the observer's onDestroy sets _viewBinding back
     * to null.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: EducationalVideoViewModel by viewModels()
    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()
    /**
     * Nullable so it can be dropped with the view; setUpRecyclerView must create it before
     * setUpView submits the list, or the submitList call is skipped.
     */
    private var adapter: EducationalVideoListAdapter? = null

    @Inject
    lateinit var fileManager: FileManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentEducationalVideoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defers setup until the view lifecycle reaches CREATED. Because viewLifecycleObserver is
        // a getter, each read builds a new observer object.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so portrait is re-requested and the avatar reloaded each time; the
        // double !! throws if the dashboard data or its body is missing.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        with(viewBinding.teacherInfoLayout) {
            avatar.loadTeacherAvatar(teacherInfoViewModel.dashboardData!!.body!!.avatarId)
        }
    }

    private val viewLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Runs when the view lifecycle is destroyed, not the fragment, so a later
                // onCreateView starts from a fresh binding and adapter.
                adapter = null
                _viewBinding = null
            }
        }

    private fun initFragment() {
        // Order matters: the adapter must exist before setUpView, and the header and banner fields
        // are filled before the start button can be pressed.
        setUpRecyclerView()
        setHeaderInfo()
        setUpView()
        with(viewBinding) {
            startVideoButton.setOnClickListener {
                navigateToShowVideoFragment(
                    videoId = viewModel.videoId,
                    url = viewModel.url,
                    slug = viewModel.slug,
                    name = viewModel.name,
                    isFirst = true,
                    point = viewModel.point
                )
            }
        }
    }

    private fun setUpView() {
        // Only a list of exactly one video takes the banner path; a null list or body, an empty
        // list, or two or more videos all fall to the list branch.
        if (teacherInfoViewModel.educationalVideoList?.body?.videos?.size == 1) {
            viewBinding.recyclerView.gone()
            viewBinding.videoBannerConstraintLayout.visible()
            with(viewBinding) {
                with(teacherInfoViewModel.educationalVideoList?.body?.videos!![0]) {
                    videoNameView.text = showTitle
                    videoTimeView.text = "$time دقیقه "
                    weekNumberView.text = " هفته $week"
                    pointView.text = "${teacherInfoViewModel.educationalVideoList?.body?.point} "
                    // These values are kept in the view model because the start-button listener
                    // reads them later, when it is clicked.
                    viewModel.url = url
                    viewModel.slug = slug
                    viewModel.name = showTitle
                    viewModel.videoId = id
                    // A missing point falls back to 0, for example when the body has no point
                    // value.
                    viewModel.point = teacherInfoViewModel.educationalVideoList?.body?.point ?: 0
                }
                videoBannerImageView.loadEducationalVideoBannerPicture(
                    videoSlug = viewModel.slug, fileName = "image.jpg"
                )
            }
            viewBinding.loadingView.completeLoading {
                viewBinding.loadingView.gone()
            }
        } else {
            viewBinding.recyclerView.visible()
            viewBinding.videoBannerConstraintLayout.gone()
            teacherInfoViewModel.educationalVideoList?.body?.videos?.let {
                adapter?.submitList(it)
            }
        }
        viewBinding.loadingView.completeLoading {
            viewBinding.loadingView.gone()
        }
    }

    private fun setUpRecyclerView() {
        // Each item click is routed to clickOnVideo with that item's VideoInformation.
        adapter = EducationalVideoListAdapter { videoInfo -> clickOnVideo(videoInfo) }
        viewBinding.recyclerView.adapter = adapter
    }

    private fun clickOnVideo(videoInfo: VideoInformation) {
        navigateToShowVideoFragment(
            videoId = videoInfo.id,
            url = videoInfo.url,
            slug = videoInfo.slug,
            name = videoInfo.showTitle,
            isFirst = false,
            point = teacherInfoViewModel.educationalVideoList?.body?.point ?: 0
        )
    }

    private fun navigateToShowVideoFragment(
        videoId: Int,
        url: String,
        slug: String,
        name: String,
        isFirst: Boolean,
        point: Int
    ) {
        findNavController().navigate(
            EducationalVideoFragmentDirections.actionEducationalVideoFragmentToShowEducationalVideoFragment(
                videoUrl = url,
                videoSlug = slug,
                videoName = name,
                isFirst = isFirst,
                videoPoint = point,
                videoId = videoId
            )
        )
    }

    private fun setHeaderInfo() {
        // Wires the bottom navigation bar to this fragment's NavController.
        viewBinding.bottomNavigation.setupWithNavController(findNavController())
        // dashboardData is asserted non-null, but body may still be null, in which case the points
        // show 0 and the name shows the dash placeholder.
        val teacherInfo = teacherInfoViewModel.dashboardData!!.body
        with(viewBinding.teacherInfoLayout) {
            backButton.gone()
            teacherView.pointTextView.text = (teacherInfo?.point ?: 0).toString()
            nameTextView.text = teacherInfo?.name ?: "-----"
        }
    }
}

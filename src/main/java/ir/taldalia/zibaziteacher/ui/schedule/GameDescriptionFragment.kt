/*
 * Shows a teacher's game schedule: either a live-program picture, when the shared games list has a
 * live entry, or two six-item game lists (dars and hoosh) that the list buttons switch between.
 * Setup is driven by an observer on the view lifecycle, so initFragment runs once per created view
 * and the binding is dropped when that view is destroyed. Choosing a game stores it in the
 * activity-scoped TeacherInfoViewModel, creates a folder for its slug, and navigates to the web or
 * plain detail screen depending on digital. Tapping the live view asks GameDescriptionViewModel to
 * check live status, and collectLiveData reacts to its result.
 */
package ir.taldalia.zibaziteacher.ui.schedule

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentGameDescriptionBinding
import ir.taldalia.zibaziteacher.model.game.GameDescription
import ir.taldalia.zibaziteacher.model.game.GameResultBody
import ir.taldalia.zibaziteacher.model.live.LiveDataResult
import ir.taldalia.zibaziteacher.ui.game.GameItemDecoration
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.getVideosDir
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.invisible
import ir.taldalia.zibaziteacher.util.loadImage
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameDescriptionFragment : Hilt_GameDescriptionFragment() {

    private var _viewBinding: FragmentGameDescriptionBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after the observer's onDestroy clears
     * it.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: GameDescriptionViewModel by viewModels()

    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()

    /**
     * The getter builds a new observer on every read, but it is read only in onViewCreated, so
     * each view gets one observer.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            // Fires once the view lifecycle reaches CREATED, which is after onCreateView has
            // assigned the binding.
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Releases the destroyed view hierarchy; any later viewBinding access throws.
                _viewBinding = null
            }
        }

    /**
     * Passed as the item callback to both GradeScheduleAdapter instances through ::selectGame.
     */
    fun selectGame(gameDescription: GameDescription) {
        viewModel.selectGame = true
        navigateToGameFragment(gameDescription)
    }

    private fun navigateToGameFragment(gameDescription: GameDescription) {
        viewModel.selectGame = false
        // mkdirs also creates missing parent folders and does nothing if the slug folder already
        // exists.
        File(requireContext().getVideosDir(), gameDescription.slug).mkdirs()

        // Held in the activity-scoped view model so it outlives this fragment across the
        // navigation below.
        teacherInfoViewModel.chosenGameData = gameDescription

        val action = if (gameDescription.digital) {
            GameDescriptionFragmentDirections
                .actionGameDescriptionFragmentToWebGameDetailFragment(gameDescription)
        } else {
            GameDescriptionFragmentDirections
                .actionGameDescriptionFragmentToGameDetailFragment(gameDescription)
        }

        navigateOnResume(action, "fragment_game_description")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container; the fragment manager adds the returned root
        // itself.
        _viewBinding = FragmentGameDescriptionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initFragment() {
        onShowGameSuccess()
        collectLiveData()
        initBinding()
    }

    private fun onShowGameSuccess() {
        // With a null games list nothing is loaded: no picture, no lists, no date text.
        teacherInfoViewModel.gamesList?.let {
            // A live entry takes precedence: only its picture loads, and the list buttons and live
            // layout keep their layout defaults.
            if (it.live != null) {
                viewBinding.livePicture.loadImage(context, it.live.imageUrl)
            } else {
                loadGames(it)
            }
        }
    }

    private fun loadGames(data: GameResultBody) {
        // Both lists are filled every time; the buttons only toggle which one is visible.
        initDarsRecyclerView(data)
        initHooshRecyclerView(data)
        deleteVideos(data)
        viewBinding.dateTextView.text = data.text
        with(viewBinding) {
            liveViewConstraintLayout.invisible()
            LiveTextView.invisible()
            hooshBaziListButton.visible()
            darsBaziListButton.visible()
        }
    }

    private fun initHooshRecyclerView(data: GameResultBody) {


        with(viewBinding) {

            // Always six entries taken from the fixed properties first to sixth, shown in that
            // order.
            val hooshList = arrayListOf(
                data.hoosh.first,
                data.hoosh.second,
                data.hoosh.third,
                data.hoosh.fourth,
                data.hoosh.fifth,
                data.hoosh.sixth
            )


            val hooshAdapter = GradeScheduleAdapter(::selectGame)
            hooshRecyclerView.adapter = hooshAdapter
            // The RecyclerView comes from a fresh inflation on each new view, so this adds one
            // decoration per view.
            hooshRecyclerView.addItemDecoration(GameItemDecoration())
            hooshAdapter.setData(hooshList)
        }

    }

    private fun initDarsRecyclerView(data: GameResultBody) {

        with(viewBinding) {
            val darsList = arrayListOf(
                data.dars.first,
                data.dars.second,
                data.dars.third,
                data.dars.fourth,
                data.dars.fifth,
                data.dars.sixth
            )

            val darsAdapter = GradeScheduleAdapter(::selectGame)
            darsRecyclerView.adapter = darsAdapter
            darsRecyclerView.addItemDecoration(GameItemDecoration())
            darsAdapter.setData(darsList)
        }
    }

    // Clears cached videos and thumbnails when the schedule date has changed
    private fun deleteVideos(data: GameResultBody) {
        // Tied to the view lifecycle, so the check and deletion are cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val dateText = viewModel.getDateText()
            // Example: stored text "A" and new text "B" delete both folders, then "B" is stored; a
            // null stored text, as before anything was saved, deletes nothing.
            if (dateText != null) {
                if (dateText != data.text) {
                    File(requireContext().filesDir, "videos").deleteRecursively()
                    File(requireContext().filesDir, "thumbnail").deleteRecursively()
                }
            }
            // A null date text is stored as an empty string.
            viewModel.setDateText(data.text.orEmpty())
        }
    }

    private fun initBinding() {
        with(viewBinding) {

            // Lets the bottom navigation switch destinations through this fragment's
            // NavController.
            bottomNavigation.setupWithNavController(findNavController())

            liveViewConstraintLayout.setOnClickListener { liveViewClick() }
            liveButton.setOnClickListener { liveViewClick() }

            teacherInfoLayout.backButton.gone()
            teacherInfoLayout.avatar.setOnClickListener {
                navigateOnResume(
                    R.id.action_gameDescriptionFragment_to_profileFragment,
                    "fragment_game_description"
                )
            }

            darsBaziListButton.setOnClickListener { showDarsGames() }
            hooshBaziListButton.setOnClickListener { showHooshGames() }

            // Requires dashboard data and its body to be loaded already; otherwise the non-null
            // assertions throw a NullPointerException.
            val dashboard = teacherInfoViewModel.dashboardData!!.body!!

            teacherInfoLayout.nameTextView.text = dashboard.name
            teacherInfoLayout.teacherView.pointTextView.text = dashboard.point.toString()
            teacherInfoLayout.avatar.loadTeacherAvatar(dashboard.avatarId)
        }

    }

    private fun showDarsGames() {
        // The selected button gets a yellow fill and black stroke; the other gets a gray fill with
        // a matching gray stroke, so its border blends in.
        viewBinding.darsBaziListButton.color = Color.parseColor("#FFDD00")
        viewBinding.darsBaziListButton.strokeColor = Color.BLACK
        viewBinding.hooshBaziListButton.color = Color.parseColor("#EBEBEB")
        viewBinding.hooshBaziListButton.strokeColor = Color.parseColor("#EBEBEB")
        viewBinding.darsRecyclerView.visible()
        // invisible keeps the hidden list's layout space, so switching lists doesn't resize the
        // screen.
        viewBinding.hooshRecyclerView.invisible()
    }

    private fun showHooshGames() {
        viewBinding.darsBaziListButton.color = Color.parseColor("#EBEBEB")
        viewBinding.darsBaziListButton.strokeColor = Color.parseColor("#EBEBEB")
        viewBinding.hooshBaziListButton.color = Color.parseColor("#FFDD00")
        viewBinding.hooshBaziListButton.strokeColor = Color.BLACK
        viewBinding.darsRecyclerView.invisible()
        viewBinding.hooshRecyclerView.visible()
    }

    private fun liveViewClick() {
        // The loading view is hidden again only on the Error branch of collectLiveData; the
        // success path navigates away instead.
        viewBinding.chooseGameLoadingView.visibility = View.VISIBLE
        viewModel.checkLive()
    }

    private fun collectLiveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for as long as the view lives; states other than Success and Error are ignored.
            viewModel.liveGame.collect {
                when (it) {
                    is State.Success -> {
                        goToChromeViewTab(it.data)
                    }
                    is State.Error -> {
                        viewBinding.chooseGameLoadingView.visibility = View.GONE
                        viewBinding.loadingView.onError()
                    }
                    else -> Unit
                }
            }

        }
    }

    fun goToChromeViewTab(data: LiveDataResult) {
        // An empty live URL shows an error snackbar instead of opening the custom tab.
        if (data.body.liveUrl.isEmpty()) {
            showErrorSnackBar("نمیتونی وارد برنامه زنده بشی!")
        } else {
            val action =
                GameDescriptionFragmentDirections.actionGameDescriptionFragmentToChromeCustomTabFragment(
                    data.body.liveUrl
                )
            navigateOnResume(action, "fragment_game_description")
        }
    }
}

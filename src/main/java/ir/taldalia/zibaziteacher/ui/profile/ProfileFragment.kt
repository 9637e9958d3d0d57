/*
 * Runs a teacher profile screen with an avatar picker, a classroom list, the teacher's name and
 * city, and buttons for exit, adding a student, going back and editing personal info. Setup starts
 * from a view-lifecycle observer and reads dashboard data from the activity-scoped
 * TeacherInfoViewModel, so that data must already be loaded. Tapping a classroom asks
 * ProfileViewModel for its data. The class-data flow drives the loading view and, on success,
 * stores the class, records it as current and pops back. Avatar saves and logout also go through
 * ProfileViewModel.
 */
package ir.taldalia.zibaziteacher.ui.profile

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentProfileBinding
import ir.taldalia.zibaziteacher.model.avatar.show.Avatar
import ir.taldalia.zibaziteacher.model.dashboard.Classroom
import ir.taldalia.zibaziteacher.model.school.Class
import ir.taldalia.zibaziteacher.ui.dashboard.ClassroomsListAdapter
import ir.taldalia.zibaziteacher.ui.school.ExitDialog
import ir.taldalia.zibaziteacher.ui.school.StudentItemDecoration
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.visible
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ExitDialog.EndActionListener,
    AddUserDialog.AddStudentListener {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Valid only between onCreateView and the observer's onDestroy, which nulls _binding; any
     * access outside that span throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private var adapter: ClassroomsListAdapter? = null

    private val vm: ProfileViewModel by viewModels()
    private val infoViewModel: TeacherInfoViewModel by activityViewModels()
    private var avatarAdapter: AvatarRecyclerAdapter? = null
    private var animation: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The getter builds a new observer on every read, so it is read once, in onViewCreated, giving
     * one observer per view.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() = object : DefaultLifecycleObserver {
            // ON_CREATE reaches a newly added observer once the view lifecycle is at least
            // CREATED, so initFragment runs once for each view.
            override fun onCreate(owner: LifecycleOwner) {
                initFragment()
            }

            // Recycler adapters are detached and the animation is cancelled while the binding
            // still exists; after _binding is cleared, every binding access throws.
            override fun onDestroy(owner: LifecycleOwner) {
                binding.avatarRecycler.adapter = null
                binding.classListRecyclerView.adapter = null
                animation?.cancel()
                adapter = null
                _binding = null
            }
        }

    private fun initFragment() {
        // Throws if dashboardData or its body is null. The teacher's current avatar id is handed
        // to the avatar adapter.
        val avatarId = checkNotNull(infoViewModel.dashboardData).body!!.avatarId
        avatarAdapter = AvatarRecyclerAdapter(avatarId) { avatar: Avatar -> selectAvatar(avatar) }
        // Collection of class data starts before any retry or classroom tap can request a load.
        collectClassData()
        init()
    }

    /**
     * A restored ExitDialog found under its tag is reconnected to this fragment as its end
     * listener, so confirming exit still reaches onEndAction.
     */
    private fun init() {
        (childFragmentManager.findFragmentByTag(getString(R.string.exit)) as? ExitDialog)?.doOnEnd =
            this
        setRecyclerView()
        // Falls back to an empty token when none is stored; AddUserDialog receives this value.
        vm.token = vm.getCurrentUserAccessToken() ?: ""
        binding.avatarRecycler.adapter = avatarAdapter
        // Decorations are added once per view, because init runs once per view on a fresh
        // RecyclerView.
        binding.avatarRecycler.addItemDecoration(AvatarDecoration())
        binding.classListRecyclerView.addItemDecoration(StudentItemDecoration())
        binding.classCL.visibility = View.VISIBLE

        viewLifecycleOwner.lifecycleScope.launch {
            // Only avatars that have a description are offered for selection
            infoViewModel.teacherAvatars?.filter { avatar: Avatar -> avatar.description != null }
                ?.let { avatarAdapter?.submitList(it) }
        }

        binding.avatar.loadTeacherAvatar(checkNotNull(infoViewModel.dashboardData).body!!.avatarId)
        // A dash placeholder stands in for a null name or city.
        binding.teacherName.text = checkNotNull(infoViewModel.dashboardData).body?.name
            ?: "-----"
        binding.city.text = checkNotNull(infoViewModel.dashboardData).body?.city
            ?: "-----"

        onClickListeners()
    }

    private fun onClickListeners() {
        // Retry reloads whatever vm.classId currently holds.
        binding.loadingView.setOnRetryButtonClickListener {
            vm.getClassroomData(vm.classId)
        }
        binding.exitBtn.setOnClickListener {
            val dialog = ExitDialog()
            dialog.doOnEnd = this
            dialog.show(childFragmentManager, getString(R.string.exit))
        }
        binding.textView.setOnClickListener {
            AddUserDialog(vm.token).apply { onAddStudent = this@ProfileFragment }
                .show(childFragmentManager, getString(R.string.add_student))
        }
        binding.backBtn.setOnClickListener {
            navigateOnResume(
                R.id.action_profileFragment_to_myClassFragment,
                "fragment_profile"
            )
        }
        // The edit button is only ever made visible here, never hidden, so the layout's default
        // applies when the flag is false.
        infoViewModel.dashboardData?.body?.let {
            if (it.personalInformationActivation) binding.editProfileBtn.visible()
        }
        binding.editProfileBtn.setOnClickListener {
            navigateOnResume(
                R.id.action_profileFragment_to_personalInformationFragment,
                "fragment_profile"
            )
        }
    }

    private fun setRecyclerView() {
        // Uses 0 as the current class id when none is stored.
        adapter = ClassroomsListAdapter(vm.getCurrentClassId() ?: 0, this::clickOnClassrooms)
        binding.classListRecyclerView.adapter = adapter
        infoViewModel.dashboardData?.body?.classrooms?.let {
            adapter?.submitList(it)
        }
    }

    fun clickOnClassrooms(classroom: Classroom, index: Int) {
        vm.getClassroomData(classroom.id)
        vm.classId = classroom.id
        // The index is kept in the shared view model. vm.classId is what onClassDataSuccess later
        // saves as the current class.
        infoViewModel.chosenClassIndex = index
    }

    private fun selectAvatar(avatar: Avatar) {
        vm.saveAvatar(avatar.id)
        // Updates the shared dashboard avatar id straight away, so successSaveAvatar reloads the
        // image from this value.
        infoViewModel.dashboardData?.body?.avatarId = avatar.id
        saveAvatar()
    }

    /**
     * Each call launches a collector tied to the view lifecycle. Progress shows the overlay and
     * blocks avatar taps; Success and Error hide the overlay and allow taps again.
     */
    private fun saveAvatar() = viewLifecycleOwner.lifecycleScope.launch {
        vm.saveAvatar.collect {
            when (it) {
                is State.Success -> successSaveAvatar()
                is State.Progress -> loadingSaveAvatar()
                is State.Error -> errorSaveAvatar()
            }
        }
    }

    fun errorSaveAvatar() {
        avatarAdapter?.isClickable = true
        binding.progressRoundBackgroundConstraintLayout.gone()

    }

    fun loadingSaveAvatar() {
        binding.progressRoundBackgroundConstraintLayout.visible()
        avatarAdapter?.isClickable = false

    }

    fun successSaveAvatar() {
        avatarAdapter?.isClickable = true
        binding.progressRoundBackgroundConstraintLayout.gone()

        val avatarId = checkNotNull(infoViewModel.dashboardData).body!!.avatarId
        binding.avatar.loadTeacherAvatar(avatarId)
        avatarAdapter?.notifyUserAvatarChanged(avatarId)
    }

    private fun collectClassData() = viewLifecycleOwner.lifecycleScope.launch {

        vm.classData.collect {
            when (it) {
                is State.Success -> onClassDataSuccess(it.data)
                is State.Progress -> onClassDataLoading(it.progress)
                is State.Error -> onClassDataError(it.error)
            }
        }
    }

    fun onClassDataLoading(progress: Int) {
        binding.loadingView.visible()
        binding.loadingView.onLoading(progress)
    }

    fun onClassDataError(error: Throwable) {
        // On a 401 the loading animation finishes, then the view hides and a toast asks the user
        // to try again. Other errors put the loading view in its error state with a retry button.
        if (error is HttpException && error.code() == 401) {
            binding.loadingView.completeLoading {
                binding.loadingView.gone()
                Toast.makeText(
                    requireActivity(), "مشکلی پیش آمده است. دوباره تلاش کنید.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else {
            binding.loadingView.onError()
        }
    }

    fun onClassDataSuccess(data: Class) {

        // Stores the loaded class for other screens and saves its id as current, then pops back
        // once the loading animation completes.
        infoViewModel.classInfo = data

        vm.setCurrentClassId(vm.classId)
        binding.loadingView.completeLoading { findNavController().popBackStack() }
    }


    // The current class is loaded again, so MyClass shows the added student.
    override fun addStudent() {
        // Reloads the saved current class, or class 0 if none is stored.
        vm.classId = vm.getCurrentClassId() ?: 0
        vm.getClassroomData(vm.classId)
    }

    override fun onEndAction() {
        // The token and current class id are cleared before navigating to login.
        vm.removeAccessToken()
        vm.setCurrentClassId(null)
        findNavController().navigate(R.id.action_profileFragment_to_loginFragment)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)

    }
}

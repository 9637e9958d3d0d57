/*
 * Lets a teacher work with the active challenge: see its state, pick a PNG or JPEG document,
 * preview it, upload it with live byte progress, and delete uploaded entries from a list. A picked
 * Uri is copied into the app cache, checked against a 20 MB limit and previewed; the upload button
 * then wraps the copy in a multipart body and hands it to the fragment's view model. Upload and
 * delete results arrive as State values on view-model flows that are collected for the view's
 * lifetime and switch which layout sections show. The activity-scoped
 * teacherInfoViewModel.activeChallengeList is shared state: setUpView reads it to choose a
 * section, and successful uploads and deletes rewrite its uploaded list. The binding is created in
 * onCreateView, and setup runs from a view-lifecycle observer added in onViewCreated; the binding
 * is cleared when the view is destroyed.
 */
package ir.taldalia.zibaziteacher.ui.challenge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentUploadChallengeBinding
import ir.taldalia.zibaziteacher.model.chllenge.delete.DeleteChallengeData
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadResult
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadedChallenges
import ir.taldalia.zibaziteacher.model.upload.UploadData
import ir.taldalia.zibaziteacher.ui.game.GameItemDecoration
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.ProgressRequestBody
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.visible

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import retrofit2.HttpException

@AndroidEntryPoint
class UploadChallengeFragment() : Hilt_UploadChallengeFragment() {
    /**
     * Non-null only from onCreateView until the view lifecycle's onDestroy, where the observer
     * sets it back to null.
     */
    private var _viewBinding: FragmentUploadChallengeBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback that
     * runs after the view is gone.
     */
    internal val viewBinding: FragmentUploadChallengeBinding
        get() = _viewBinding!!

    /**
     * Set in setUpRecyclerView; callers use adapter?. so a list submitted before then is skipped.
     */
    private var adapter: ChallengeListAdapter? = null

    /**
     * Cache copy of the picked document; set together with selectedFileUri in handleSelectedFile
     * and cleared together in resetFileSelection.
     */
    private var selectedFile: File? = null
    private var selectedFileUri: Uri? = null

    private val viewModel: UploadChallengeViewModel by viewModels()
    /**
     * Shared with the activity's other screens; dashboardData feeds the header, and
     * activeChallengeList drives which section this screen shows.
     */
    private val teacherInfoViewModel: TeacherInfoViewModel by activityViewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; cancelled picks and results without a Uri are ignored.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    handleSelectedFile(uri)
                }
            }
        }

    /**
     * A getter, so each read builds a new observer; it is read once in onViewCreated, after the
     * binding has been inflated.
     */
    private val viewLifecycleObserver: DefaultLifecycleObserver
        get() {
            return object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    addOnBackPressedCallback()
                    initFragment()
                }

                /**
                 * After this, any viewBinding read throws, so only code tied to the view's
                 * lifetime may touch the views.
                 */
                override fun onDestroy(owner: LifecycleOwner) {
                    _viewBinding = null
                }
            }
        }

    /**
     * Bound to viewLifecycleOwner, so it is removed with the view; while enabled it takes every
     * back press and re-runs setUpView, which returns from the upload or send section to the
     * section that matches activeChallengeList.
     */
    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setUpView()
                }
            }
        )
    }

    /**
     * The adapter must exist before setUpView, which submits to it through adapter?.; the
     * collectors start last, in the view's lifecycleScope, so they are cancelled when the view is
     * destroyed.
     */
    private fun initFragment() {
        setHeaderView()

        setUpRecyclerView()
        viewBinding.bottomNavigation.setupWithNavController(findNavController())
        setUpView()
        buttonClickListeners()

        collectUploadState()
        collectDeleteChallengeResult()
    }

    private fun setUpRecyclerView() {
        // A tap on a list item starts deleting that challenge at once.
        adapter = ChallengeListAdapter { clickOnVideo(it) }
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(GameItemDecoration())
    }

    private fun clickOnVideo(challenge: UploadedChallenges) {
        // Stored before the request so that onDeleteChallengeSuccess can remove this id from the
        // shared list once the delete succeeds.
        viewModel.deletedChallengeId = challenge.id
        viewModel.deleteChallenge(DeleteChallengeData(challenge.id))
    }

    private fun setHeaderView() {
        viewBinding.teacherInfoLayout.backButton.gone()
        // Requires dashboardData and its body to be loaded before this screen opens; either one
        // being null throws here.
        val accountData = teacherInfoViewModel.dashboardData!!.body!!
        viewBinding.teacherInfoLayout.apply {
            nameTextView.text = accountData.name
            teacherView.pointTextView.text = accountData.point.toString()
            avatar.loadTeacherAvatar(accountData.avatarId)
            avatar.setOnClickListener {
                navigateOnResume(
                    R.id.action_uploadChallengeFragment_to_profileFragment,
                    "fragment_upload_challenge"
                )
            }
        }
    }

    /**
     * chooseFileButton opens the picker, chooseFileButton1 only switches from the list to the
     * upload section, and deleteFileButton discards the current pick.
     */
    private fun buttonClickListeners() {
        viewBinding.chooseFileButton.setOnClickListener {
            openFilePicker()
        }
        viewBinding.chooseFileButton1.setOnClickListener {
            viewBinding.recyclerViewConstraintLayout.gone()
            viewBinding.uploadConstraintLayout.visible()
        }
        viewBinding.deleteFileButton.setOnClickListener {
            resetFileSelection()
        }
    }

    /**
     * Undoes a pick: deletes the cache copy, forgets the file and Uri, clears both previews and
     * returns to the upload section.
     */
    private fun resetFileSelection() {
        viewBinding.previewImageView.gone()
        viewBinding.previewVideoView.gone()

        deleteSelectedFile(selectedFile)

        selectedFile = null
        selectedFileUri = null

        viewBinding.previewImageView.setImageDrawable(null)
        viewBinding.previewVideoView.stopPlayback()

        viewBinding.sendChallengeConstraintLayout.gone()
        viewBinding.uploadConstraintLayout.visible()
    }

    /**
     * Removes only the cache copy, never the document behind the Uri; a null or missing file is a
     * no-op, and the result of delete is ignored.
     */
    private fun deleteSelectedFile(file: File?) {
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
        filePickerLauncher.launch(intent)
    }

    /**
     * Each getFileFromUri call copies the document into the cache; a 25 MB pick has length
     * 26214400 > 20971520, so this returns before any state or view changes.
     */
    private fun handleSelectedFile(uri: Uri) {
        if (!validateFileSize(getFileFromUri(uri))) {
            return
        }

        selectedFile = getFileFromUri(uri)
        selectedFileUri = uri

        val fileName = getFileName(uri)
        checkFileType(uri)
        viewBinding.uploadConstraintLayout.gone()
        viewBinding.sendChallengeConstraintLayout.visible()
        Toast.makeText(requireContext(), "Selected file: $fileName", Toast.LENGTH_SHORT).show()

        // The listener is replaced on every pick, so the button always uploads the most recent
        // Uri, and uploadFile copies it again.
        viewBinding.uploadButton.setOnClickListener {
            uploadFile(uri)
        }
    }

    /**
     * The type comes from the content resolver, not the file extension; a null type shows no
     * preview and no message, while the caller still shows the send section.
     */
    private fun checkFileType(uri: Uri) {
        val mimeType = requireContext().contentResolver.getType(uri)

        if (mimeType != null) {
            when {
                mimeType.startsWith("image/") -> {
                    showImagePreview(uri)
                }

                mimeType.startsWith("video/") -> {
                    showVideoPreview(uri)
                }

                else -> {
                    Toast.makeText(
                        requireContext(),
                        this.getString(R.string.not_supported_format),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Looping is set inside the prepared listener because the MediaPlayer is only handed over once
     * preparation is done; playback starts there as well.
     */
    private fun showVideoPreview(uri: Uri) {
        val videoView = viewBinding.previewVideoView
        videoView.setVideoURI(uri)
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            videoView.start()
        }
        videoView.visible()
        viewBinding.previewImageView.gone()
    }

    private fun showImagePreview(uri: Uri) {
        val imageView = viewBinding.previewImageView
        imageView.visible()
        imageView.setImageURI(uri)
        viewBinding.previewVideoView.gone()
    }

    /**
     * Returns null when the cursor is null or empty or has no DISPLAY_NAME column; the return
     * inside use exits getFileName, and use still closes the cursor.
     */
    private fun getFileName(uri: Uri): String? {
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    return it.getString(nameIndex)
                }
            }
            null
        }
    }

    /**
     * The Progress state only shows the bars; the byte counts come from ProgressRequestBody in
     * uploadFile.
     */
    private fun collectUploadState() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.uploadFile.collect { uiState ->
            when (uiState) {
                is State.Success -> onUploadSuccess(uiState.data)
                is State.Error -> onUploadError(uiState.error)
                is State.Progress -> onUploadLoading()
            }
        }
    }

    /**
     * Here Progress carries a number, which is passed on to loadingView.
     */
    private fun collectDeleteChallengeResult() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.deleteChallenge.collect { uiState ->
            when (uiState) {
                is State.Success -> onDeleteChallengeSuccess()
                is State.Error -> onDeleteChallengeError(uiState.error)
                is State.Progress -> onDeleteLoading(uiState.progress)
            }
        }
    }

    private fun onDeleteLoading(progress: Int) {
        viewBinding.progressBar.visible()
        // Re-enabled by onDeleteChallengeSuccess and by any error.
        viewBinding.chooseFileButton1.isEnabled = false
        viewBinding.loadingView.onLoading(progress)
    }

    private fun onDeleteChallengeError(error: Throwable) {
        // Every error resets the progress bar and buttons. HTTP codes other than 401, 403,
        // 422 and 500 show no message.
        viewBinding.progressBar.gone()
        viewBinding.chooseFileButton1.isEnabled = true
        viewBinding.uploadButton.isEnabled = true
        if (error is HttpException) {
            // string() consumes the error body, so it is read once and the same text is reused by
            // every branch.
            val errorMessage = error.response()?.errorBody()?.string()
            when (error.code()) {
                403, 401 -> {
                    showErrorSnackBar("delete failed: $errorMessage")
                }

                422 -> {
                    // A 422 shows the delete warning only when the body contains "exist"; any
                    // other 422 body shows nothing.
                    if (errorMessage?.contains("exist") == true){
                        showErrorSnackBar(getString(R.string.id_warning_for_delete_challenge))
                    }
                }

                500 -> {
                    showErrorSnackBar(this.getString(R.string.server_side_error))
                }
            }
        } else {
            showErrorSnackBar("delete failed: ${error.message}")
        }
    }

    /**
     * Example: uploaded ids [4, 7, 9] with deletedChallengeId 7 become [4, 9], which are re-titled
     * and resubmitted; if the list becomes empty, the upload section shows instead.
     */
    private fun onDeleteChallengeSuccess() {
        viewBinding.progressBar.gone()
        viewBinding.sendChallengeConstraintLayout.gone()

        teacherInfoViewModel.activeChallengeList?.let {
            it.uploaded = teacherInfoViewModel.activeChallengeList?.uploaded?.filter { item ->
                item.id != viewModel.deletedChallengeId
            }!!
        }

        if (teacherInfoViewModel.activeChallengeList?.uploaded?.isEmpty() == true) {
            viewBinding.recyclerViewConstraintLayout.gone()
            viewBinding.uploadConstraintLayout.visible()
            return
        }

        setTitleSToList(teacherInfoViewModel.activeChallengeList?.uploaded)
        teacherInfoViewModel.activeChallengeList?.uploaded?.let { adapter?.submitList(it) }

        viewBinding.recyclerViewConstraintLayout.visible()
        viewBinding.chooseFileButton1.isEnabled = true
    }

    /**
     * Titles are numbered per kind in list order: [a.jpg, b.mp4, c.png, d.mp4] get image 1, video
     * 1, image 2, video 2. The items are changed in place, so the shared list's items carry these
     * titles too.
     */
    private fun setTitleSToList(itemList: List<UploadedChallenges>?) {
        logger(itemList, "aijkclfkiloiesjiowjfew")
        itemList?.let {
            var imageCount = 0  // Initialize image counter
            var videoCount = 0  // Initialize video counter

            itemList.forEach { item ->
                // Items whose URL ends with .mp4 are videos, the rest are images
                if (item.url.endsWith(".mp4")) {
                    videoCount++  // Increment the video counter
                    item.title = "ویدئو $videoCount"  // Set title for videos
                } else {
                    imageCount++  // Increment the image counter
                    item.title = "عکس $imageCount"  // Set title for images
                }
            }
        }
    }

    /**
     * Exactly one top-level section shows: no active challenge, point already granted, or the main
     * layout with either its upload subsection (empty list) or its list subsection.
     */
    private fun setUpView() {
        val userData = teacherInfoViewModel.activeChallengeList
        if (userData == null) {
            showOnly(viewBinding.noActiveConstraintLayout)
        } else if (userData.gotPoint) {
            showOnly(viewBinding.gotPointConstraintLayout)
            viewBinding.pointButton.text = " " + userData.point
        } else {
            showOnly(viewBinding.mainConstraintLayout)
            viewBinding.challengeTitle.text = userData.challengeName
            if (userData.uploaded.isEmpty()) {
                showOnly(viewBinding.mainConstraintLayout, viewBinding.uploadConstraintLayout)
            } else {
                showOnly(
                    viewBinding.mainConstraintLayout,
                    viewBinding.recyclerViewConstraintLayout
                )
                setTitleSToList(userData.uploaded)
                adapter?.submitList(userData.uploaded)
            }
        }
    }

    /**
     * data.body replaces the whole shared uploaded list rather than being appended to it, and the
     * same list is then titled and shown.
     */
    private fun onUploadSuccess(data: UploadResult) {
        teacherInfoViewModel.activeChallengeList?.let {
            it.uploaded = data.body
        }
        setTitleSToList(data.body)
        adapter?.submitList(data.body)
        viewBinding.customProgressBar.gone()
        showOnly(viewBinding.mainConstraintLayout, viewBinding.recyclerViewConstraintLayout)
        viewBinding.uploadButton.isEnabled = true
        viewBinding.deleteFileButton.isEnabled = true
        viewBinding.progressBar.gone()
    }

    /**
     * For 422 the generic message shows first, then a specific one; "format" is checked before
     * "size", so a body containing both gets only the format message. A 500 uses a Toast, and
     * other HTTP codes show nothing.
     */
    private fun onUploadError(error: Throwable) {
        if (error is HttpException) {
            val errorMessage = error.response()?.errorBody()?.string()
            when (error.code()) {
                403, 401 -> {
                    showErrorSnackBar("Upload failed: $errorMessage")
                }

                422 -> {
                    showErrorSnackBar("Upload failed: $errorMessage")
                    when {
                        (errorMessage?.contains("format") == true) -> {
                            showErrorSnackBar(
                                "این فرمت پشتیبانی نمی شود."
                            )
                        }

                        (errorMessage?.contains("size") == true) -> {
                            showErrorSnackBar(
                                "حجم فایل بزرگ است. حجم را کم کنید."
                            )
                        }
                    }
                }

                500 -> {
                    Toast.makeText(
                        requireContext(), "خطا از سمت سرور", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            showErrorSnackBar("Upload failed: ${error.message}")
        }
        // Runs for every error, HTTP or not, so the buttons never stay disabled and the progress
        // bars never stay shown after a failed upload.
        viewBinding.uploadButton.isEnabled = true
        viewBinding.deleteFileButton.isEnabled = true
        viewBinding.customProgressBar.gone()
        viewBinding.progressBar.gone()
    }

    /**
     * The buttons are disabled in uploadFile, not here; the success and error handlers re-enable
     * them.
     */
    private fun onUploadLoading() {
        viewBinding.customProgressBar.visible()
        viewBinding.progressBar.visible()
    }

    /**
     * The content type comes from the copy's extension: "photo.JPG" lowercases to "jpg" and gives
     * image/jpeg, while "clip.mp4" falls back to application/octet-stream. The multipart field is
     * named "file".
     */
    private fun uploadFile(uri: Uri) {
        viewBinding.uploadButton.isEnabled = false
        viewBinding.deleteFileButton.isEnabled = false
        viewBinding.customProgressBar.visible()
        val file = getFileFromUri(uri)

        val contentType = when (file.extension.lowercase()) {
            "jpg" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            else -> "application/octet-stream"
        }

        val progressRequestBody = ProgressRequestBody(file, contentType)
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                progressRequestBody
            )

        val uploadData = UploadData(part)

        // Runs alongside the request in the view's scope and ends when the flow completes or the
        // view is destroyed; withContext(Dispatchers.Main) keeps the view writes on the main
        // thread.
        viewLifecycleOwner.lifecycleScope.launch {
            progressRequestBody.progressFlow.collect { progressData ->
                withContext(Dispatchers.Main) {
                    viewBinding.customProgressBar.progress = progressData.progress
                viewBinding.uploadingTitleView.text = this@UploadChallengeFragment.getString(
                    R.string.uploadChallengeProgressRegex,
                    formatSize(progressData.uploadedBytes),
                    formatSize(progressData.totalBytes)
                )
            }
            }
        }

        viewModel.uploadFile(uploadData)
    }

    /**
     * Uses powers of 1024: 1572864 bytes is 1536.0 KB, which is 1.5 MB, so megaByte_format gets
     * 1.5; 2048 gives 2.0 KB; 500 gives "500 Bytes". String.format uses the default locale.
     */
    internal fun formatSize(sizeInBytes: Long): String {
        val kiloBytes = sizeInBytes / 1024.0
        val megaBytes = kiloBytes / 1024.0

        return when {
            megaBytes >= 1 -> String.format(getString(R.string.megaByte_format), megaBytes)
            kiloBytes >= 1 -> String.format(getString(R.string.kiloByte_format), kiloBytes)
            else -> "$sizeInBytes Bytes"                            // Bytes
        }
    }

    /**
     * The cache name is the display name's last segment, so picks that share a name overwrite the
     * same file. A null display name throws here; if openInputStream returns null, nothing is
     * written and the File is returned as it is.
     */
    private fun getFileFromUri(uri: Uri): File {
        val cacheDir = requireContext().cacheDir
        // Only the last path segment of the provider's display name is used, so the copy stays in the cache dir
        val file = File(cacheDir, File(getFileName(uri)!!).name)
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                // read returns -1 at end of stream; only the read count is written, so the last
                // partial buffer is not padded.
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return file
    }

    /**
     * Hides all six sections first, so callers must pass a parent together with its child section,
     * for example main plus upload.
     */
    private fun showOnly(vararg visibleViews: View) {
        // Hide all views first
        listOf(
            viewBinding.mainConstraintLayout,
            viewBinding.gotPointConstraintLayout,
            viewBinding.noActiveConstraintLayout,
            viewBinding.uploadConstraintLayout,
            viewBinding.recyclerViewConstraintLayout,
            viewBinding.sendChallengeConstraintLayout,
        ).forEach { it.gone() }

        // Then show only the views passed as arguments
        visibleViews.forEach { it.visible() }
    }

    /**
     * 20 * 1024 * 1024 = 20971520 bytes; the check is strict, so a file of exactly that size
     * passes. Too large a file gets both a snackbar and a Toast.
     */
    private fun validateFileSize(file: File): Boolean {
        val maxSizeInBytes = 20 * 1024 * 1024  // 20MB

        return if (file.length() > maxSizeInBytes) {
            // Show error message
            showErrorSnackBar(
                " حجم سایز بیشتر از 20 مگابایت است. "
            )
            Toast.makeText(requireContext(), "File size exceeds the limit of 20 MB", Toast.LENGTH_SHORT).show()
            false // File size is too large
        } else {
            true  // File size is acceptable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentUploadChallengeBinding.inflate(
            layoutInflater
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is deferred to the observer's onCreate, which runs once the view lifecycle reaches
        // CREATED.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    /**
     * Reloads the avatar on every resume, for example after coming back from the profile screen
     * opened from the avatar; dashboardData and its body must be non-null here as well.
     */
    override fun onResume() {
        super.onResume()
        val accountData = teacherInfoViewModel.dashboardData!!.body!!
        viewBinding.teacherInfoLayout.avatar.loadTeacherAvatar(accountData.avatarId)
    }
}

/*
 * Lets a teacher view and edit their personal details (first and last name, national code,
 * personnel code, birth date and a personnel photo), which are fetched from and saved to a server
 * through PersonalInformationViewModel. When the view lifecycle is created, the fragment requests
 * the stored data and starts three collectors. A successful fetch fills the fields and the
 * serverData map, then builds the birth date spinners. On save, the validators copy each input
 * into currentData and put into viewModel.formData only the values that differ from serverData,
 * with null for unchanged ones. If a new photo was picked, it is copied into the cache and
 * uploaded first, and the personal data is sent only after that upload succeeds; otherwise the
 * data is sent directly.
 */
package ir.taldalia.zibaziteacher.ui.profile.info

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.instrumentation.file.SentryFileOutputStream
import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.databinding.FragmentPersonalInformationBinding
import ir.taldalia.zibaziteacher.model.information.PersonalInformationBody
import ir.taldalia.zibaziteacher.model.information.PersonalInformationData
import ir.taldalia.zibaziteacher.model.information.PhotoData
import ir.taldalia.zibaziteacher.ui.splash.TeacherInfoViewModel
import ir.taldalia.zibaziteacher.util.ProgressRequestBody
import ir.taldalia.zibaziteacher.util.RegexHandler
import ir.taldalia.zibaziteacher.util.State
import ir.taldalia.zibaziteacher.util.gone
import ir.taldalia.zibaziteacher.util.loadTeacherAvatar
import ir.taldalia.zibaziteacher.util.logger
import ir.taldalia.zibaziteacher.util.navigateOnResume
import ir.taldalia.zibaziteacher.util.showErrorSnackBar
import ir.taldalia.zibaziteacher.util.showSuccessSnackBar
import ir.taldalia.zibaziteacher.util.visible
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.HttpException

/**
 * Hilt entry point. viewModel is scoped to this fragment and survives view recreation, while
 * sharedViewModel is scoped to the host activity, so the name written into its dashboard data
 * after a save is seen by other fragments of the same activity.
 */
@AndroidEntryPoint
@Suppress("NAME_SHADOWING")
class PersonalInformationFragment : Hilt_PersonalInformationFragment() {
    //region variables
    private var _viewBinding: FragmentPersonalInformationBinding? = null
    /**
     * Non-null accessor for the binding. It throws once the view lifecycle observer has cleared
     * _viewBinding, so it may only be read while the view exists; for the same reason the
     * collectors run in the view lifecycle scope.
     */
    private val viewBinding get() = _viewBinding!!
    private val viewModel: PersonalInformationViewModel by viewModels()
    private val sharedViewModel by activityViewModels<TeacherInfoViewModel>()
    private var selectedFileUri: Uri? = null
    /**
     * Values read from the inputs during the latest save attempt, keyed by the same strings as
     * serverData: name, lastName, nationalCode, personnelCode, birthDay, birthMonth and birthYear.
     */
    private var currentData = mutableMapOf<String, String?>()
    /**
     * Last fetched server values stored as strings, filled in onGetTeacherDataSuccess. The
     * validators compare against them, and the "personnelPicture" entry decides whether a new
     * photo must be picked before saving.
     */
    private var serverData = mutableMapOf<String, String?>()


    //endregion

    //region initiating the fragment functions
    private fun addViewLifecycleObserver() {
        // Tied to the view lifecycle rather than the fragment's, so setup runs once for each
        // created view and the binding is dropped when the view is destroyed, even if the fragment
        // instance itself is kept.
        val viewLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                initiateFragment()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                _viewBinding = null
            }
        }
        // Added from onViewCreated; the observer's onCreate fires when the view lifecycle reaches
        // CREATED, and only then does initiateFragment run.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleObserver)
    }

    private fun initiateFragment() {
        // The fetch is requested before the collectors are launched; the collectors are what turn
        // its results into UI updates.
        viewModel.getTeacherData()
        setViews()
        onClickListeners()
        // Reads sharedViewModel.dashboardData with !!, so the host activity's view model must
        // already hold the dashboard body before this view is created.
        initiateTeacherInfoLayout()
        // collecting server flow result
        collectGetTeacherDataResult()
        //Collecting the server result after sending the teacher data
        collectSendTeacherDataResult()
        //Collecting the server result after uploading the personnel picture
        collectUploadPersonnelPicture()
    }

    /**
     * Called only at the end of onGetTeacherDataSuccess, after serverData holds the birth values,
     * so the preselection below can find them.
     */
    private fun setUpSpinners() {
        // The placeholder first entry plus 1330..1385 gives 57 entries. Because the placeholder
        // sits at index 0, a stored "1370" lands at index 41.
        val years =
            listOf("سال") + (1330..1385).map { it.toString() }
        val yearAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            years
        )
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.yearSpinner.setAdapter(yearAdapter)
        if (!serverData["birthYear"].isNullOrEmpty()) {
            val position = years.indexOf(serverData["birthYear"].toString())
            // indexOf gives -1 for a stored year outside the range, and in that case the
            // placeholder stays selected.
            if (position != -1) {
                viewBinding.yearSpinner.setSelection(position)
            }
        }

        //Set up the day Spinner

        val daysNamesAdapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.dayNumberList, android.R.layout.simple_spinner_item
        )
        daysNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.daySpinner.setAdapter(daysNamesAdapter)
        if (serverData["birthDay"].isNullOrEmpty().not()) {
            // getPosition matches the stored string exactly against the resource entries. For
            // example, an Int 5 stored as "5" matches only an entry spelled "5".
            val daySelection = daysNamesAdapter.getPosition(serverData["birthDay"].toString())
            viewBinding.daySpinner.setSelection(daySelection)
        }

        //Set up the month Spinner
        val monthNamesAdapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.monthNumberList, android.R.layout.simple_spinner_item
        )
        monthNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.monthSpinner.setAdapter(monthNamesAdapter)
        if (serverData["birthMonth"].isNullOrEmpty().not()) {
            val monthSelection = monthNamesAdapter.getPosition(serverData["birthMonth"].toString())
            viewBinding.monthSpinner.setSelection(monthSelection)
        }

        // The callback uses this captured binding instead of the viewBinding getter, which would
        // throw if the view were destroyed before the callback runs.
        val binding = viewBinding
        binding.loadingView.completeLoading { binding.loadingView.gone() }
    }

    private fun onClickListeners() {
        viewBinding.saveButton.setOnClickListener { checkValidData() }
        viewBinding.personnelPicture.setOnClickListener { openFilePicker() }
        viewBinding.addPictureImageView.setOnClickListener { openFilePicker() }
        // Retry after a failed fetch. Each tap decrements viewModel.errorCounter, and when it
        // reaches exactly zero the loading view switches to its exit action, which finishes the
        // activity. The fetch is still re-requested on that same tap. The counter lives in the
        // view model, so it is not reset when the view is recreated.
        viewBinding.loadingView.setOnRetryButtonClickListener {
            viewModel.errorCounter--
            if (viewModel.errorCounter == 0) {
                viewBinding.loadingView.exitFromApp { requireActivity().finish() }
            }
            viewModel.getTeacherData()
        }
    }

    private fun setViews() {
        // Numeric keyboard plus length caps of 10 and 8 characters, matching the digit counts that
        // checkLength and checkNullAndLength require for these two fields.
        viewBinding.nationalCodeField.fieldEditText.inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.nationalCodeField.fieldEditText.filters =
            arrayOf(InputFilter.LengthFilter(10))

        viewBinding.personnelCodeField.fieldEditText.inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.personnelCodeField.fieldEditText.filters =
            arrayOf(InputFilter.LengthFilter(8))
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, before
     * it is created, as registerForActivityResult requires. Results other than RESULT_OK, and
     * results without a data URI, are ignored.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    handleSelectedFile(uri)
                }
            }
        }

    private fun openFilePicker() {
        // The type field holds a single wildcard, and EXTRA_MIME_TYPES narrows the document picker
        // to PNG and JPEG.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
        }
        filePickerLauncher.launch(intent)
    }

    private var selectedFile: File? = null

    /**
     * Save stays disabled while the pick is processed. If the size check rejects the file, save is
     * re-enabled and the previously prepared upload part is left as it was; otherwise
     * makeFileReadyToUpload re-enables it.
     */
    private fun handleSelectedFile(uri: Uri) {
        // Get the file details
        viewBinding.saveButton.isEnabled = false
        // Size is measured on the cached copy written by getFileFromUri. The later call in this
        // method and the one in makeFileReadyToUpload copy into the same cache file again.
        if (!validateFileSize(getFileFromUri(uri))) {
            viewBinding.saveButton.isEnabled = true
            return // Do not proceed if file size validation fails
        }
        selectedFile = getFileFromUri(uri) // Store the selected file
        selectedFileUri = uri // Store the URI as well for displaying the image

        val fileName = getFileName(uri)

        // Only the preview depends on this check: an image MIME type shows the picture, any other
        // type shows a toast, and a null type shows nothing.
        checkFileType(uri)

        Toast.makeText(requireContext(), "Selected file: $fileName", Toast.LENGTH_SHORT).show()
        // Prepare the file for upload
        makeFileReadyToUpload(uri)
    }

    /**
     * The MIME type comes from the copied file's extension, not from the resolver. For example,
     * "Photo.JPG" becomes "jpg" and then image/jpeg, while "scan.webp" becomes
     * application/octet-stream. The part is sent under the multipart field name "photo".
     */
    private fun makeFileReadyToUpload(uri: Uri) {
        viewBinding.saveButton.isEnabled = true
        val file = getFileFromUri(uri)

        val fileMimeType = when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            else -> "application/octet-stream"
        }
        // Store the file part to be uploaded later
        val requestBody = ProgressRequestBody(file, fileMimeType)
        val filePart = MultipartBody.Part.createFormData(
            "photo", file.name, requestBody
        )
        // Kept in the view model, where checkValidData and requestToSaveChanges read it to decide
        // whether an upload is needed; it survives view recreation.
        viewModel.personalPictureUploaded = filePart
    }

    private fun checkFileType(uri: Uri) {
        // Check if the URI points to an image
        val fileType = requireContext().contentResolver.getType(uri)
        if (fileType != null) {
            logger(fileType, "ajflzokijelfiowzewsizwofsie")
            if (fileType.startsWith("image/")) {
                // It's an image, show preview
                showImagePreview(uri)
            } else {
                // Not an image file
                Toast.makeText(
                    requireContext(),
                    getString(R.string.not_supported_format),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showImagePreview(uri: Uri) {
        // Clearing first cancels any pending load into this view, such as the server photo
        // requested in onGetTeacherDataSuccess, so that load cannot replace the picked preview.
        Glide.with(requireActivity()).clear(viewBinding.personnelPicture)
        Glide.with(requireActivity())
            .load(uri) // The URI of the image to display
            .placeholder(R.drawable.placeholder_picture)
            .into(viewBinding.personnelPicture)

    }

    // Function to validate file size
    private fun validateFileSize(file: File): Boolean {
        // 10 * 1024 * 1024 = 10,485,760 bytes. The comparison is strict, so a file of exactly that
        // size passes and one of 10,485,761 bytes is rejected with both a snackbar and a toast.
        val maxFileSize = 10 * 1024 * 1024 // 10 MB in bytes
        return if (file.length() > maxFileSize) {
            showErrorSnackBar(
                " حجم سایز بیشتر از 10 مگابایت است. "
            )

            Toast.makeText(
                requireContext(),
                "File size exceeds the limit of 10 MB",
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
    }

    /**
     * The display name is asserted non-null, so a provider that reports no DISPLAY_NAME makes this
     * throw. If openInputStream returns null, the File is returned without being written, so it
     * keeps any earlier contents; if it does not exist, File.length() reports 0 for it.
     */
    private fun getFileFromUri(uri: Uri): File {
        // Create a temporary file in the cache directory
        val cacheDir = requireContext().cacheDir
        val fileName = getFileName(uri)
        val file = cacheFileFor(cacheDir, fileName!!)

        // Open an InputStream to read the file from the content URI
        requireContext().contentResolver.openInputStream(uri)?.use { inputStream ->
            SentryFileOutputStream.Factory.create(file.outputStream(), file).use { outputStream ->
                val buffer = ByteArray(1024)  // Buffer to hold data
                var length: Int
                // Write the contents of the input stream to the file output stream
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            }
        }
        return file
    }

    private fun cacheFileFor(cacheDir: File, fileName: String): File {
        // File(fileName).name keeps only the last path segment, so "../../x.png" becomes "x.png"
        // inside cacheDir.
        val file = File(cacheDir, File(fileName).name)
        val basePath = cacheDir.canonicalPath + File.separator
        // Rejects names that still resolve outside the cache directory. For ".", the canonical
        // path equals cacheDir without the trailing separator; for "..", it is cacheDir's parent.
        // Both fail the prefix test and throw IllegalArgumentException. The appended separator
        // also stops a sibling directory whose name merely starts with the cache directory's name
        // from passing.
        if (!file.canonicalPath.startsWith(basePath)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        return file
    }

    /**
     * Returns null when the query yields no cursor, the cursor is empty, or there is no
     * DISPLAY_NAME column. Only the first row is read, and use closes the cursor.
     */
    private fun getFileName(uri: Uri): String? {
        // Helper function to get the file name from the URI
        var result: String? = null
        requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    result = cursor.getString(nameIndex)
                }
            }
        }
        return result
    }


    /**
     * Placeholder spinner entries become null through takeIf. The checks are joined with &&, so
     * evaluation stops at the first failure: only that field's error shows, and later fields do
     * not update formData on this attempt. Names go into currentData here, while the codes are
     * stored inside their own check functions.
     */
    private fun checkValidData() {
        // BirthDate
        val day =
            viewBinding.daySpinner.selectedItem.toString().takeIf { it != "روز" }
        val month =
            viewBinding.monthSpinner.selectedItem.toString().takeIf { it != "ماه" }
        val year =
            viewBinding.yearSpinner.selectedItem.toString().takeIf { it != "سال" }
        currentData["birthDay"] = day
        currentData["birthMonth"] = month
        currentData["birthYear"] = year
        currentData["name"] = viewBinding.nameField.fieldEditText.text.toString()
        currentData["lastName"] = viewBinding.lastNameField.fieldEditText.text.toString()
        // A photo is required: either one picked in this session or one the server already has.
        if (viewModel.personalPictureUploaded == null && serverData["personnelPicture"].isNullOrEmpty()) {
            viewBinding.personnelPictureTitle.requestFocus()
            viewBinding.personnelPictureTitle.error = "باید یک عکس پرسنلی بارگذاری کنید."
        } else {
            if (checkNamesValidation(
                    viewBinding.nameField.fieldEditText, "name"
                ) &&
                checkNamesValidation(
                    viewBinding.lastNameField.fieldEditText, "lastName"
                ) &&
                checkLength(
                    10, viewBinding.nationalCodeField.fieldEditText, "nationalCode",
                    "کد ملی باید 10 رقمی باشد.", "کد ملی را وارد کنید."
                ) && checkNullAndLength(
                    8, viewBinding.personnelCodeField.fieldEditText, "personnelCode",
                    "کد پرسنلی باید 8 رقمی باشد."
                ) && checkSpinnerDataValidation(day, "birthDay") && checkSpinnerDataValidation(
                    month, "birthMonth"
                ) && checkSpinnerDataValidation(year, "birthYear")
            ) {
                // Reached only when every check passed, so formData now holds every changed value
                // and null for each unchanged one.
                requestToSaveChanges()
            }
        }
    }

    /**
     * A missing part of the date puts the error on the shared birthDateTitle. For a valid value:
     * if the server had birthDay "7" and "7" is picked, formData gets null; if "8" is picked,
     * formData gets "8".
     */
    private fun checkSpinnerDataValidation(selectedData: String?, key: String): Boolean {
        var isValid: Boolean
        if (selectedData.isNullOrBlank()) {
            viewBinding.birthDateTitle.requestFocus()
            viewBinding.birthDateTitle.error = "باید تاریخ تولد را کامل کنید."
            isValid = false
        } else {
            isValid = true
            if (currentData[key] != serverData[key] && currentData[key] != null) {
                viewModel.formData[key] = currentData[key]
            } else if (currentData[key] == serverData[key]) {
                viewModel.formData[key] = null
            }
        }
        return isValid
    }

    private fun requestToSaveChanges() {
        // Resets and shows the loading view before either request is issued.
        viewBinding.loadingView.onLoading(0)
        viewBinding.loadingView.visible()
        // Both branches exclude the case with no server photo and no picked photo, which
        // checkValidData already blocks. This method is also run by the retry button installed in
        // onGetTeacherDataSuccess.
        if (serverData["personnelPicture"].isNullOrEmpty().not() && viewModel.personalPictureUploaded == null) {
            // formData values are cast to String?. Birth values go through toIntOrNull, so an
            // unchanged (null) entry stays null and "1370" becomes 1370.
            val nationalCodeField = viewModel.formData["nationalCode"] as String?
            val data = PersonalInformationData(
                nationalCode = nationalCodeField?.toString(),
                firstName = viewModel.formData["name"] as String?,
                lastName = viewModel.formData["lastName"] as String?,
                personnelCode = viewModel.formData["personnelCode"] as String?,
                birthDay = (viewModel.formData["birthDay"] as String?)?.toIntOrNull(),
                birthMonth = (viewModel.formData["birthMonth"] as String?)?.toIntOrNull(),
                birthYear = (viewModel.formData["birthYear"] as String?)?.toIntOrNull()
            )
            viewModel.sendTeacherData(data)
        } else if (viewModel.personalPictureUploaded != null) {
            // Only the picture is sent here; the personal data follows in onSendPictureSuccess
            // once the upload reports success.
            viewModel.sendPersonnelPicture(PhotoData(viewModel.personalPictureUploaded!!))
        }
    }

    /**
     * this function checks if the targetView input is not null and validate its length
     */

    private fun checkLength(
        length: Int,
        targetView: EditText,
        key: String,
        errorMessage: String,
        nullErrorMessage: String
    ): Boolean {
        // Regex.matches needs the whole text to match, so with length 10, "123456789" fails with
        // errorMessage, "12345678901" fails too, and blank text fails with nullErrorMessage. This
        // field is therefore required.
        val nationalCodeRegex = Regex("\\d{$length}")
        val isValid: Boolean
        if (!targetView.text.isNullOrBlank() && nationalCodeRegex.matches(targetView.text.toString())) {
            currentData[key] = targetView.text.toString()
            isValid = true
            if (currentData[key] != serverData[key] && currentData[key] != null) {
                viewModel.formData[key] = currentData[key]
            } else if (currentData[key] == serverData[key]) {
                viewModel.formData[key] = null
            }

        } else if (targetView.text.isNullOrBlank()) {
            isValid = false
            targetView.requestFocus()
            targetView.error = nullErrorMessage
        } else {
            isValid = false
            targetView.requestFocus()
            targetView.error = errorMessage
        }
        return isValid
    }

    /**
     * The field is optional: blank text passes, and non-blank text must be exactly length digits.
     */
    private fun checkNullAndLength(
        length: Int,
        targetView: EditText,
        key: String,
        errorMessage: String,
    ): Boolean {
        if (!Regex("\\d{$length}").matches(targetView.text.toString()) && !targetView.text.isNullOrBlank()) {
            targetView.requestFocus()
            targetView.error = errorMessage
            return false
        }
        currentData[key] =
            if (targetView.text.isNullOrBlank()) null else targetView.text.toString()
        // If the server had "12345678" and the field is cleared, currentData becomes null and
        // formData gets "", which is distinct from the null used for unchanged values. If both are
        // null, or both are equal, formData gets null.
        if (currentData[key] != serverData[key] && currentData[key] != null) {
            viewModel.formData[key] = currentData[key]
        } else if (currentData[key] != serverData[key] && currentData[key] == null) {
            viewModel.formData[key] = ""
        } else if (currentData[key] == serverData[key]) {
            viewModel.formData[key] = null
        }
        return true
    }


    /**
     * Validity is the result of RegexHandler.isValidName. The comparison reads currentData[key],
     * which checkValidData fills before calling this.
     */
    private fun checkNamesValidation(targetEditText: EditText, key: String): Boolean {
        return if (RegexHandler.isValidName(targetEditText.text.toString())) {
            if (currentData[key] != serverData[key] && currentData[key] != null) {
                viewModel.formData[key] = currentData[key]
            } else if (currentData[key] == serverData[key]) {
                viewModel.formData[key] = null
            }

            true
        } else {
            targetEditText.requestFocus()
            targetEditText.error = "این فیلد نمیتواند خالی باشد"
            false
        }
    }
    //endregion

    //region collecting data result from server

    private fun collectGetTeacherDataResult() = viewLifecycleOwner.lifecycleScope.launch {
        // Each collector runs in the view lifecycle scope and is cancelled when the view is
        // destroyed, so its handlers only run while the binding exists. Every State variant is
        // mapped to a handler.
        viewModel.getTeacherData.collect { result ->
            when (result) {
                is State.Success -> onGetTeacherDataSuccess(result.data.body)
                is State.Error -> onGetTeacherDataError(result.error)
                is State.Progress -> onGetTeacherDataLoading(result.progress)
            }
        }
    }

    private fun collectSendTeacherDataResult() = viewLifecycleOwner.lifecycleScope.launch {
        // Errors from sending the data go through onGetTeacherDataError, the same handling used
        // for fetch errors.
        viewModel.sendTeacherData.collect { result ->
            when (result) {
                is State.Success -> onSendTeacherDataSuccess()
                is State.Error -> onGetTeacherDataError(result.error)
                is State.Progress -> onSetTeacherDataLoading(result.progress)
            }
        }
    }

    private fun collectUploadPersonnelPicture() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.uploadPersonnelPicture.collect { result ->
            when (result) {
                is State.Success -> onSendPictureSuccess()
                is State.Error -> onUploadPictureError(result.error)
                is State.Progress -> onUploadPictureLoading(result.progress)
            }
        }
    }

    /**
     * 401/403 and 422 show the raw error body in a snackbar, and 500 shows a toast. Other codes,
     * and errors that are not HTTP errors, only switch the loading view to its error state, which
     * every path does at the end. Reading errorBody().string() consumes the response body.
     */
    private fun onUploadPictureError(error: Throwable) {
        logger(error, "ivjaewpohdhwlewfbhspodsdlm")
        if (error is HttpException) {
            when (error.code()) {
                403, 401 -> {
                    val errorBodyString = error.response()?.errorBody()?.string()
                    val message = " خطا : $errorBodyString"

                    showErrorSnackBar(message)
                }

                422 -> {
                    val errorBodyString = error.response()?.errorBody()?.string()
                    val message = " خطا: " + " $errorBodyString"
                    showErrorSnackBar(message)
                }

                500 -> {
                    Toast.makeText(
                        requireContext(),
                        "خطا از سمت سرور",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        viewBinding.loadingView.onError()
    }

    private fun onUploadPictureLoading(progress: Int) {
        // Clears the "photo required" error once upload progress arrives.
        viewBinding.personnelPictureTitle.error = null
        viewBinding.loadingView.onLoading(progress)
    }

    /**
     * Built from formData, so only changed fields are non-null. Birth values are parsed with
     * toInt.
     */
    private fun onSendPictureSuccess() {
        // Once we send the picture successfully, we should also send the other personal information
        val currentPersonalInfo = PersonalInformationData(
            nationalCode = viewModel.formData["nationalCode"] as String?,
            firstName = viewModel.formData["name"] as String?,
            lastName = viewModel.formData["lastName"] as String?,
            personnelCode = viewModel.formData["personnelCode"] as String?,
            birthDay = (viewModel.formData["birthDay"] as String?)?.toInt(),
            birthMonth = (viewModel.formData["birthMonth"] as String?)?.toInt(),
            birthYear = (viewModel.formData["birthYear"] as String?)?.toInt()
        )
        viewModel.sendTeacherData(currentPersonalInfo)
    }

    private fun onSetTeacherDataLoading(progress: Int) {
        viewBinding.loadingView.onLoading(40)
        viewBinding.loadingView.onLoading(progress)
    }

    private fun onSendTeacherDataSuccess() {
        // First and last name joined with one space. The result is written into the shared
        // dashboard body, if present, and into the header.
        val fullName = "${viewBinding.nameField.fieldEditText.text} " +
                "${viewBinding.lastNameField.fieldEditText.text}"
        val data = sharedViewModel.dashboardData?.body
        data?.name = fullName
        viewBinding.teacherInfoLayout.nameTextView.text = fullName
        val binding = viewBinding
        binding.loadingView.completeLoading { binding.loadingView.gone() }
        showSuccessSnackBar(
            message = "اطلاعات شما ذخیره شد."
        )
        // Hands the global splash action and a tag string to navigateOnResume after the success
        // message is shown.
        navigateOnResume(
            R.id.action_global_splashFragment,
            "fragment_personal_information"
        )
    }

    /**
     * this error can be server side error and HTTP error
     */
    private fun onGetTeacherDataError(error: Throwable) {
        logger(error, "ijfosejfzswijzpijfzpijwe")
        if (error is HttpException) {
            when (error.code()) {
                403, 401 -> {
                    val errorBodyString = error.response()?.errorBody()?.string()
                    val message = " خطا: $errorBodyString"
                    showErrorSnackBar(message = message)
                }

                422 -> {
                    showErrorSnackBar(message = "خطایی رخ داده است.")
                }

                500 -> {
                    showErrorSnackBar(
                        message = getString(R.string.server_side_error)
                    )
                }
            }
        }
        viewBinding.loadingView.onError()
    }

     private fun onGetTeacherDataLoading(progress: Int) {
        viewBinding.loadingView.onLoading(progress)
    }

     private fun onGetTeacherDataSuccess(result: PersonalInformationBody) {
        logger(result, "lasjcnlasclzoiqaxcoakkxhs")
        // Replaces the retry listener installed in onClickListeners, so from now on retry re-sends
        // the save instead of re-fetching. It still counts down the same errorCounter.
        viewBinding.loadingView.setOnRetryButtonClickListener {
            viewModel.errorCounter--
            if (viewModel.errorCounter == 0) {
                viewBinding.loadingView.exitFromApp { requireActivity().finish() }
            }
            requestToSaveChanges()
        }
        // white background for an empty personnel code and national code
        if (result.personnelCode == null || result.personnelCode.isEmpty()) {
            viewBinding.personnelCodeField.fieldEditText.setBackgroundResource(R.color.white)
        }
        if (result.nationalCode == null || result.nationalCode.isEmpty()) {
            viewBinding.nationalCodeField.fieldEditText.setBackgroundResource(R.color.white)
        }

        // Birth values are stored as strings so they compare directly with spinner selections; for
        // example, 1370 is stored as "1370".
        if (result.birthYear == null) {
            serverData["birthYear"] = null
            viewBinding.yearSpinner.setBackgroundResource(R.color.white)
        } else serverData["birthYear"] = result.birthYear.toString()

        if (result.birthMonth == null) {
            serverData["birthMonth"] = null
            viewBinding.monthSpinner.setBackgroundResource(R.color.white)
        } else serverData["birthMonth"] = result.birthMonth.toString()

        if (result.birthDay == null) {
            serverData["birthDay"] = null
            viewBinding.daySpinner.setBackgroundResource(R.color.white)
        } else serverData["birthDay"] = result.birthDay.toString()

        viewBinding.nameField.titleTextView.text = "نام"
        viewBinding.nameField.fieldEditText.setText(result.firstName)

        viewBinding.lastNameField.titleTextView.text = "نام خانوادگی"
        viewBinding.lastNameField.fieldEditText.setText(result.lastName)

        serverData["name"] = result.firstName
        serverData["lastName"] = result.lastName
        serverData["nationalCode"] = result.nationalCode
        serverData["personnelCode"] = result.personnelCode
        serverData["personnelPicture"] = result.photo
        viewBinding.nationalCodeField.titleTextView.text = "کد ملی"
        viewBinding.nationalCodeField.fieldEditText.setText(result.nationalCode ?: "")


        viewBinding.personnelCodeField.titleTextView.text = "کد پرسنلی"
        viewBinding.personnelCodeField.fieldEditText.setText(
            result.personnelCode ?: ""
        )
        // skipMemoryCache together with DiskCacheStrategy.NONE makes Glide fetch the photo URL
        // anew on every load instead of using a cached copy.
        Glide.with(requireActivity()).load(result.photo)
            .skipMemoryCache(true)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .placeholder(R.drawable.placeholder_picture)
            .into(viewBinding.personnelPicture)
        // Runs last because it reads the birth values just put into serverData, and it ends the
        // loading state.
        setUpSpinners()
    }
    //endregion

    // region handling teacher info layout views

    private fun initiateTeacherInfoLayout() {
        // Fills the header from the activity-scoped dashboard data and hides its back button.
        val teacherInfo = sharedViewModel.dashboardData!!.body!!
        with(viewBinding.teacherInfoLayout) {
            nameTextView.text = teacherInfo.name
            backButton.gone()
            teacherView.pointTextView.text = teacherInfo.point.toString()
            avatar.loadTeacherAvatar(teacherInfo.avatarId)
        }
    }


    //endregion
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's layoutInflater and no parent; the view lifecycle observer
        // releases the binding when the view is destroyed.
        _viewBinding = FragmentPersonalInformationBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All further setup waits for the view lifecycle observer's onCreate.
        addViewLifecycleObserver()
    }

}

package ir.taldalia.zibaziteacher.model.information

import okhttp3.MultipartBody

/**
 * The picked photo as a multipart part; only photo is sent to teacher-photo.
 */
data class PhotoData(val photo: MultipartBody.Part)

/*
 * Wraps one OkHttp multipart part that carries the file to upload.
 */
package ir.taldalia.zibaziteacher.model.upload

import okhttp3.MultipartBody

data class UploadData(
    val file: MultipartBody.Part,
)

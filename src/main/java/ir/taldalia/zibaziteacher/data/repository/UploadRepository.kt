/*
 * Declares the upload operations, each returning a Flow of State so callers collect a request's
 * outcome as emitted values rather than a direct return value.
 */
package ir.taldalia.zibaziteacher.data.repository

import ir.taldalia.zibaziteacher.model.Result
import ir.taldalia.zibaziteacher.model.chllenge.info.UploadResult
import ir.taldalia.zibaziteacher.model.information.PhotoData
import ir.taldalia.zibaziteacher.model.upload.UploadData
import ir.taldalia.zibaziteacher.util.State

import kotlinx.coroutines.flow.Flow

interface UploadRepository {
    fun uploadFile(uploadData: UploadData): Flow<State<UploadResult>>
    fun sendPersonnelPicture(personnelPicture: PhotoData): Flow<State<Result>>
}

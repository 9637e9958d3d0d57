/*
 * Streams a file as an OkHttp request body and reports upload progress through a shared flow.
 * writeTo copies the file to the sink in 8192-byte chunks. After each chunk it launches a
 * coroutine on the main dispatcher, which emits the totals so far.
 */
package ir.taldalia.zibaziteacher.util

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val file: File, private val contentType: String) : RequestBody() {

    data class ProgressData(
        val totalBytes: Long, val uploadedBytes: Long, val progress: Int
    )

    /**
     * Has no replay and no extra buffer, so values emitted while nothing collects are lost, and
     * each emit suspends until the current collectors take the value.
     */
    private val _progressFlow = MutableSharedFlow<ProgressData>()
    val progressFlow: SharedFlow<ProgressData> = _progressFlow.asSharedFlow()



    override fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val totalBytes = contentLength()
        var uploadedBytes: Long = 0

        val buffer = ByteArray(8192)
        SentryFileInputStream
            .Factory
            .create(FileInputStream(file),file)
            .use { inputStream ->
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    sink.write(buffer, 0, bytesRead)
                    uploadedBytes += bytesRead

                    // Percent of the file length written so far; for example, 8192 of 20000 bytes
                    // gives 819200 / 20000 = 40. An empty file returns -1 on its first read, so
                    // the loop never divides by zero.
                    val progress = ((uploadedBytes * 100) / totalBytes).toInt()
                    // Emit progress update using the SharedFlow
                    val progressData = ProgressData(totalBytes, uploadedBytes, progress)
                    CoroutineScope(Dispatchers.Main).launch {

                        _progressFlow.emit(progressData)
                    }
                }
            }

    }
}

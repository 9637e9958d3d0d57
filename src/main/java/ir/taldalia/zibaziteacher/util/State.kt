package ir.taldalia.zibaziteacher.util

sealed class State<T> {
    class Success<T>(val data: T) : State<T>()
    class Error<T>(val error: Throwable) : State<T>()
    class Progress<T>(val totalBytes: Int, val downloadedBytes: Int) : State<T>() {
        /**
         * Integer percent, e.g. 50 of 200 gives 25. It is 0 when the total is unknown.
         */
        val progress = if (totalBytes > 0) (downloadedBytes * 100 / totalBytes) else 0

        constructor() : this(0, 0)
    }
}

package ir.taldalia.zibaziteacher.util

sealed class State<T> {
    class Success<T>(val data: T) : State<T>()
    class Error<T>(val error: Throwable) : State<T>()
    class Progress<T>(val totalBytes: Int, val downloadedBytes: Int) : State<T>() {
        /**
         * Integer percent, e.g. 50 of 200 gives 25. It is 0 when the total is unknown.
         */
        val progress = if (totalBytes > 0) (downloadedBytes.toLong() * 100 / totalBytes).toInt() else 0

        constructor() : this(0, 0)
    }

    /**
     * Each runs its action only for its own case and returns this State, so they chain.
     */
    fun onSuccess(action: (T) -> Unit) = apply { if (this is Success) action(data) }

    fun onError(action: (Throwable) -> Unit) = apply { if (this is Error) action(error) }
}

/*
 * Holds extension helpers for an Android app: network calls and file downloads turned into Flows
 * of State, animators, media players and navigation tied to lifecycles, Glide image loading from
 * app-private folders, blurring, and styled Snackbars. apiCall and download emit Progress first
 * and then Success or Error, with their upstream work on Dispatchers.IO; download hands the byte
 * copy to downloadWithProgress. The folder getters under filesDir create their folder when it is
 * missing, and the avatar and banner loaders build file paths from them, falling back to default
 * files or a drawable. The blur helpers wait through doActionWhenAllViewsReady, then use
 * RenderEffect on API 31 and above or a RenderScript-blurred snapshot below it.
 */
package ir.taldalia.zibaziteacher.util

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar

import io.sentry.instrumentation.file.SentryFileOutputStream

import ir.taldalia.zibaziteacher.R
import ir.taldalia.zibaziteacher.model.avatar.show.UserAvatar
import ir.taldalia.zibaziteacher.view.Button

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * A non-2xx response or a null body becomes an Error that wraps an HttpException built from the
 * response. An exception thrown by the call itself is turned into an Error by catch, so collectors
 * see Progress followed by exactly one Success or Error.
 */
fun <T> apiCall(apiCall: suspend () -> Response<T>): Flow<State<T>> = flow {
    emit(State.Progress())
    val response = apiCall()
    val body = response.body()
    if (response.isSuccessful && body != null) {
        emit(State.Success<T>(body))
    } else {
        emit(State.Error(HttpException(response)))
    }
}.catch {
    emit(State.Error(it))
}.flowOn(Dispatchers.IO)

fun download(
    dir: File,
    name: String,
    apiCall: suspend () -> Response<ResponseBody>,
): Flow<State<File>> = flow {
    // The folder is created before any state is emitted, so both the reuse check and
    // downloadWithProgress can assume it exists.
    dir.mkdirs()
    emit(State.Progress())
    val response = apiCall()
    val body = response.body()
    if (response.isSuccessful && body != null) {
        val file = File(dir, name)
        // Reuse the file if it is already complete
        if (file.exists() && body.contentLength() == file.readBytes().size.toLong()) {
            // Progress(1, 1) marks completion in the same way downloadWithProgress does, so
            // collectors treat a reused file like a finished download.
            emit(State.Progress(1, 1))
            emit(State.Success(file))
        } else {
            file.delete()
            body.downloadWithProgress(dir, name).collect { emit(it) }
        }
    } else {
        emit(State.Error(HttpException(response)))
    }
}.catch {
    // Remove the partial file before reporting the error
    File(dir, name).delete()
    // Rethrowing hands the same exception to the next catch, which reports it; the two catches
    // must stay in this order so the file is gone before Error is emitted.
    throw it
}.catch {
    emit(State.Error(it))
}.flowOn(Dispatchers.IO)

/**
 * requireContext throws if the fragment is not attached to a context.
 */
fun Fragment.getColor(colorId: Int) = ContextCompat.getColor(requireContext(), colorId)

/**
 * explicitNulls = false lets absent JSON fields decode as null for nullable properties and leaves
 * null properties out when encoding; ignoreUnknownKeys lets server fields the models lack pass
 * without an error.
 */
val json = Json {
    explicitNulls = false
    ignoreUnknownKeys = true
}

/**
 * The coroutine runs in lifecycleScope, so collection is cancelled only when the owner is
 * destroyed, and it keeps running while the owner is stopped.
 */
fun <T> LifecycleOwner.collect(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        flow.collect { action(it) }
    }
}

fun Animator.startWithLifecycleBinding(lifecycle: Lifecycle) {
    // The animator is bound to the lifecycle before start, so the binding is in place before the
    // first frame.
    AnimatorLifecycleObserver(this).bindToLifecycle(lifecycle)
    start()
}

/**
 * Only teardown is registered here: when the lifecycle is destroyed, the observer removes itself
 * and cancels the animator. Starting the animator is left to the caller.
 */
fun Animator.startWithLifecycleBounding(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            this@startWithLifecycleBounding.cancelAndRemoveListeners()
        }
    })
}

fun Animator.cancelAndRemoveListeners() {
    // Listeners are removed before cancel, so none of them receives the onAnimationCancel or
    // onAnimationEnd callbacks that cancel would otherwise trigger.
    removeAllListeners()
    cancel()
}

fun Button.loadPictureFromFile(file: File) {
    // Memory and disk caching are both off, so each call decodes the file as it is now, even if it
    // was overwritten at the same path.
    Glide.with(context)
        .load(file)
        .skipMemoryCache(true)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@loadPictureFromFile.drawable = resource
            }

            // Clearing the target leaves the drawable the Button already has.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

fun ImageView.loadImageFromFile(file: File) {
    // runBlocking holds the calling thread until Glide has decoded the file on IO. Any load
    // failure gives a null bitmap, and setImageBitmap(null) then clears the view.
    val bitmap = runBlocking(Dispatchers.IO) {
        try {
            Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(file)
                .skipMemoryCache(true)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }
    setImageBitmap(bitmap)
}

fun ImageView.loadImageFromResources(@DrawableRes resId: Int) {
    // Works like loadImageFromFile, but reads a drawable resource; a failure also clears the
    // image.
    val bitmap = runBlocking(Dispatchers.IO) {
        try {
            Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .load(resId)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }
    setImageBitmap(bitmap)
}

/**
 * MediaPlayer.create returns null when the uri cannot be prepared, and the safe call then skips
 * binding. viewLifecycleOwner requires the fragment's view to exist, so this must run between
 * onCreateView and onDestroyView.
 */
fun Fragment.createMediaPlayerWithLifecycleBounding(
    uri: Uri,
    startIntermediately: Boolean = true,
) = MediaPlayer.create(requireContext(), uri)?.apply {
    bindToLifecycle(viewLifecycleOwner.lifecycle, startIntermediately)
}

fun MediaPlayer?.bindToLifecycle(lifecycle: Lifecycle, startIntermediately: Boolean) {
    // isPaused records only pauses made by this observer, so onResume restarts the player only if
    // onPause stopped it, not if other code stopped it.
    var isPaused = false

    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (isPaused) {
                this@bindToLifecycle?.start()
                isPaused = false
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            this@bindToLifecycle?.apply {
                if (isPlaying) {
                    this.pause()
                    isPaused = true
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // After release the player cannot be used again; code holding a reference must not
            // call it after the lifecycle is destroyed.
            this@bindToLifecycle?.release()
        }
    })

    // With startIntermediately true, playback starts right after the observer is attached, so the
    // first onPause can already pause it.
    if (startIntermediately) this?.start()
}

fun Fragment.disableBackButton() {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing (disable the back button)
        }
    }
    // The callback is registered with this fragment as owner, so it blocks back presses only while
    // the fragment is at least STARTED and is removed when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

fun ImageView.loadAvatarWithItems(
    avatar: UserAvatar?,
    scope: CoroutineScope,
    defaultAvatarProvider: Context.() -> Any,
    avatarDirProvider: Context.(String) -> File,
) {
    if (avatar == null) {
        // With no avatar, whatever defaultAvatarProvider returns (a File, resource id or other
        // Glide model) is loaded as is.
        Glide.with(this).load(context.defaultAvatarProvider()).into(this)
        return
    }

    // Files are looked up in a folder named after the avatar id, which avatarDirProvider maps to a
    // path.
    val directory = context.avatarDirProvider(avatar.id.toString())

    // Get the main image file and the selected item images
    val mainImageFile = File(directory, "main.png")

    // Each selected item is expected as "<itemId>.png" in the same folder; order follows
    // selectedItemIds.
    val selectedItemLayers = avatar.selectedItemIds.map { itemId -> File(directory, "$itemId.png") }

    // Combine the main image layer and selected item layers
    val layers = listOf(mainImageFile) + selectedItemLayers

    // Load and draw the layers
    scope.launch {
        // Glide's submit().get() blocks, so the layers are decoded on IO; a missing or unreadable
        // layer file makes get throw inside the coroutine.
        val drawables = withContext(Dispatchers.IO) {
            layers.map { layer -> Glide.with(context).load(layer).submit().get() }
        }

        // A view inflated in a Hilt fragment has the Activity under a ContextWrapper.
        (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as? Activity)?.let { activity ->
            // Skip drawing when the Activity is finishing or destroyed
            if ((activity.isFinishing || activity.isDestroyed)) {
                // Glide refuses to start a load for a destroyed Activity, so drawing stops here.
                return@launch
            }
            // LayerDrawable draws its array in order, so main.png sits at the bottom and each item
            // is stacked on top in selection order.
            val layerDrawable = LayerDrawable(drawables.toTypedArray())
            Glide.with(context).load(layerDrawable).into(this@loadAvatarWithItems)
        }
    }
}

/**
 * Points to the same file that loadStudentAvatar uses as its fallback.
 */
fun Context.defaultStudentAvatar(): File = File(getAvatarsDir(), "default-student-avatar")

fun Context.getAvatarDir(studentId: Int): File = File(getAvatarsDir(), "students/$studentId")

/**
 * INVISIBLE keeps the view's layout space, GONE gives that space up, and VISIBLE shows the view
 * again.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Convert dp to px
 *
 * @param context The context to access resources.
 * @param dp The value in dp to be converted.
 * @return The converted value in px, represented as a float.
 */
fun dpToPx(context: Context, dp: Float): Float {
    // Example: with density 2.75, 16 dp gives 16 × 2.75 = 44 px.
    val scale = context.resources.displayMetrics.density
    return dp * scale
}

fun Fragment.showStack() {
    val fragmentManager = parentFragmentManager
    val backStackEntryCount = fragmentManager.backStackEntryCount
    for (entry in 0 until backStackEntryCount) {
        val backStackEntry = fragmentManager.getBackStackEntryAt(entry)
        val fragmentName = backStackEntry.name

        // Each back-stack entry's name is used as a fragment tag for the lookup.
        val findFragmentByTag = fragmentManager.findFragmentByTag(fragmentName)
    }
}

fun View.blurCompat(
    radius: Float,
    parent: ViewGroup,
    vararg arrayViews: View,
) = doActionWhenAllViewsReady(parent, arrayViews) {
    // API 31 and above blur while the view is drawn, and a null effect removes the blur. Older
    // versions put a blurred snapshot into the foreground instead.
    if (SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(
            if (radius != 0f)
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            else
                null
        )
    } else {
        foreground = if (radius == 0f) {
            (foreground as? BitmapDrawable)?.bitmap?.recycle()
            null
        } else {
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so on this path the radius
            // must stay in that range.
            createBlurBitmapDrawable(radius)
        }
    }
}

/**
 * Like View.blurCompat, but below API 31 the snapshot is the current video frame rather than the
 * view's drawing cache.
 */
fun PlayerView.blurCompat(
    radius: Float,
    parent: ViewGroup,
    vararg arrayViews: View,
) = doActionWhenAllViewsReady(parent, arrayViews) {
    if (SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(
            if (radius != 0f)
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
            else
                null
        )
    } else {
        foreground = if (radius == 0f) {
            (foreground as? BitmapDrawable)?.bitmap?.recycle()
            null
        } else {
            BitmapDrawable(applyBlurToBitmap(radius))
        }
    }
}

private fun PlayerView.applyBlurToBitmap(radius: Float): Bitmap? {
    val rs = RenderScript.create(context)
    // The cast requires the PlayerView's video surface to be a TextureView; a SurfaceView surface
    // would throw ClassCastException here.
    val bitmap = (videoSurfaceView as TextureView).bitmap

    // When no frame is available, the RenderScript context is destroyed before returning null.
    bitmap ?: return null.also { rs.destroy() }

    // Resize the bitmap to reduce its size
    val resizedBitmap = getResizedBitmap(bitmap, maxSize = 1024)

    // Recycle the original bitmap
    bitmap.recycle()

    // The input and output allocations share one type, and the result is copied back into
    // resizedBitmap, so the returned bitmap holds the blurred pixels.
    val allocation = Allocation.createFromBitmap(
        rs,
        resizedBitmap,
        Allocation.MipmapControl.MIPMAP_NONE,
        Allocation.USAGE_SCRIPT
    )

    val blurredAllocation = Allocation.createTyped(rs, allocation.type)

    // The kernel is created for 4-channel 8-bit pixels, which matches ARGB_8888 bitmaps.
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    blurScript.setRadius(radius)
    blurScript.setInput(allocation)
    blurScript.forEach(blurredAllocation)

    blurredAllocation.copyTo(resizedBitmap)

    // Release RenderScript resources
    rs.destroy()

    return resizedBitmap
}

fun View.createBlurBitmapDrawable(radius: Float): BitmapDrawable {
    // The view is rendered into its drawing cache to get a snapshot of what is on screen now.
    isDrawingCacheEnabled = true
    buildDrawingCache()
    val bitmap = drawingCache

    // Create a copy of the bitmap to avoid the "Immutable bitmap passed to nativeCreateAllocation" error
    val resizedBitmap = Bitmap.createBitmap(getResizedBitmap(bitmap, maxSize = 1024))

    // The cache can be dropped once the copy exists, because the blur works only on the copy.
    destroyDrawingCache()

    val rs = RenderScript.create(context)
    // The steps match applyBlurToBitmap: blur into a second allocation of the same type, then copy
    // back into the copied bitmap.
    val allocation = Allocation.createFromBitmap(rs, resizedBitmap)
    val blurredAllocation = Allocation.createTyped(rs, allocation.type)
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    blurScript.setRadius(radius)
    blurScript.setInput(allocation)
    blurScript.forEach(blurredAllocation)

    blurredAllocation.copyTo(resizedBitmap)

    rs.destroy()

    return BitmapDrawable(resizedBitmap)
}

/**
 * maxSize is a size in KiB. Example: 1920×1080 ARGB_8888 is 8,294,400 bytes, and 1,048,576 /
 * 8,294,400 ≈ 0.1264 scales each side to 242×136. A 100×100 bitmap of 40,000 bytes gives a ratio
 * above 1, which is capped, so its size stays the same.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
    val width = image.width
    val height = image.height
    val bytesPerPixel = bitmapBytesPerPixels(image.config)
    val bitmapSize = width * height * bytesPerPixel
    // The cap at 1 means a bitmap is never enlarged.
    val scaleFactor = ((maxSize * 1024).toFloat() / bitmapSize).coerceAtMost(1f)
    val newWidth = (width * scaleFactor).toInt()
    val newHeight = (height * scaleFactor).toInt()
    return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
}

/**
 * ARGB_8888 and, from API 29, RGBA_F16 count as 4 bytes; RGB_565 and ARGB_4444 count as 2; any
 * other config, null included, counts as 1.
 */
private fun bitmapBytesPerPixels(config: Bitmap.Config?): Int =
    when {
        config == Bitmap.Config.ARGB_8888 || (SDK_INT >= Build.VERSION_CODES.Q && config == Bitmap.Config.RGBA_F16)
        -> 4

        config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444
        -> 2

        else -> 1
    }

fun doActionWhenAllViewsReady(
    parent: ViewGroup,
    views: Array<out View>,
    action: () -> Unit,
) {
    // The action is deferred only if some view has width ≤ 0 and some view has height ≤ 0; an
    // empty array or any other case runs it at once.
    for (view in views) {
        if (view.width <= 0) {
            for (view1 in views) {
                if (view1.height <= 0) {
                    parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            for (view2 in views) {
                                if (view2.width <= 0) {
                                    for (view3 in views) {
                                        if (view3.height <= 0) {
                                            // The listener keeps waiting through later layouts
                                            // under the same condition, then removes itself so the
                                            // action runs once.
                                            return
                                        }
                                    }
                                }
                            }
                            parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            action()
                        }
                    })
                    return
                }
            }
        }
    }
    action()
}

fun LifecycleOwner.doOnResume(action: () -> Unit) {
    // Already resumed: run now. Otherwise a one-shot observer runs the action on the next onResume
    // and then removes itself; a destroyed owner never runs it.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        action()
    } else {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                action()
            }
        })
    }
}

fun Fragment.navigateOnResume(action: NavDirections, destinationLabel: String) {
    val lifecycleOwner = this

    // Navigation happens immediately only if the fragment is resumed, the current destination's
    // label matches and the fragment is added. In every other case the observer below is
    // registered.
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        if (findNavController().currentDestination?.label == destinationLabel) {
            if (this.isAdded) {
                findNavController().navigate(action)
                return
            }
        }
    }
    // Only ON_RESUME has RESUMED as its target state. The observer stays on the view lifecycle, so
    // each later resume with a matching label navigates again.
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.label == destinationLabel) {
                    if (lifecycleOwner.isAdded) {
                        findNavController().navigate(action)
                    }
                }
            }
        }
    })
}


/**
 * Does the same as the NavDirections overload, but navigates by action or destination resource id.
 */
fun Fragment.navigateOnResume(action: Int, destinationLabel: String) {
    val lifecycleOwner = this

    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        if (findNavController().currentDestination?.label == destinationLabel) {
            if (this.isAdded) {
                findNavController().navigate(action)
                return
            }
        }
    }
    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event.targetState == Lifecycle.State.RESUMED) {
                if (findNavController().currentDestination?.label == destinationLabel) {
                    if (lifecycleOwner.isAdded) {
                        findNavController().navigate(action)
                    }
                }
            }
        }
    })
}

fun Context.getEducationalVideo(): File {
    // Returns filesDir/education, creating it when missing; banner images sit below it in per-slug
    // folders.
    val videoDir = File(filesDir.absolutePath + File.separator + "education" + File.separator)
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

fun Context.getThumbnailDir(): File {
    val videoDir = File(filesDir.absolutePath + File.separator + "thumbnail" + File.separator)
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

fun ImageView.loadEducationalVideoBannerPicture(videoSlug: String, fileName: String) {
    val dir = context.getEducationalVideo()
    // The image is read from education/<videoSlug>/<fileName>; when it is absent, the bundled
    // video_banner drawable is shown.
    val img = "$videoSlug/$fileName"
    val mainUrl = File(dir, img)
    logger("mainUrl:${mainUrl.absolutePath}", "nfhkcijedhkzjuwsezijeoe")
    if (mainUrl.exists()) {
        loadImageFromFileAsync(mainUrl)
        logger("mainUrl:${mainUrl.absolutePath}", "nfhkcijedhkzjuwsezijeoe")

    } else {
        logger(videoSlug, "nfhkcijedhkzjuwsezijeoe")
        setImageResource(R.drawable.video_banner)
    }

}

fun View.setBackgroundResourceAsync(res: Int) {
    // Glide.with(this) ties the request to the view's lifecycle; the background is replaced only
    // once decoding finishes.
    Glide.with(this).asBitmap().load(res).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            background = BitmapDrawable(context.resources, resource)
        }

        // Clearing the target keeps the background already set.
        override fun onLoadCleared(placeholder: Drawable?) = Unit /*NOP*/
    })
}

fun ImageView.loadImageFromFileAsync(file: File) {
    // Glide decodes off the main thread and puts the result into the view when ready, unlike the
    // blocking loadImageFromFile.
    Glide.with(context).load(file).into(this)
}

fun ImageView.loadImageFromResourcesAsync(@DrawableRes resId: Int) {
    Glide.with(context).load(resId).into(this)
}

fun ImageView.loadThumbnailGamePicture(fileName: String) {
    val dir = context.getThumbnailDir()
    val mainUrl = File(dir, fileName)
    loadImageFromFileAsync(mainUrl)
}

/**
 * The Glide request is scoped to receiver, which must be a Context or a View; any other type
 * returns without loading.
 */
fun <T, F> ImageView.loadImage(receiver: T, data: F) {
    val isContext = receiver is Context
    if (!isContext && receiver !is View) {
        return
    }
    (if (isContext) Glide.with(receiver as Context) else Glide.with(receiver as View)).load(data).into(this)
}

fun Fragment.pauseSounds() {
    // Sends an implicit broadcast whose sound-id extra is -1; the receiver of that action decides
    // what -1 means.
    requireContext().sendBroadcast(
        Intent("ir.taldalia.zibazi.CHANGE_SOUND").apply { putExtra("ir.taldalia.zibazi.SOUND_ID", -1) }
    )
}

fun Context.getTeacherAvatarDir(): File {

    val videoDir =
        File("${filesDir.absolutePath}${File.separator}avatars/teacher${File.separator}")
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

fun Context.getStudentAvatarDir(): File {

    val videoDir =
        File("${filesDir.absolutePath}${File.separator}avatars/student${File.separator}")
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

/**
 * Depth-first: children are deleted before their folder, because File.delete does not remove a
 * non-empty folder. A path that is not a folder is left untouched.
 */
fun deleteFilesInDirectory(file: File) {

    if (file.isDirectory) {
        val children = file.listFiles()

        // Delete each child file or directory recursively
        for (child in children!!) {
            if (child.isDirectory) {
                deleteFilesInDirectory(child)
            } else {
                child.delete()
            }
        }
        file.delete()
    }
}

/**
 * A missing per-student file falls back to avatars/default-student-avatar.
 */
fun ImageView.loadStudentAvatar(fileName: String) {
    val dir = context.getStudentAvatarDir()
    val mainUrl = File(dir, fileName)
    val mainUrl2 = File(context.getAvatarsDir(),"default-student-avatar")
    loadImageFromFileAsync(if(mainUrl.exists())mainUrl else mainUrl2)
}

/**
 * The teacher avatar file is named after avatarId, with avatars/default-teacher-avatar as
 * fallback.
 */
fun ImageView.loadTeacherAvatar(avatarId: Int) {
    val dir = context.getTeacherAvatarDir()
    val fileName = avatarId.toString()
    val mainUrl = File(dir, fileName)
    val mainUrl2 = File(context.getAvatarsDir(),"default-teacher-avatar")
    loadImageFromFileAsync(if(mainUrl.exists())mainUrl else mainUrl2)
}

fun ImageView.loadSchoolAvatar() {
    loadImageFromFileAsync(File(context.getAvatarsDir(),"default-school-avatar"))
}

fun ImageView.loadClassAvatar() {
    loadImageFromFileAsync(File(context.getAvatarsDir(),"default-class-avatar"))
}

fun extractFileNameFromUrl(url: String): String {
    // The result is the text after the last '/': "a/b/c.png?v=2" gives "c.png?v=2", a string
    // without '/' comes back whole, and a trailing '/' gives "".
    var filename = url.substring(url.lastIndexOf("/") + 1, url.length)
    return filename
}

fun ResponseBody.downloadWithProgress(directory: File, filename: String): Flow<State<File>> = flow {
    val file = File(directory, filename)
    var failed = false
    try {

        directory.mkdirs()
        byteStream().use { inputStream ->
            SentryFileOutputStream.Factory.create(file.outputStream(), file).use { outputStream ->
                val totalBytes = contentLength()
                var emittedBytes = 0f
                // The stream is copied in 8 KiB chunks through Sentry's instrumented file stream.
                val buffer = ByteArray(8192)
                var downloadedBytes = 0L
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    outputStream.write(buffer, 0, read)
                    downloadedBytes += read

                    val progress = downloadedBytes / 1024f / 1024f
                    val emitProgress = progress - emittedBytes / 1024f / 1024f
                    // Progress is emitted once more than 0.1 MiB (104,857.6 bytes) has arrived
                    // since the last emission; with full 8192-byte reads, that is every 13th chunk
                    // (106,496 bytes). Both values are sent in KiB, using integer division.
                    if (emitProgress > 0.1f) {
                        emit(State.Progress(totalBytes.toInt() / 1024, downloadedBytes.toInt() / 1024))
                        emittedBytes = downloadedBytes.toFloat()
                    }
                }
                // An unknown length (-1) skips the size check.
                if (downloadedBytes < totalBytes) throw Exception("missing bytes")
                else if (totalBytes >= 0 && downloadedBytes > totalBytes) throw Exception("too many bytes")
            }
        }
        // Progress(1, 1) marks completion right before Success.
        emit(State.Progress(1, 1))
        emit(State.Success(file))
    } catch (exception: Exception) {
        // The flag lets finally delete the partly written file only when the copy or the size
        // check failed.
        failed = true
        emit(State.Error(exception))
    } finally {
        if (failed) file.delete()
    }
}.catch {
    // Catches failures thrown outside the inner try and reports them as Error as well.
    emit(State.Error(it))
}.flowOn(Dispatchers.IO)

fun Fragment.showSuccessSnackBar(message: String) {
    // isErrorMessage = false selects the second (green) text and background colors.
    showCustomSnackBar(
        message = message,
        actionTextColor = Color.BLACK,
        isErrorMessage = false,
        firstTextColor = R.color.darkRedSnackError,
        secondTextColor = R.color.darkGreenSnackBar,
        firstBackgroundColor = R.color.lightRedSnackError,
        secondBackgroundColor = R.color.lightGreenSnackBar,
        context = this.requireView()
    )
}

fun showCustomSnackBar(
    message: String,
    actionTextColor: Int,
    context: View,
    isErrorMessage: Boolean,
    firstTextColor: Int,
    secondTextColor: Int,
    firstBackgroundColor: Int,
    secondBackgroundColor: Int,
) {
    with(
        Snackbar.make(context, message, Snackbar.LENGTH_SHORT)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .setAction("×") {}
            .setActionTextColor(actionTextColor)
            .setMaxInlineActionWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
    ) {
        changeFont()
        // The color arguments are resource ids, resolved to colors inside setIsErrorMessage.
        setIsErrorMessage(
            isErrorMessage = isErrorMessage,
            firstTextColor = firstTextColor,
            secondTextColor = secondTextColor,
            firstBackgroundColor = firstBackgroundColor,
            secondBackgroundColor = secondBackgroundColor
        )
        show()
    }
}

fun Fragment.showErrorSnackBar(message: String) {
    // isErrorMessage = true selects the first (red) text and background colors.
    showCustomSnackBar(
        message = message,
        actionTextColor = Color.BLACK,
        isErrorMessage = true,
        firstTextColor = R.color.darkRedSnackError,
        secondTextColor = R.color.darkGreenSnackBar,
        firstBackgroundColor = R.color.lightRedSnackError,
        secondBackgroundColor = R.color.lightGreenSnackBar,
        context = this.requireView()
    )
}

fun Snackbar.changeFont() {
    // Material's own message and action TextViews are found by id; the non-null assertions throw
    // if the Snackbar layout lacks them.
    val snackbarTextView =
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
    val snackbarFont = ResourcesCompat.getFont(context, R.font.pelak_fa_medium)
    val snackbarActionTextView =
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)!!
    val snackbarActionFont = ResourcesCompat.getFont(context, R.font.pelak_fa_black)
    snackbarTextView.typeface = snackbarFont
    snackbarActionTextView.typeface = snackbarActionFont
    with(snackbarActionTextView) {
        // textScaleX stretches the "×" glyph horizontally and scaleY enlarges the view vertically,
        // so the close mark appears twice its size in both directions.
        textScaleX = 2f
        scaleY = 2f
    }
}

fun Snackbar.setIsErrorMessage(
    isErrorMessage: Boolean,
    firstTextColor: Int,
    secondTextColor: Int,
    firstBackgroundColor: Int,
    secondBackgroundColor: Int,
) {
    // Each pair of colors is resolved through ContextCompat; true picks the first of the pair and
    // false the second.
    setTextColor(
        ContextCompat.getColor(context, if (isErrorMessage) firstTextColor else secondTextColor)
    )
    setBackgroundTint(
        ContextCompat.getColor(
            context,
            if (isErrorMessage) firstBackgroundColor else secondBackgroundColor
        )
    )
}

/**
 * Only IME_ACTION_DONE is handled: it hides the system bars, which can be shown briefly by
 * swiping, and then clicks the button. Returning true marks the action as handled, and other
 * actions return false so their default handling still runs.
 */
fun EditText.setOnEditorActionListener(button: View, window: Window) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
            button.callOnClick() // Perform the Button click
            true
        } else {
            false
        }
    }
}

fun Context.getAvatarsDir(): File {
    // Every avatar path and default avatar file is resolved under filesDir/avatars, which is
    // created when missing.
    val videoDir = File("${filesDir.absolutePath}${File.separator}avatars${File.separator}")
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir

}

fun logger(message: Any?, tag: String = "") {
    // The tag is appended to a fixed prefix, so logger(x, "net") logs under
    // ZIBAZI_TEACHER_DEBUG_net; a null message is printed as "null".
    Log.d("ZIBAZI_TEACHER_DEBUG_$tag", "$message")
}

fun Context.getVideosDir(): File {
    // Returns filesDir/videos, creating it when missing.
    val videoDir = File("${filesDir.absolutePath}${File.separator}videos${File.separator}")
    if (!videoDir.exists()) videoDir.mkdirs()
    return videoDir
}

/*
 * Loads each avatar layer file with Glide at 320 by 320 pixels, waiting for each load in turn, and
 * returns the drawables in input order.
 */
package ir.taldalia.zibaziteacher.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide

import java.io.File

fun avatarDrawables(avatarLayers: List<File>, view: ImageView): List<Drawable> {

    val drawables = mutableListOf<Drawable>()


    avatarLayers.forEach {
        // A failed load gives null and that layer is skipped, so the result can be shorter than
        // avatarLayers.
        val drawable = try {
            Glide.with(view.context).load(it).submit(320, 320).get()
        } catch (e: Exception) {
            null
        }
        drawable?.let {
            drawables.add(drawable)
        }


    }

    return drawables


}

/*
 * Holds the serializable login payload: a required phone number plus optional device details. The
 * create factory fills every field from the platform Build constants and the context's display
 * metrics, while direct construction may leave the device fields null.
 */
package ir.taldalia.zibaziteacher.model

import android.content.Context
import android.os.Build
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginInfo(
    @SerialName("phonenumber") val phoneNumber: String,
    val model: String? = null,
    val brand: String? = null,
    val manufacture: String? = null,
    @SerialName("api_level") val apiLevel: Int? = null,
    @SerialName("display_size_width") val displaySizeWidth: Int? = null,
    @SerialName("display_size_height") val displaySizeHeight: Int? = null,
){
    companion object{
        /**
         * Device strings are uppercased with Locale.ROOT, so the result does not depend on the
         * device language; for example, Turkish rules would otherwise change how the letter i is
         * cased.
         */
        fun create(context: Context, phoneNumber: String): LoginInfo = LoginInfo(
            phoneNumber = phoneNumber,
            model = Build.MODEL.uppercase(Locale.ROOT),
            brand = Build.BRAND.uppercase(Locale.ROOT),
            manufacture = Build.MANUFACTURER.uppercase(Locale.ROOT),
            apiLevel = Build.VERSION.SDK_INT,
            displaySizeWidth = context.resources.displayMetrics.widthPixels,
            displaySizeHeight = context.resources.displayMetrics.heightPixels,
            )
    }
}

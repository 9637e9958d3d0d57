/*
 * Decodes must_update; the key is required, since there is no default.
 */
package ir.taldalia.zibaziteacher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckAppVersionResult(@SerialName("must_update") val mustUpdate: Boolean)

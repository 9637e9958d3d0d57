/*
 * Decodes a JSON object's access field into one string.
 */
package ir.taldalia.zibaziteacher.model

import kotlinx.serialization.Serializable

@Serializable
data class AccessToken(val access: String)

/*
 * Wraps a WebGameBody under the JSON key body as a Result subtype.
 */
package ir.taldalia.zibaziteacher.model.web.game

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class WebGameJson(
    val body: WebGameBody
) : Result()

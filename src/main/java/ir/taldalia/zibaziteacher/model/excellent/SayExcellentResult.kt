/*
 * A Result subclass whose serialized form nests one SayExcellentBody under the key body.
 */
package ir.taldalia.zibaziteacher.model.excellent

import ir.taldalia.zibaziteacher.model.Result
import kotlinx.serialization.Serializable

@Serializable
data class SayExcellentResult(
    val body: SayExcellentBody
) : Result()

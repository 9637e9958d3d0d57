/*
 * Serializable open base class holding an optional action string, which defaults to null.
 */
package ir.taldalia.zibaziteacher.model

import kotlinx.serialization.Serializable

@Serializable
open class Result(
    val action: String? = null
)

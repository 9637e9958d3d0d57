/*
 * Two-value enum, serialized by its constant names GREEN and ORANGE.
 */
package ir.taldalia.zibaziteacher.model.status.student

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType {
    GREEN,
    ORANGE
}

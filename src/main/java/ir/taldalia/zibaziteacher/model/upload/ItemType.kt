/*
 * Distinguishes whether an upload entry concerns a student or a classroom.
 */
package ir.taldalia.zibaziteacher.model.upload

enum class ItemType { STUDENT, CLASSROOM }

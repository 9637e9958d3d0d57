/*
 * Declares an empty class with no members, state or behaviour.
 */
package ir.taldalia.zibaziteacher.ui.game

class ExternalSyntheticBackport0{
}

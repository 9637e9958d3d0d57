/*
 * Carries a class's name and battery counts between JSON and Android parcels.
 */
package ir.taldalia.zibaziteacher.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys onto these camelCase properties.
 */
@Parcelize
@Serializable
data class Class(
    @SerialName("battery_medal") val batteryMedal: Int,
    @SerialName("daily_battery") val dailyBattery: Int,
    val name: String,
    @SerialName("weekly_battery") val weeklyBattery: Int
): Parcelable

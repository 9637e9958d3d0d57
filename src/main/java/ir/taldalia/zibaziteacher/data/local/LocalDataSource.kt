/*
 * Declares suspend calls to read and write locally kept session values: tokens, current class id,
 * avatar check code, date text and phone number. It also declares a single argument-less
 * deleteAuthCredentials call.
 */
package ir.taldalia.zibaziteacher.data.local

interface LocalDataSource {

    suspend fun getAccessToken(): String?

    suspend fun setAccessToken(accessToken: String?)

    suspend fun getRefreshToken(): String?

    suspend fun setRefreshToken(refreshToken: String?)

    suspend fun setPhoneNumber(phoneNumber: String?)

    suspend fun getCurrentClassId(): Int?

    suspend fun setCurrentClassId(classId: Int?)

    suspend fun getCheckAvatarCode(): String?

    suspend fun setCheckAvatarCode(checkAvatarCode: String?)

    suspend fun getDateText(): String?

    suspend fun setDateText(dateText: String?)

    suspend fun deleteAuthCredentials()
}

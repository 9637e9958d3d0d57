/*
 * Contract for a suspend key-value store of session data: access and refresh tokens, current class
 * id, avatar check code, date text and phone number, each read and written as a nullable value.
 */
package ir.taldalia.zibaziteacher.data.local

interface DataStoreManager {
    suspend fun getAccessToken(): String?
    suspend fun setAccessToken(token: String?)
    suspend fun getRefreshToken(): String?
    suspend fun setRefreshToken(refreshToken: String?)
    suspend fun getCurrentClassId(): Int?
    suspend fun setCurrentClassId(classId: Int?)
    suspend fun getCheckAvatarCode(): String?
    suspend fun setCheckAvatarCode(checkAvatarCode: String?)
    suspend fun getDateText(): String?
    suspend fun setDateText(dateText: String?)
    suspend fun getPhoneNumber(): String?
    suspend fun setPhoneNumber(phoneNumber: String?)
}

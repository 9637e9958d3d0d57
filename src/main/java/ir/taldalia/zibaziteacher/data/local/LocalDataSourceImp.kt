/*
 * Implements LocalDataSource by passing each token, phone number, avatar code, date text and class
 * id read or write straight to the injected DataStoreManager, with no caching or conversion of its
 * own; every method suspends because the store calls do.
 */
package ir.taldalia.zibaziteacher.data.local

import javax.inject.Inject

class LocalDataSourceImp @Inject constructor(
    private val dataStoreManager: DataStoreManager
): LocalDataSource {
    override suspend fun getAccessToken(): String? {
        return dataStoreManager.getAccessToken()
    }

    override suspend fun getRefreshToken(): String? {
        return dataStoreManager.getRefreshToken()
    }

    override suspend fun setAccessToken(accessToken: String?) {
        dataStoreManager.setAccessToken(accessToken)
    }

    override suspend fun setRefreshToken(refreshToken: String?) {
        dataStoreManager.setRefreshToken(refreshToken)
    }

    override suspend fun setPhoneNumber(phoneNumber: String?) {
        dataStoreManager.setPhoneNumber(phoneNumber)
    }

    override suspend fun getCheckAvatarCode(): String? {
        return dataStoreManager.getCheckAvatarCode()
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String?) {
        dataStoreManager.setCheckAvatarCode(checkAvatarCode)
    }

    override suspend fun getDateText(): String? {
        return dataStoreManager.getDateText()
    }

    override suspend fun setDateText(dateText: String?) {
        dataStoreManager.setDateText(dateText)
    }

    override suspend fun getCurrentClassId(): Int? {
        return dataStoreManager.getCurrentClassId()
    }

    override suspend fun setCurrentClassId(classId: Int?) {
        return dataStoreManager.setCurrentClassId(classId)
    }

    /**
     * Writes null to only the access and refresh tokens, so the phone number, avatar code, date
     * text and current class id stay stored after credentials are removed.
     */
    override suspend fun deleteAuthCredentials() {
        dataStoreManager.run {
            setAccessToken(null)
            setRefreshToken(null)
        }
    }

}

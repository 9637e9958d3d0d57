/*
 * Implements DataStoreManager over a Jetpack preferences DataStore. Each stored value is wrapped
 * in a DataStoreEntity that pairs a typed preference key with an in-memory cache. Every override
 * only delegates to the matching entity's get or set, and reads touch disk only until a non-null
 * value is cached.
 */
package ir.taldalia.zibaziteacher.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DataStoreManagerImp(private val context: Context) : DataStoreManager {

    /**
     * This delegate creates the DataStore backed by the preferences file named USER_DATA, reached
     * through the injected context.
     */
    private val Context.dataStore: DataStore<Preferences>
            by preferencesDataStore(name = PREFERENCES_DATA_STORE_FILE_NAME)

    inner class DataStoreEntity<T>(val key: Preferences.Key<T>) {

        // Holds the last value read or written. Null means either not yet loaded or absent, and
        // the code does not tell the two apart.
        private var value: T? = null

        suspend fun get(): T? {
            // A read happens only while the cache is null. It takes the first value the store
            // emits and runs on the IO dispatcher. A missing key leaves the cache null, so the
            // store is read again on every call.
            if (value == null) {
                value = context.dataStore.data.map { it[key] }.flowOn(Dispatchers.IO).first()
            }
            return value
        }

        suspend fun set(input: T?) {
            context.dataStore.edit {
                // A null input removes the key rather than storing it, so a cleared key reads back
                // the same as one never set.
                if (input == null) it.remove(key)
                else it[key] = input
            }
            // The cache is updated only after edit returns, so if the write throws, the old cached
            // value stays.
            value = input
        }
    }

    companion object {
        private const val PREFERENCES_DATA_STORE_FILE_NAME = "USER_DATA"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val CLASS_ID = "CLASS_ID"
        private const val AVATAR_CHECK_CODE = "AVATAR_CHECK_CODE"
        private const val DATE_TEXT = "DATE_TEXT"
        private const val PHONE_NUMBER = "PHONE_NUMBER"
    }

    private var accessToken = DataStoreEntity(stringPreferencesKey(ACCESS_TOKEN))
    private var refreshToken = DataStoreEntity(stringPreferencesKey(REFRESH_TOKEN))
    private var checkAvatarCode = DataStoreEntity(stringPreferencesKey(AVATAR_CHECK_CODE))
    private var dateText = DataStoreEntity(stringPreferencesKey(DATE_TEXT))
    /**
     * Class id is the only integer entry; the others use string keys.
     */
    private var classId = DataStoreEntity(intPreferencesKey(CLASS_ID))
    private var phoneNumber = DataStoreEntity(stringPreferencesKey(PHONE_NUMBER))

    override suspend fun getAccessToken() = accessToken.get()

    override suspend fun setAccessToken(token: String?) {
        this.accessToken.set(token)
    }

    override suspend fun getRefreshToken() = refreshToken.get()

    override suspend fun setRefreshToken(refreshToken: String?) {
        this.refreshToken.set(refreshToken)
    }

    override suspend fun getCurrentClassId() = classId.get()

    override suspend fun setCurrentClassId(classId: Int?) {
        this.classId.set(classId)
    }

    override suspend fun getCheckAvatarCode(): String? {
        return checkAvatarCode.get()
    }

    override suspend fun setCheckAvatarCode(checkAvatarCode: String?) {
        this.checkAvatarCode.set(checkAvatarCode)
    }

    override suspend fun getDateText(): String? {
        return dateText.get()
    }

    override suspend fun setDateText(dateText: String?) {
        this.dateText.set(dateText)
    }

    override suspend fun getPhoneNumber(): String? {
        return phoneNumber.get()
    }

    override suspend fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber.set(phoneNumber)
    }

}

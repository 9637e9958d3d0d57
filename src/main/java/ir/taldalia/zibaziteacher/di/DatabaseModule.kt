/*
 * Builds the local-storage chain. One shared DataStoreManager supplies the stored phone number,
 * and that number is passed with the application context into each FileManager. The order is fixed
 * by the dependencies: the manager first, then the number, then the file manager.
 */
package ir.taldalia.zibaziteacher.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.taldalia.zibaziteacher.data.local.DataStoreManager
import ir.taldalia.zibaziteacher.data.local.DataStoreManagerImp
import ir.taldalia.zibaziteacher.util.FileManager
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Module
object DatabaseModule{
    @Provides
    @Singleton
    fun provideDataStoreManager(@ApplicationContext context: Context): DataStoreManager {
        return DataStoreManagerImp(context)
    }

    // Falls back to "default" when no phone number is stored
    @Provides
    @Named("phoneNumber")
    fun provideCurrentAccountPhoneNumber(dataStoreManager: DataStoreManager): String = runBlocking(Dispatchers.IO) {
        // runBlocking holds the injecting thread until the IO read ends. This provider is
        // unscoped, so the number is read again for each injection.
        dataStoreManager.getPhoneNumber() ?: "default"
    }

    /**
     * Unscoped, so each FileManager takes the phone number read at its creation. A later change
     * reaches only FileManagers built afterwards.
     */
    @Provides
    fun provideFileManager(
        @Named("phoneNumber") phoneNumber: String,
        @ApplicationContext context: Context,
    ): FileManager {
        return FileManager(phoneNumber, context)
    }
}

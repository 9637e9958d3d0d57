/*
 * Supplies the current account's phone number as a String. get() pulls a DataStoreManager from its
 * provider and passes it to the static provideCurrentAccountPhoneNumber, which delegates to
 * DatabaseModule.INSTANCE and rejects a null result.
 */
package ir.taldalia.zibaziteacher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.local.DataStoreManager;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCurrentAccountPhoneNumberFactory implements Factory<String> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public DatabaseModule_ProvideCurrentAccountPhoneNumberFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public String get() {
    return provideCurrentAccountPhoneNumber(dataStoreManagerProvider.get());
  }

  public static DatabaseModule_ProvideCurrentAccountPhoneNumberFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new DatabaseModule_ProvideCurrentAccountPhoneNumberFactory(dataStoreManagerProvider);
  }

  public static String provideCurrentAccountPhoneNumber(DataStoreManager dataStoreManager) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null string.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCurrentAccountPhoneNumber(dataStoreManager));
  }
}

/*
 * Supplies LocalDataSourceImp instances to Dagger. get() pulls a DataStoreManager from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package ir.taldalia.zibaziteacher.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceImp_Factory implements Factory<LocalDataSourceImp> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public LocalDataSourceImp_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LocalDataSourceImp get() {
    // The provider is consulted on each call, so every get() builds a new LocalDataSourceImp.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static LocalDataSourceImp_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new LocalDataSourceImp_Factory(dataStoreManagerProvider);
  }

  public static LocalDataSourceImp newInstance(DataStoreManager dataStoreManager) {
    return new LocalDataSourceImp(dataStoreManager);
  }
}

/*
 * Supplies PhoneNumberRepositoryImp instances to Dagger from a remote and a local data source.
 * get() takes one value from each stored provider and passes them to newInstance, which invokes
 * the constructor. create builds the factory around the same two providers.
 */
package ir.taldalia.zibaziteacher.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.local.LocalDataSource;
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberRepositoryImp_Factory implements Factory<PhoneNumberRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public PhoneNumberRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PhoneNumberRepositoryImp get() {
    // Arguments go remote first, then local, in the constructor's order. The providers are queried
    // only now, not when the factory is created, and each call makes a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static PhoneNumberRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new PhoneNumberRepositoryImp_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static PhoneNumberRepositoryImp newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new PhoneNumberRepositoryImp(remoteDataSource, localDataSource);
  }
}

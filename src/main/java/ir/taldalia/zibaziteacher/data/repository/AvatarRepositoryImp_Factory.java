/*
 * Supplies AvatarRepositoryImp instances to Dagger. get() takes a RemoteDataSource from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package ir.taldalia.zibaziteacher.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarRepositoryImp_Factory implements Factory<AvatarRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AvatarRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AvatarRepositoryImp get() {
    // Each call reads the provider anew and builds a separate repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AvatarRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AvatarRepositoryImp_Factory(remoteDataSourceProvider);
  }

  public static AvatarRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new AvatarRepositoryImp(remoteDataSource);
  }
}

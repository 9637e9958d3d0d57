/*
 * Supplies VideoRepositoryImp instances to Dagger. get() obtains a RemoteDataSource from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package ir.taldalia.zibaziteacher.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepositoryImp_Factory implements Factory<VideoRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public VideoRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VideoRepositoryImp get() {
    // The provider is queried on every call, so each get() returns a separate repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static VideoRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new VideoRepositoryImp_Factory(remoteDataSourceProvider);
  }

  public static VideoRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new VideoRepositoryImp(remoteDataSource);
  }
}

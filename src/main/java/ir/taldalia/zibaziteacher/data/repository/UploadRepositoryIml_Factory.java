/*
 * Supplies UploadRepositoryIml instances to Dagger. get() pulls a RemoteDataSource from the stored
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
public final class UploadRepositoryIml_Factory implements Factory<UploadRepositoryIml> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public UploadRepositoryIml_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UploadRepositoryIml get() {
    // Each call reads the provider again and builds a separate UploadRepositoryIml.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UploadRepositoryIml_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new UploadRepositoryIml_Factory(remoteDataSourceProvider);
  }

  public static UploadRepositoryIml newInstance(RemoteDataSource remoteDataSource) {
    return new UploadRepositoryIml(remoteDataSource);
  }
}

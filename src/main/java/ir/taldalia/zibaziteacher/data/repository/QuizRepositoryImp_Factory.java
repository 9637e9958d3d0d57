/*
 * Supplies QuizRepositoryImp instances to Dagger. get() draws a RemoteDataSource from the stored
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
public final class QuizRepositoryImp_Factory implements Factory<QuizRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public QuizRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public QuizRepositoryImp get() {
    // The provider is read on each call, giving a new repository every time.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static QuizRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new QuizRepositoryImp_Factory(remoteDataSourceProvider);
  }

  public static QuizRepositoryImp newInstance(RemoteDataSource remoteDataSource) {
    return new QuizRepositoryImp(remoteDataSource);
  }
}

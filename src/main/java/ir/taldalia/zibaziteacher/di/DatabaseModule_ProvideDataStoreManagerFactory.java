package ir.taldalia.zibaziteacher.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.data.local.DataStoreManager;

import javax.inject.Provider;

/**
 * Builds the DataStoreManager; the @Singleton scope is applied by the component, not here.
 */
public final class DatabaseModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataStoreManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(contextProvider.get());
  }

  public static DatabaseModule_ProvideDataStoreManagerFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataStoreManagerFactory(contextProvider);
  }

  public static DataStoreManager provideDataStoreManager(Context context) {
    // A null manager from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDataStoreManager(context));
  }
}

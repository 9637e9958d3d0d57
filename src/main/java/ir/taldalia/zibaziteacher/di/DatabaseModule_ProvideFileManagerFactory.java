/*
 * Builds a FileManager from a phone number String and an Android Context. get() resolves the phone
 * number first and the context second, then hands both to the static provideFileManager, which
 * calls DatabaseModule.INSTANCE and throws rather than return null. Nothing is cached here, so
 * each get() asks the module again.
 */
package ir.taldalia.zibaziteacher.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.taldalia.zibaziteacher.util.FileManager;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final Provider<String> phoneNumberProvider;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFileManagerFactory(Provider<String> phoneNumberProvider,
      Provider<Context> contextProvider) {
    this.phoneNumberProvider = phoneNumberProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(phoneNumberProvider.get(), contextProvider.get());
  }

  public static DatabaseModule_ProvideFileManagerFactory create(Provider<String> phoneNumberProvider,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFileManagerFactory(phoneNumberProvider, contextProvider);
  }

  /**
   * Lets callers pass both values directly, without going through the providers; the null check
   * still applies.
   */
  public static FileManager provideFileManager(String phoneNumber, Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFileManager(phoneNumber, context));
  }
}

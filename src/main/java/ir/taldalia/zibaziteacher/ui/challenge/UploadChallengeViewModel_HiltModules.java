/*
 * Registers UploadChallengeViewModel with Hilt's view model maps through two modules. BindsModule
 * maps the class key to the view model typed as ViewModel, and KeyModule adds the same class key
 * to the key set. The outer class cannot be instantiated and only holds the two modules.
 */
package ir.taldalia.zibaziteacher.ui.challenge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadChallengeViewModel_HiltModules {
  private UploadChallengeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadChallengeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UploadChallengeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadChallengeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence flag; the class key is what the key set records.
      return true;
    }
  }
}

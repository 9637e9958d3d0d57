/*
 * Binds AddUserViewModel into Hilt's ViewModel support with two Dagger modules. BindsModule maps
 * the class key to the injected ViewModel instance, and KeyModule adds the same class key to the
 * key set.
 */
package ir.taldalia.zibaziteacher.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddUserViewModel_HiltModules {
  private AddUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the entry under this class key carries meaning.
      return true;
    }
  }
}

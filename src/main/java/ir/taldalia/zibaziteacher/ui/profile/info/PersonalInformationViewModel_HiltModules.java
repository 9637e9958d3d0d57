/*
 * Registers PersonalInformationViewModel with Hilt's ViewModel lookup using two Dagger modules.
 * BindsModule places the injected instance in the ViewModel map under the
 * PersonalInformationViewModel class key, and KeyModule adds the same key to the key set.
 */
package ir.taldalia.zibaziteacher.ui.profile.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalInformationViewModel_HiltModules {
  private PersonalInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value never varies; only the presence of the entry under this class key matters.
      return true;
    }
  }
}

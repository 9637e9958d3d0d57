/*
 * Registers TeacherInfoViewModel with Hilt's view model map via two Dagger modules keyed lazily by
 * the class.
 */
package ir.taldalia.zibaziteacher.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherInfoViewModel_HiltModules {
  private TeacherInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the injected TeacherInfoViewModel in the map as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TeacherInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeacherInfoViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the class key into the key set; the true value is a constant marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TeacherInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

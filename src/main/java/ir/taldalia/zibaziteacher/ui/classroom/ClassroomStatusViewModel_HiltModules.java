/*
 * Registers ClassroomStatusViewModel in Hilt's view-model map in two parts. BindsModule puts the
 * instance binding into the map under the class key. KeyModule adds the same key to the key set,
 * which marks the class as injectable without building it.
 */
package ir.taldalia.zibaziteacher.ui.classroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClassroomStatusViewModel_HiltModules {
  private ClassroomStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClassroomStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClassroomStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClassroomStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}

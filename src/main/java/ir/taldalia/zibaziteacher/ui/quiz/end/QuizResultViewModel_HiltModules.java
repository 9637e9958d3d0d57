/*
 * Registers QuizResultViewModel with Hilt's ViewModel support through two Dagger modules that use
 * the same class key. KeyModule adds that key to the key set. BindsModule binds the view model as
 * a ViewModel into the map under that key.
 */
package ir.taldalia.zibaziteacher.ui.quiz.end;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuizResultViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the class only groups the modules.
   */
  private QuizResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(
        QuizResultViewModel.class
    )
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(
        QuizResultViewModel.class
    )
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(QuizResultViewModel vm);
  }
}

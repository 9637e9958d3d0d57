package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of GameWebViewViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class GameWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GameWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.game.GameWebViewViewModel";
}

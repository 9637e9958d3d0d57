package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of WebGameDetailViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class WebGameDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WebGameDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.game.WebGameDetailViewModel";
}

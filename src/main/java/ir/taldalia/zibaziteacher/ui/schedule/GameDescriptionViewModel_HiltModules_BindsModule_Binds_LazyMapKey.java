package ir.taldalia.zibaziteacher.ui.schedule;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of GameDescriptionViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class GameDescriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GameDescriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.schedule.GameDescriptionViewModel";
}

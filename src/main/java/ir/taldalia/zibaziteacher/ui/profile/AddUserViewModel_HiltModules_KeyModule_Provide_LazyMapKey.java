package ir.taldalia.zibaziteacher.ui.profile;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of AddUserViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class AddUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddUserViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.profile.AddUserViewModel";
}

package ir.taldalia.zibaziteacher.ui.profile.info;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of PersonalInformationViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class PersonalInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PersonalInformationViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.profile.info.PersonalInformationViewModel";
}

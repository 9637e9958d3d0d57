package ir.taldalia.zibaziteacher.ui.challenge;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of UploadChallengeViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class UploadChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UploadChallengeViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.challenge.UploadChallengeViewModel";
}

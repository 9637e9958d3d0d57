package ir.taldalia.zibaziteacher.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of LoginViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.login.LoginViewModel";
}

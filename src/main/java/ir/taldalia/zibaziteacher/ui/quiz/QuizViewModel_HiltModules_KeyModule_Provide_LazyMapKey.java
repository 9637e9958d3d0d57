package ir.taldalia.zibaziteacher.ui.quiz;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of QuizViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class QuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static QuizViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.quiz.QuizViewModel";
}

package ir.taldalia.zibaziteacher.ui.quiz.download;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name of DownloadQuizViewModel, its key in the component's lazy class-key map.
 */
@IdentifierNameString
public final class DownloadQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DownloadQuizViewModel keepFieldType;

  public static String lazyClassKeyName = "ir.taldalia.zibaziteacher.ui.quiz.download.DownloadQuizViewModel";
}

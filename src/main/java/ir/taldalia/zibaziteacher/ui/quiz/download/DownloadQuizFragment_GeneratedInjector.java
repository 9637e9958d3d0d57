/*
 * Declares the hook the Hilt component calls to inject a DownloadQuizFragment.
 */
package ir.taldalia.zibaziteacher.ui.quiz.download;

public interface DownloadQuizFragment_GeneratedInjector {
  void injectDownloadQuizFragment(DownloadQuizFragment downloadQuizFragment);
}

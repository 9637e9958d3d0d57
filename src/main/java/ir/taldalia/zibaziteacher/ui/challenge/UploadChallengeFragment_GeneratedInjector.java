/*
 * Declares the hook that injects dependencies into an UploadChallengeFragment instance.
 */
package ir.taldalia.zibaziteacher.ui.challenge;

public interface UploadChallengeFragment_GeneratedInjector {
  void injectUploadChallengeFragment(UploadChallengeFragment uploadChallengeFragment);
}

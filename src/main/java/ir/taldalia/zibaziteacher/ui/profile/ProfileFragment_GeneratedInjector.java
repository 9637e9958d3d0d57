/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * ProfileFragment.
 */
package ir.taldalia.zibaziteacher.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}

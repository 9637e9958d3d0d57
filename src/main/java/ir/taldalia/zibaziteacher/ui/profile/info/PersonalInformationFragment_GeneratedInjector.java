/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * PersonalInformationFragment.
 */
package ir.taldalia.zibaziteacher.ui.profile.info;

public interface PersonalInformationFragment_GeneratedInjector {
  void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);
}

/*
 * Declares the one method an implementing class uses to inject dependencies into a LoginFragment.
 */
package ir.taldalia.zibaziteacher.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}

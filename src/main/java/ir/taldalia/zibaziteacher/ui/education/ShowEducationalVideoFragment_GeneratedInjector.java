/*
 * Declares the Hilt component method that injects a ShowEducationalVideoFragment's dependencies.
 */
package ir.taldalia.zibaziteacher.ui.education;

public interface ShowEducationalVideoFragment_GeneratedInjector {
  void injectShowEducationalVideoFragment(ShowEducationalVideoFragment showEducationalVideoFragment);
}

/*
 * Declares the Hilt component method that injects an EducationalVideoFragment's dependencies.
 */
package ir.taldalia.zibaziteacher.ui.education;

public interface EducationalVideoFragment_GeneratedInjector {
  void injectEducationalVideoFragment(EducationalVideoFragment educationalVideoFragment);
}

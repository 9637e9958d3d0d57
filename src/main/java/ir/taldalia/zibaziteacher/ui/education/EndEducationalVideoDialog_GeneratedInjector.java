/*
 * Declares the Hilt component method that injects an EndEducationalVideoDialog's dependencies.
 */
package ir.taldalia.zibaziteacher.ui.education;

public interface EndEducationalVideoDialog_GeneratedInjector {
  void injectEndEducationalVideoDialog(EndEducationalVideoDialog endEducationalVideoDialog);
}

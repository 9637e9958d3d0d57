/*
 * Declares one callback through which a GameDescriptionFragment receives its injected fields.
 */
package ir.taldalia.zibaziteacher.ui.schedule;

public interface GameDescriptionFragment_GeneratedInjector {
  void injectGameDescriptionFragment(GameDescriptionFragment gameDescriptionFragment);
}

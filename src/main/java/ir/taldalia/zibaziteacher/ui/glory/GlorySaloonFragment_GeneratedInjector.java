/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * GlorySaloonFragment.
 */
package ir.taldalia.zibaziteacher.ui.glory;

public interface GlorySaloonFragment_GeneratedInjector {
  void injectGlorySaloonFragment(GlorySaloonFragment glorySaloonFragment);
}

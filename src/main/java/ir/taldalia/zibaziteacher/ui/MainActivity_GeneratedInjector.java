/*
 * Declares the hook that injects dependencies into a MainActivity instance.
 */
package ir.taldalia.zibaziteacher.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

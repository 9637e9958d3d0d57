/*
 * Declares the Hilt component method that injects a DashboardFragment's dependencies.
 */
package ir.taldalia.zibaziteacher.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}

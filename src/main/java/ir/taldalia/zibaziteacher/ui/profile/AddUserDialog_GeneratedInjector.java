/*
 * Declares the one method an implementing class uses to inject dependencies into an AddUserDialog.
 */
package ir.taldalia.zibaziteacher.ui.profile;

public interface AddUserDialog_GeneratedInjector {
  void injectAddUserDialog(AddUserDialog addUserDialog);
}

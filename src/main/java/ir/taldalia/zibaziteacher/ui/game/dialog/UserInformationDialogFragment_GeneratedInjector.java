/*
 * Declares the one method an implementing class uses to inject dependencies into a
 * UserInformationDialogFragment.
 */
package ir.taldalia.zibaziteacher.ui.game.dialog;

public interface UserInformationDialogFragment_GeneratedInjector {
  void injectUserInformationDialogFragment(UserInformationDialogFragment userInformationDialogFragment);
}

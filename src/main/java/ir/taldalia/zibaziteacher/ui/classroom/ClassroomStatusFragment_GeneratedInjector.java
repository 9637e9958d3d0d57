/*
 * Declares the Hilt component method that injects a ClassroomStatusFragment's dependencies.
 */
package ir.taldalia.zibaziteacher.ui.classroom;

public interface ClassroomStatusFragment_GeneratedInjector {
  void injectClassroomStatusFragment(ClassroomStatusFragment classroomStatusFragment);
}

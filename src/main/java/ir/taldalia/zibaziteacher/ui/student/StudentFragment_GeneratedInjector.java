package ir.taldalia.zibaziteacher.ui.student;

/**
 * Hilt's component implements this to fill this fragment's injected fields.
 */
public interface StudentFragment_GeneratedInjector {
  void injectStudentFragment(StudentFragment studentFragment);
}

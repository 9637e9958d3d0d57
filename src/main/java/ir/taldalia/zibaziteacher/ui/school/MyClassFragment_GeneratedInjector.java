/*
 * Declares one callback through which a MyClassFragment receives its injected fields.
 */
package ir.taldalia.zibaziteacher.ui.school;

public interface MyClassFragment_GeneratedInjector {
  void injectMyClassFragment(MyClassFragment myClassFragment);
}

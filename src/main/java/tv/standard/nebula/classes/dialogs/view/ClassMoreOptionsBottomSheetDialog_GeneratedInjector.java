/*
 * Declares the method the Hilt component implements to fill the injected fields of a
 * ClassMoreOptionsBottomSheetDialog.
 */
package tv.standard.nebula.classes.dialogs.view;

public interface ClassMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectClassMoreOptionsBottomSheetDialog(ClassMoreOptionsBottomSheetDialog classMoreOptionsBottomSheetDialog);
}

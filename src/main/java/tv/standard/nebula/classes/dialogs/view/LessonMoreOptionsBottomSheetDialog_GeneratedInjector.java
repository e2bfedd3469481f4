/*
 * Declares the method the Hilt component implements to fill the injected fields of a
 * LessonMoreOptionsBottomSheetDialog.
 */
package tv.standard.nebula.classes.dialogs.view;

public interface LessonMoreOptionsBottomSheetDialog_GeneratedInjector {
  void injectLessonMoreOptionsBottomSheetDialog(LessonMoreOptionsBottomSheetDialog lessonMoreOptionsBottomSheetDialog);
}

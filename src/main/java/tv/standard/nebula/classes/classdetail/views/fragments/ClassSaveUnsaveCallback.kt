/*
 * Reports a class's saved or unsaved result as a Boolean.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

interface ClassSaveUnsaveCallback {
    fun classSavedUnsaved(saved: Boolean)
}

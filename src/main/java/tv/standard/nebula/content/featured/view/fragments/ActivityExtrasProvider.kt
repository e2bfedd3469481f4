package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from the given producer, or the activity's default creation extras
 * when there is no producer or it returns null.
 */
class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
    ) : () -> CreationExtras {
    /**
     * A non-null producer result wins; otherwise requireActivity throws IllegalStateException when
     * the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

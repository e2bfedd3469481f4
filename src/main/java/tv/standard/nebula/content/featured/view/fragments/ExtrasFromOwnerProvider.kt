package tv.standard.nebula.content.featured.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the produced extras, else the default extras of the resolved owner, else empty extras.
 */
class ExtrasFromOwnerProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Order matters: a non-null producer result wins, then the owner's defaults if it implements
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}

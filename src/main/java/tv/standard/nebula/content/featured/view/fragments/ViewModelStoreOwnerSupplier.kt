package tv.standard.nebula.content.featured.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Passthrough that returns the owner produced by the given ownerProducer.
 */
class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invocation; this supplier caches nothing itself.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

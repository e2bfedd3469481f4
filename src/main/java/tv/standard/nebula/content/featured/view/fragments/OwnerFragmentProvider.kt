package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself as the owner.
 */
class OwnerFragmentProvider(private val fragment: Fragment): () -> Fragment {
    /**
     * Hands back the same fragment instance on every call.
     */
    override fun invoke() = fragment
}

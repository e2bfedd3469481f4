/*
 * Shows a class's resources text in a fragment that reads its arguments through Mavericks args and
 * has no view model. onViewCreated calls invalidate, which passes a non-null resources value to
 * parse on the text view; when resources is null the view keeps its layout content. newInstance
 * must be used to create the fragment, since it stores the args in the arguments bundle that args
 * reads. provideMocks builds mocks from mock class resources only.
 */
package tv.standard.nebula.classes.classdetail.views.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.args
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.mocking.mockNoViewModels
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentClassResourcesBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.ui.extensions.parse

class ClassResourcesFragment : Fragment(R.layout.fragment_class_resources), MockableMavericksView {

    private val binding: FragmentClassResourcesBinding by FragmentViewBindingDelegate(
        FragmentClassResourcesBinding::class.java,
        this
    )
    private val args by args<ClassResourcesArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after super.onViewCreated, because invalidate uses binding, which needs the
        // created view.
        invalidate()
    }

    override fun invalidate() {
        args.resources?.let { binding.resourcesTextView.parse(it) }
    }

    override fun provideMocks(): MockBuilder<ClassResourcesFragment, ClassResourcesArgs> {
        return mockNoViewModels(ClassResourcesArgs(mockNebulaClass().resources))
    }

    companion object {
        fun newInstance(args: ClassResourcesArgs): ClassResourcesFragment {
            return ClassResourcesFragment().apply {
                // asMavericksArgs puts args in a Bundle, which args later reads from arguments.
                arguments = args.asMavericksArgs()
            }
        }
    }
}

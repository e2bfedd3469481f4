/*
 * Shows a class's about text from its Mavericks arguments, with no view model behind it.
 * newInstance packs ClassAboutArgs into the fragment's arguments, args reads them back, and
 * onViewCreated calls invalidate once so the text is bound only after the view exists.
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
import tv.standard.nebula.content.featured.databinding.FragmentClassAboutBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.ui.extensions.parse

class ClassAboutFragment : Fragment(R.layout.fragment_class_about), MockableMavericksView {

    private val binding: FragmentClassAboutBinding by FragmentViewBindingDelegate(FragmentClassAboutBinding::class.java, this)
    private val args: ClassAboutArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No view model state drives invalidate here, so this single call is what fills the view.
        invalidate()
    }

    override fun invalidate() {
        // A null about leaves the text view as the layout set it.
        args.about?.let {
            binding.aboutTextView.parse(it)
        }
    }

    override fun provideMocks(): MockBuilder<ClassAboutFragment, ClassAboutArgs> {
        val mockClass = mockNebulaClass()
        return mockNoViewModels(ClassAboutArgs(about = mockClass.description))
    }

    companion object {
        fun newInstance(args: ClassAboutArgs) = ClassAboutFragment().apply {
            // The args delegate reads from these arguments, so a fragment built without
            // newInstance has nothing for args to read.
            arguments = args.asMavericksArgs()
        }
    }
}

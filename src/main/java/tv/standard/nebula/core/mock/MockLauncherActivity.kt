package tv.standard.nebula.core.mock

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.core.databinding.ActivityMockLauncherBinding
import tv.standard.nebula.core.viewBinding

/**
 * Debug host that shows one fragment, named in its intent, with mocked state. Being a Hilt entry
 * point, it can host the app's injected fragments.
 */
@AndroidEntryPoint
class MockLauncherActivity : Hilt_MockLauncherActivity() {

    private val binding by viewBinding(ActivityMockLauncherBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME)
        if (savedInstanceState == null && fragmentClassName != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS_NAME = "EXTRA_FRAGMENT_CLASS_NAME"
        const val EXTRA_FRAGMENT_ARGUMENTS = "EXTRA_FRAGMENT_ARGUMENTS"
    }
}

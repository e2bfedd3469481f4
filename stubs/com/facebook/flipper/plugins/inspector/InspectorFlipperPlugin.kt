// Stand-in for Flipper's layout inspector plugin (flipper): the plugin the app registers.
package com.facebook.flipper.plugins.inspector

import android.content.Context
import com.facebook.flipper.core.FlipperPlugin

class InspectorFlipperPlugin(context: Context, descriptorMapping: DescriptorMapping) : FlipperPlugin {
    override val id = "Inspector"
}

/*
 * Builds the app-wide Flipper debugging client for Hilt and registers its plugins for crashes,
 * databases, navigation, network traffic and the layout inspector. Because the method is marked as
 * a singleton, Hilt runs this setup once and shares the same client with every place that injects
 * it.
 */
package tv.standard.nebula.flipper.di.hilt.modules

import android.content.Context
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.core.FlipperClient
import com.facebook.flipper.plugins.crashreporter.CrashReporterPlugin
import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin
import com.facebook.flipper.plugins.inspector.DescriptorMapping
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.navigation.NavigationFlipperPlugin
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class FlipperModule {

    @Provides
    @Singleton
    fun provideFlipper(@ApplicationContext context: Context): FlipperClient {
        // SoLoader loads Flipper's native libraries, so it has to be set up before
        // AndroidFlipperClient.getInstance is called. Plugins are then added one at a time to the
        // single client.
        SoLoader.init(context, false)
        val flipperClient = AndroidFlipperClient.getInstance(context)
        flipperClient.addPlugin(CrashReporterPlugin.getInstance())
        flipperClient.addPlugin(DatabasesFlipperPlugin(context))
        flipperClient.addPlugin(NavigationFlipperPlugin.getInstance())
        flipperClient.addPlugin(NetworkFlipperPlugin())
        flipperClient.addPlugin(InspectorFlipperPlugin(context, DescriptorMapping.withDefaults()))
        return flipperClient
    }
}

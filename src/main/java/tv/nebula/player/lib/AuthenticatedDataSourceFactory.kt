/*
 * Builds HTTP data sources that carry auth and app-identity headers. Each call fetches a content
 * token by blocking on the repository. It then tags a new source from the wrapped HTTP factory
 * with the token, platform and version.
 */
package tv.nebula.player.lib

import android.util.Log
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.core.getTAG
import tv.standard.nebula.core.di.hilt.annotations.AppVersion
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform

class AuthenticatedDataSourceFactory @Inject constructor(
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val authContentRepository: AuthContentRepository,
    @param:AppVersion private val appVersion: String,
    @param:AppPlatform private val appPlatform: String,
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        // runBlocking blocks the calling thread until the token fetch returns, and this happens
        // again for every data source created.
        return runBlocking {
            val token = try {
                // Any exception here is logged, and the source is built without auth instead of
                // failing.
                authContentRepository.getContentToken()
            } catch (e: Exception) {
                Log.e(this.getTAG(), "Failed to get token!")
                e.printStackTrace()
                null
            }

            httpDataSourceFactory.createDataSource().also {
                if (token != null) {
                    // The header is added only when a token was obtained, so requests after a
                    // failed fetch go out unauthenticated.
                    it.setRequestProperty("Authorization", "Bearer $token")
                }
                // The platform and version headers are set on every source, whether or not a token
                // exists.
                it.setRequestProperty("Nebula-Platform", appPlatform)
                it.setRequestProperty("Nebula-App-Version", appVersion)
            }
        }
    }
}

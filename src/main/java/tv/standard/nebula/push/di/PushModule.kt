/*
 * Registers with Koin a PushRepository built on a PushApi that the RETROFIT_CONTENT Retrofit
 * instance creates.
 */
package tv.standard.nebula.push.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.push.data.PushApi
import tv.standard.nebula.push.data.PushRepository

object PushModule {

    val module by lazy {
        module {
            // A factory, so each injection builds a new repository.
            factory {
                PushRepository(providePushApi(retrofit = get(named("RETROFIT_CONTENT"))))
            }
        }
    }

    private fun providePushApi(retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)
}

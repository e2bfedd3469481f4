/*
 * Dagger module that creates the search API from the Retrofit instance qualified as
 * @RetrofitContent, and backs the SearchRepository interface with a RemoteSearchRepository built
 * on that API.
 */
package tv.standard.nebula.content.search.di.hilt.modules

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import tv.standard.nebula.content.search.data.repositories.RemoteSearchRepository
import tv.standard.nebula.content.search.data.repositories.api.SearchApi
import tv.standard.nebula.content.search.domain.repositories.SearchRepository
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

@Module
object SearchClassesModule {

    /**
     * This binding has no scope annotation, so Dagger calls this method again for each injection.
     */
    @Provides
    fun provideSearchApi(@RetrofitContent retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Provides
    fun provideSearchRepository(searchApi: SearchApi): SearchRepository = RemoteSearchRepository(searchApi)
}

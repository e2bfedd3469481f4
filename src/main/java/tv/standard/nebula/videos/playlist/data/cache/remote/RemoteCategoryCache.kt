/*
 * Loads video and podcast categories from VideosApi for the CategoryCache contract, following the
 * server's paging until no next page remains. fetchAll and fetchByType both go through
 * fetchCategories, which gathers the raw pages, maps each entry with the injected mapper and
 * stamps the requested type on it. HttpException passes through unchanged; every other failure
 * becomes FetchPlayListException.
 */
package tv.standard.nebula.videos.playlist.data.cache.remote

import retrofit2.HttpException
import tv.standard.nebula.core.data.models.CategoryListResponse
import tv.standard.nebula.core.data.models.CategoryResponse
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.playlist.data.cache.remote.mappers.CategoryMapper
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.cache.FetchPlayListException
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

class RemoteCategoryCache(
    private val videosApi: VideosApi,
    private val categoryListMapper: Mapper<CategoryResponse, Category> = CategoryMapper()
) : CategoryCache {

    override suspend fun fetchAll(): List<Category> = try {
        // Video categories come first, then podcast ones; if either request fails, nothing from
        // the other is returned.
        fetchVideoCategories() + fetchPodcastCategories()
    } catch (e: Exception) {
        // HttpException keeps its status for callers; any other error, including a mapping
        // failure, is reported as FetchPlayListException.
        if (e is HttpException) {
            throw e
        } else {
            throw FetchPlayListException()
        }
    }

    override suspend fun fetchByType(categoryType: CategoryType): List<Category> = try {
        when (categoryType) {
            CategoryType.VIDEO_CATEGORY -> {
                fetchVideoCategories()
            }
            CategoryType.PODCAST_CATEGORY -> {
                fetchPodcastCategories()
            }
        }
    } catch (e: Exception) {
        if (e is HttpException) {
            throw e
        } else {
            throw FetchPlayListException()
        }
    }

    private suspend fun fetchVideoCategories() =
        fetchCategories(videosApi::requestVideoCategories, CategoryType.VIDEO_CATEGORY)

    private suspend fun fetchPodcastCategories() =
        fetchCategories(videosApi::requestPodcastCategories, CategoryType.PODCAST_CATEGORY)

    // Collects every page of categories, then maps them and tags each with the given type
    private suspend fun fetchCategories(
        categoryApi: suspend () -> CategoryListResponse,
        categoryType: CategoryType
    ): List<Category> {
        val tempList = ArrayList<CategoryResponse>()

        var rawResponse = categoryApi()

        // A page with null results adds nothing, but paging still continues from its nextPage.
        rawResponse.results?.let { tempList.addAll(it) }

        // Example: if the first page links to a second page whose nextPage is null, two requests
        // run and both pages' results are merged in order.
        while (rawResponse.nextPage != null) {
            rawResponse = videosApi.requestMoreCategories(rawResponse.nextPage!!)

            rawResponse.results?.let { tempList.addAll(it) }
        }

        return tempList.map {
            // The mapper never receives the type, so it is set afterwards on each mapped Category;
            // for example, every podcast entry gets CategoryType.PODCAST_CATEGORY.type.
            categoryListMapper.map(it).apply { type = categoryType.type }
        }
    }

    /**
     * This remote source serves neither slug lookup nor the write methods below.
     */
    override suspend fun fetchBySlug(slug: String): Category {
        throw UnsupportedOperationException()
    }

    override suspend fun deleteAll() {
        throw UnsupportedOperationException()
    }

    override suspend fun saveAll(categories: List<Category>) {
        throw UnsupportedOperationException()
    }
}

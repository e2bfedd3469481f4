package tv.standard.nebula.videos.playlist.data.repositories

import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache
import tv.standard.nebula.videos.playlist.domain.repositories.CategoryRepository

class DefaultCategoryRepository(
    private val networkManager: NetworkManager,
    private val localCache: CategoryCache,
    private val remoteCache: CategoryCache,
) : CategoryRepository {

    override suspend fun syncAllCategories() {
        if (!networkManager.hasInternetConnection()) {
            return
        }
        val categories = remoteCache.fetchAll()
        if (categories.isNotEmpty()) {
            localCache.deleteAll()
        }
        localCache.saveAll(categories)
    }
}

package tv.standard.nebula.videos.playlist.domain.repositories

interface CategoryRepository {
    suspend fun syncAllCategories()
}

package tv.standard.nebula.videos.shared.data.repositories

internal fun String.toSecureUrl(): String {
    return this.replace("http://", "https://")
}

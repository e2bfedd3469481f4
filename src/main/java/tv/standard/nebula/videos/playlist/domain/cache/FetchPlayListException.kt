package tv.standard.nebula.videos.playlist.domain.cache

class FetchPlayListException : Exception()

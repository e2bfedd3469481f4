package tv.standard.nebula.videos.download.data.listeners

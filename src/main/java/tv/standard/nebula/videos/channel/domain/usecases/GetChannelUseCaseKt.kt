package tv.standard.nebula.videos.channel.domain.usecases

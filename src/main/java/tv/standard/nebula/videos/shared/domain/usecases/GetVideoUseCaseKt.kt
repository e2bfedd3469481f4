package tv.standard.nebula.videos.shared.domain.usecases

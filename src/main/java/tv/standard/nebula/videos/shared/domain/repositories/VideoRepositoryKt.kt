package tv.standard.nebula.videos.shared.domain.repositories

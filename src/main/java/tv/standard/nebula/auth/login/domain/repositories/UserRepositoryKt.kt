package tv.standard.nebula.auth.login.domain.repositories

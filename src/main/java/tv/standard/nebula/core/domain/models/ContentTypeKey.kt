package tv.standard.nebula.core.domain.models

import dagger.MapKey

/**
 * Dagger map key for bindings kept per content type (resolvers, engagement repositories).
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ContentTypeKey(val value: ContentType)

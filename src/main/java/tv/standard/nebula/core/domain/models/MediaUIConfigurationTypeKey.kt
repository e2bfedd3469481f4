package tv.standard.nebula.core.domain.models

import dagger.MapKey

/**
 * Dagger map key for the player UI configuration of each content type.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class MediaUIConfigurationTypeKey(val value: ContentType)

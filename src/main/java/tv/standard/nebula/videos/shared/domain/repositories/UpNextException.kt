/*
 * Feature failure carrying no cause; VideoRepository.upNext declares it as thrown.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class UpNextException : Failure.FeatureFailure()

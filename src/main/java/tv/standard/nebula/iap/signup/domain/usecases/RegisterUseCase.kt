/*
 * Wraps the repository's registration call so callers receive an Either instead of exceptions: the
 * repository's String on success, a Left on failure.
 */
package tv.standard.nebula.iap.signup.domain.usecases

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.core.extensions.asFeatureFailure
import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository

class RegisterUseCase(private val repository: RegisterRepository) :
    UseCase<RegisterUseCase.Params, String>() {

    /**
     * Any Exception from the repository becomes Left.
     */
    override suspend fun execute(params: Params): Either<Failure, String> = try {
        Either.Right(
            repository.registerUser(params.email, params.password, params.terms, params.marketing),
        )
    } catch (ex: Exception) {
        // Converted through asFeatureFailure, so the Left side is typed as Failure.
        Either.Left(ex.asFeatureFailure())
    }

    /**
     * marketing defaults to false, so opting in must be passed explicitly; terms has no default.
     */
    data class Params(
        val email: String,
        val password: String,
        val terms: Boolean,
        val marketing: Boolean = false,
    )
}

/*
 * Defines a sealed two-case result that callers test with isRight or isLeft, or branch on with
 * either(), which returns whichever handler ran as Any.
 */
package tv.standard.nebula.core.extensions

// Holds either a Left value or a Right value.
sealed class Either<out L, out R> {
    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    /**
     * left and right ignore the receiver and only wrap their argument.
     */
    fun <L> left(a: L) = Left(a)

    fun <R> right(b: R) = Right(b)

    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any = when(this) {
        is Left -> fnL(this.a)
        is Right -> fnR(this.b)
    }

    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()
}

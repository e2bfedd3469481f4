/*
 * Base for converters from T to R: subclasses must implement map and may override the reverse or
 * indexed forms, which the list helpers apply item by item.
 */
package tv.standard.nebula.core.domain.repositories

abstract class Mapper<T, R> {
    abstract fun map(from: T): R

    /**
     * mapListReverse and mapListIndexed throw this exception unless the matching single-item
     * method is overridden.
     */
    open fun mapReverse(from: R): T {
        throw UnsupportedOperationException("mapReverse method was not overwritten")
    }

    open fun mapIndexed(from: T, index: Int): R {
        throw UnsupportedOperationException("mapIndexed method was not overwritten")
    }

    fun mapListReverse(from: List<R>): List<T> = from.map { mapReverse(it) }

    fun mapList(from: List<T>): List<R> = from.map { map(it) }

    fun mapListIndexed(from: List<T>): List<R> = from.mapIndexed { index, t -> mapIndexed(t, index) }
}

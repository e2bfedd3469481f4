/*
 * Composes functions: `f.c(g)` applies f, then applies g to its result.
 */
package tv.standard.nebula.core.extensions

fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

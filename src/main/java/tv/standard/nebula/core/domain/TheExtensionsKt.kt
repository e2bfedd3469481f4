/*
 * Turns a URL into a slug: known sections keep fixed paths, others drop slashes, so path /a/b
 * gives ab.
 */
@file:JvmName("TheExtensionsKt")

package tv.standard.nebula.core.domain

import java.net.URI

fun String.urlToSlug(): String {
   return when {
      contains("/classes") -> "/classes"
      contains("/subscription/plan") -> "/subscription/plan"
      else -> URI(this).path.replace("/", "")
   }
}

/*
 * Read-only contract supplying app identity, two version strings and a web URL.
 */
package tv.standard.nebula.core.domain

interface AppConfig {
   val appId: String
   val version: String
   val versionName: String
   val webUrl: String
}

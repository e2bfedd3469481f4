package tv.standard.nebula.data.remote.responses

/**
 * A page number as the API counts pages, starting at 1.
 */
typealias ApiPageNumber = Int

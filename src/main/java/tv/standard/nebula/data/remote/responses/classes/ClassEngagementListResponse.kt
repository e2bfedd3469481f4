/*
 * Holds one page of class engagement records with references to the neighbouring pages.
 */
package tv.standard.nebula.data.remote.responses.classes

data class ClassEngagementListResponse(
    val next: String? = null,
    val previous: String? = null,
    val results: List<ClassEngagementResponse> = emptyList()
)

/*
 * Holds one page of lesson engagement records with references to the neighbouring pages.
 */
package tv.standard.nebula.data.remote.responses.classes

data class LessonEngagementListResponse(
    val next: String? = null,
    val previous: String? = null,
    val results: List<EngagementLessonResponse> = emptyList()
)

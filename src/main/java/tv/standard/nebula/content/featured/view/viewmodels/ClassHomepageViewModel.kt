/*
 * Loads featured classes content and turns it into section rows for a weakly held view. init
 * stores the view, and loadContent shows loading and collects the repository flow in
 * viewModelScope. handleSuccess maps each emission into SectionUI rows, chosen by FeaturedType,
 * and pushes them to the view. Errors from the flow go to handleFailure, which only hides loading
 * and prints the failure. View callbacks go through classView, which stays null until init runs.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.views.ClassHomepageView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.domain.models.FeaturedType
import tv.standard.nebula.videos.shared.view.mappers.FeaturedClassUIMapper
import tv.standard.nebula.videos.shared.view.mappers.FeaturedLessonUIMapper
import tv.standard.nebula.videos.shared.view.mappers.HeroUIMapper
import tv.standard.nebula.videos.shared.view.mappers.ThumbnailType
import tv.standard.nebula.videos.shared.view.models.HeroUI

class ClassHomepageViewModel
@Inject
constructor(
    private val classesRepository: ClassesRepository,
) : ViewModel() {

    // Held weakly so that the ViewModel, which can outlive its screen, does not keep the view from
    // being garbage collected.
    private var classView: WeakReference<ClassHomepageView>? = null
    // Class rows use HERO_TV thumbnails, while the lesson and hero mappers are built with no
    // arguments.
    private val featuredClassUIMapper: Mapper<FeaturedItem, NebulaClass> =
        FeaturedClassUIMapper(ThumbnailType.HERO_TV)
    private val featuredLessonUIMapper: Mapper<FeaturedItem, Lesson> =
        FeaturedLessonUIMapper()
    private val heroMapper: Mapper<FeaturedItem, HeroUI> =
        HeroUIMapper()

    fun init(viewFeatured: ClassHomepageView) {
        classView = WeakReference(viewFeatured)
    }

    // Shows loading before the request starts. Every emission of the collected flow rebuilds the
    // section list and replaces it as a whole.
    fun loadContent() {
        classView.unwrap {
            it.showLoading()
        }

        viewModelScope.launch {
            classesRepository.fetchFeaturedClasses()
                .catch { e ->
                    handleFailure(
                        Failure(e.message),
                    )
                }
                .collect {
                    handleSuccess(it)
                }
        }
    }

    @VisibleForTesting
    internal fun handleSuccess(result: List<FeaturedContent>) {
        val sectionList = mutableListOf<SectionUI>()

        // index is the index in result, not in sectionList, so skipped types leave gaps: [HEROES,
        // unknown, FEATURED_LESSONS] gives rows 0 and 2.
        result.forEachIndexed { index, it ->
            val sectionView = when (it.type) {
                FeaturedType.FEATURED_CLASSES -> SectionUI(
                    index = index,
                    title = it.title,
                    sectionType = SectionType.CLASS,
                    nebulaClasses = featuredClassUIMapper.mapListIndexed(it.items),
                    cta = it.viewAllUrl,
                )

                FeaturedType.FEATURED_LESSONS -> SectionUI(
                    index = index,
                    title = it.title,
                    sectionType = SectionType.LESSON,
                    nebulaLessons = featuredLessonUIMapper.mapListIndexed(it.items),
                    cta = it.viewAllUrl,
                )

                // Heroes get an empty title and use plain mapList, unlike the indexed mapping of
                // class and lesson rows.
                FeaturedType.HEROES -> SectionUI(
                    index = index,
                    title = "",
                    sectionType = SectionType.HERO,
                    heroesModels = heroMapper.mapList(it.items),
                    cta = it.viewAllUrl,
                )
                else -> null
            }
            // Types other than the three handled ones yield null and are dropped, so an empty or
            // all-unknown result still reaches the view as an empty list.
            sectionView?.let { sectionList.add(it) }
        }
        classView.unwrap {
            it.onSuccessLoadedContent(sectionList)
            it.hideLoading()
        }
    }

    @VisibleForTesting
    internal fun handleFailure(failure: Failure) {
        // The view gets no error callback here; the failure is only hidden behind hideLoading and
        // printed.
        classView.unwrap {
            it.hideLoading()
        }
        failure.printStackTrace()
    }
}

/*
 * Each mark method sets the icon image and the spinner's visibility together, so any call fully
 * replaces the state the previous one left.
 */
package tv.standard.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import tv.standard.ui.R
import tv.standard.ui.databinding.LayoutDownloadIconViewBinding

/**
 * The small download mark of a tile: downloaded, downloading (with a spinner) or queued.
 */
class DownloadIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDownloadIconViewBinding.inflate(LayoutInflater.from(context), this)

    fun markAsDownloaded() {
        binding.imgDownload.setImageResource(R.drawable.ic_downloaded_blue)
        // Hidden again in case markAsDownloading left it showing.
        binding.progressBar.isVisible = false
    }

    fun markAsDownloading() {
        binding.imgDownload.setImageResource(R.drawable.ic_lesson_downloading)
        // No progress value is given, so the spinner runs indeterminate.
        binding.progressBar.isIndeterminate = true
        binding.progressBar.isVisible = true
    }

    /**
     * Waiting for its turn: the mark without the spinner.
     */
    fun markAsQueued() {
        binding.imgDownload.setImageResource(R.drawable.ic_lesson_downloaded_gray)
        binding.progressBar.isVisible = false
    }
}

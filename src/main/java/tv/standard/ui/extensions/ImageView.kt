/*
 * Extension functions that load a remote image into an ImageView with Coil. Each one first passes
 * the URL through a FastlyTransformation, setting blur and, for the TV variants, the view's width
 * and height. It then builds an ImageRequest targeting the view and enqueues it on the shared Coil
 * image loader, so loading runs asynchronously. A null URL returns early and leaves the view as it
 * was. download maps a NebulaCornerType to rounded-corner or circle-crop transformations, while
 * the three TV loaders differ only in blur radius and may add a color filter.
 */
package tv.standard.ui.extensions

import android.widget.ImageView

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.Transformation

import io.sentry.android.core.SentryLogcatAdapter

import jp.wasabeef.transformers.coil.ColorFilterTransformation
import jp.wasabeef.transformers.coil.CropCircleTransformation
import jp.wasabeef.transformers.coil.RoundedCornersTransformation
import jp.wasabeef.transformers.types.CornerType

import tv.standard.nebula.core.utils.FastlyTransformation
import tv.standard.ui.R
import tv.standard.ui.utils.dpToPx

private const val BLUR_RADIUS = 25
private const val BLUR_RADIUS_TOP = 35
private const val BLUR_RADIUS_BOTTOM = 70

/**
 * imageSize, when given, goes to Coil's size(Int); otherwise no explicit size is set. scaleType
 * defaults to FIT.
 */
fun ImageView.download(url: String?, nebulaCornerType: NebulaCornerType = NebulaCornerType.None, isBlur: Boolean = false, scaleType: Scale = Scale.FIT, imageSize: Int? = null) {
	if (url == null) {
		return
	}

	val fastlyTransformation = FastlyTransformation()
	// Logs the untransformed url at warning level under the tag "ImageLoading" on every call.
	SentryLogcatAdapter.w("ImageLoading", url)

	// Radius goes through dpToPx and is truncated by toInt(), so a result of 31.5 becomes 31.
	// AllTv produces exactly the same transformation as All.
	val transformations = when (nebulaCornerType) {
		is NebulaCornerType.None -> mutableListOf<Transformation>()

		is NebulaCornerType.AllTv -> mutableListOf<Transformation>(
			RoundedCornersTransformation(
				context.dpToPx(nebulaCornerType.radius).toInt(),
				0,
				cornerType = CornerType.ALL
			)
		)

		is NebulaCornerType.All -> mutableListOf<Transformation>(
			RoundedCornersTransformation(
				context.dpToPx(nebulaCornerType.radius).toInt(),
				0,
				cornerType = CornerType.ALL
			)
		)

		is NebulaCornerType.Top -> mutableListOf<Transformation>(
			RoundedCornersTransformation(
				context.dpToPx(nebulaCornerType.radius).toInt(),
				0,
				cornerType = CornerType.TOP
			)
		)

		is NebulaCornerType.Circle -> mutableListOf<Transformation>(
			CropCircleTransformation()
		)
	}

	// Blur is set on the FastlyTransformation that builds the URL rather than added as a Coil
	// transformation, and always uses radius 25.
	if (isBlur) {
		fastlyTransformation.blur(BLUR_RADIUS.toFloat())
	}

	val fastlyUrl = fastlyTransformation.applyToUrl(url)

	val imageLoader = Coil.imageLoader(context)
	val request = ImageRequest.Builder(context)
		.data(fastlyUrl)
		.target(this)
		.apply {
			crossfade(true)
			transformations(transformations)
			memoryCachePolicy(CachePolicy.ENABLED)
			diskCachePolicy(CachePolicy.ENABLED)
			scale(scaleType)
			if (imageSize != null) {
				size(imageSize)
			}
		}
	imageLoader.enqueue(request.build())
}

fun ImageView.downloadTv(url: String?, addFilter: Boolean = false) {
	if (url == null) {
		return
	}

	// width and height are read when this is called, so before the view's first layout they are 0.
	val fastlyTransformation = FastlyTransformation()
		.width(width)
		.height(height)
		.blur(BLUR_RADIUS.toFloat())
	val fastlyUrl = fastlyTransformation.applyToUrl(url, true)

	val imageLoader = Coil.imageLoader(context)
	val request = ImageRequest.Builder(context)
		.data(fastlyUrl)
		.target(this)
	// The color filter is the only Coil transformation these TV loaders can apply; with addFilter
	// false, no transformation is added.
	if (addFilter) request.transformations(
		ColorFilterTransformation(
			ContextCompat.getColor(
				context,
				R.color.nebulaBlack30
			)
		)
	)
	imageLoader.enqueue(request.build())
}

/**
 * Same flow as downloadTv, but with blur radius 35.
 */
fun ImageView.loadTvBackgroundTop(url: String?, addFilter: Boolean = false) {
	if (url == null) {
		return
	}

	val fastlyTransformation = FastlyTransformation()
		.width(width)
		.height(height)
		.blur(BLUR_RADIUS_TOP.toFloat())
	val fastlyUrl = fastlyTransformation.applyToUrl(url, true)

	val imageLoader = Coil.imageLoader(context)
	val request = ImageRequest.Builder(context)
		.data(fastlyUrl)
		.target(this)
	if (addFilter) request.transformations(
		ColorFilterTransformation(
			ContextCompat.getColor(
				context,
				R.color.nebulaBlack30
			)
		)
	)
	imageLoader.enqueue(request.build())
}

/**
 * Same flow as downloadTv, but with blur radius 70.
 */
fun ImageView.loadTvBackgroundBottom(url: String?, addFilter: Boolean = false) {
	if (url == null) {
		return
	}

	val fastlyTransformation = FastlyTransformation()
		.width(width)
		.height(height)
		.blur(BLUR_RADIUS_BOTTOM.toFloat())
	val fastlyUrl = fastlyTransformation.applyToUrl(url, true)

	val imageLoader = Coil.imageLoader(context)
	val request = ImageRequest.Builder(context)
		.data(fastlyUrl)
		.target(this)
	if (addFilter) request.transformations(
		ColorFilterTransformation(
			ContextCompat.getColor(
				context,
				R.color.nebulaBlack30
			)
		)
	)
	imageLoader.enqueue(request.build())
}

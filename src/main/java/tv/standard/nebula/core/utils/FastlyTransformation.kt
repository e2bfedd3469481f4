package tv.standard.nebula.core.utils

import android.net.Uri
import java.util.TreeMap

class FastlyTransformation {
    private val transformations: MutableMap<String, String> = mutableMapOf()
    private var format = DEFAULT_FORMAT

    init {
        // Ensures the format key is always set, so every URL carries format=webp unless it is
        // changed.
        format()
    }

    // Sets one of the known formats.
    fun format(format: Format = DEFAULT_FORMAT): FastlyTransformation {
        this.format = format
        // Keeps the enum and the query value in step, because quality() reads the enum.
        transformations[TRANSFORMATION_FORMAT_KEY] = format.value

        return this
    }

    // Other Fastly formats
    fun format(format: String, defaultFormat: String? = null): FastlyTransformation {
        // Try to set to an official format
        val officialFormat = Format.entries.find { it.value == format }
        // An unrecognised string leaves this.format unchanged. quality() then keeps checking the
        // previous format, even when defaultFormat replaces the value sent.
        if (officialFormat != null) {
            this.format = officialFormat
            transformations[TRANSFORMATION_FORMAT_KEY] = officialFormat.value
        } else {
            // Assume for the rest that this is a valid format that will be understood by the CDN
            defaultFormat?.let {
                transformations[TRANSFORMATION_FORMAT_KEY] = it
            }
            // Do nothing if null
        }
        return this
    }

    fun height(heightInPixels: Int, bucketed: Boolean = true): FastlyTransformation {
        // Bucketing rounds up before clamping: 500 → 540, 0 → 360, and 9000 → 8192 from the last
        // bucket.
        val height = if (bucketed) BucketedHeight(heightInPixels).value else heightInPixels

        // Ensure height is between minimum and maximum
        transformations[TRANSFORMATION_HEIGHT_KEY] = height
            .coerceAtLeast(FASTLY_MINIMUM_HEIGHT)
            .coerceAtMost(FASTLY_MAXIMUM_HEIGHT)
            .toString()

        fitTryDefault()
        return this
    }

    fun width(widthInPixels: Int, bucketed: Boolean = true): FastlyTransformation {
        val width = if (bucketed) BucketedWidth(widthInPixels).value else widthInPixels

        // Ensure width is between minimum and maximum
        transformations[TRANSFORMATION_WIDTH_KEY] = width
            .coerceAtLeast(FASTLY_MINIMUM_WIDTH)
            .coerceAtMost(FASTLY_MAXIMUM_WIDTH)
            .toString()

        fitTryDefault()
        return this
    }

    // Specifies the fit of the image to the dimensions
    fun fit(fit: Fit = DEFAULT_FIT): FastlyTransformation {
        // NONE is never sent as a value. It only removes the key.
        if (fit == Fit.NONE) {
            transformations.remove(TRANSFORMATION_FIT_KEY)
        } else {
            transformations[TRANSFORMATION_FIT_KEY] = fit.value
        }
        return this
    }

    // Once both height and width are set, use the default fit unless a fit is already set.
    private fun fitTryDefault() {
        // This runs after every height or width call, so CROP is added only once both are present.
        // fit(NONE) removes the key, and a later height or width call restores CROP.
        if (transformations.containsKey(TRANSFORMATION_HEIGHT_KEY) &&
            transformations.containsKey(TRANSFORMATION_WIDTH_KEY) &&
            transformations[TRANSFORMATION_FIT_KEY] == null
        ) {
            transformations[TRANSFORMATION_FIT_KEY] = DEFAULT_FIT.value
        }
    }

    // Ensure valid blur value
    fun blur(blurInPixels: Float): FastlyTransformation {
        // Ensure blur amount is between minimum and maximum
        transformations[TRANSFORMATION_BLUR_KEY] = blurInPixels
            .coerceAtLeast(FASTLY_MINIMUM_BLUR)
            .coerceAtMost(FASTLY_MAXIMUM_BLUR)
            .toString()

        return this
    }

    // Ensure valid percentage blur value
    fun blurPercent(blurInPercent: Float): FastlyTransformation {
        // Ensure blur amount has a minimum
        transformations[TRANSFORMATION_BLUR_KEY] = blurInPercent
            .coerceAtLeast(FASTLY_MINIMUM_BLUR_PERCENT) // No max for percentages
            .toString() + "p"

        return this
    }

    // Only allow quality on supported formats
    fun quality(quality: Int): FastlyTransformation {
        // Checked against the format at call time. A later format() call neither adds nor removes
        // an existing quality value.
        if (format in FASTLY_QUALITY_SUPPORTED_FORMATS) {
            // Ensure quality is between minimum and maximum
            transformations[TRANSFORMATION_QUALITY_KEY] = quality
                .coerceAtLeast(FASTLY_MINIMUM_QUALITY)
                .coerceAtMost(FASTLY_MAXIMUM_QUALITY)
                .toString()
        }

        return this
    }

    fun applyToUrl(
        url: String,
        clearQueryParams: Boolean = false,
        transformationPriorityList: List<String> = TRANSFORMATION_PRIORITY_LIST,
    ): String {
        val uri = Uri.parse(url)
        return applyToUrl(uri, clearQueryParams, transformationPriorityList)
    }

    fun applyToUrl(
        uri: Uri,
        clearQueryParams: Boolean = false,
        transformationPriorityList: List<String> = TRANSFORMATION_PRIORITY_LIST,
    ): String {
        val newUri = uri.buildUpon().apply {
            if (clearQueryParams) {
                clearQuery()
            }

            // Parameters are appended in the order of transformationPriorityList.
            transformationPriorityList.forEach { transformationKey ->
                transformations[transformationKey]?.let {
                    // Keys missing from the priority list are never written. An existing parameter
                    // with the same name stays alongside the new one unless clearQueryParams is
                    // true.
                    appendQueryParameter(transformationKey, it)
                }
            }
        }.build()

        return newUri.toString()
    }

    enum class Format(val value: String) {
        AVIF("avif"),
        BASELINE_JPEG("bjpg"),
        GIF("gif"),
        JPEG("jpg"),
        JPEGXL("jxl"),
        MP4("mp4"),
        PROGRESSIVE_JPEG("pjpg"),
        PROGRESSIVE_JPEGXL("pjxl"),
        PNG("png"),
        PNG8("png8"),
        WEBP("webp"), // Default format
        WEBP_LOSSLESS("webpll"),
        WEBP_LOSSY("webply"),
    }

    enum class Fit(val value: String) {
        NONE("none"), // No fit
        BOUNDS("bounds"),
        COVER("cover"),
        CROP("crop"),
    }

    /**
     * Given an input max of 8192,
     * the buckets are [(0, 360], (360, 540], (540, 720]...
     *
     * This bucket strategy means that we load the resolution
     * that will cover our height with the smallest resolution
     * possible.
     *
     * For example with a height of 500:
     * [(0, 360], (360, 540], (540, 720]...]
     *              ^
     * The height of 500 will go into the range (360, 540]
     * Since our height is bucketed so it's just 540
     *
     * With a height of 600:
     * [(0, 360], (360, 540], (540, 720]...]
     *                             ^
     * The height of 600 will go into the range (540, 720]
     * Since our height is bucketed so it's just 720
     */
    class BucketedHeight(height: Int) {
        /**
         * floorEntry picks the bucket whose lower bound is at or below the height, so 600 → key
         * 541 → 720. A negative height finds no bucket and passes through unchanged, and height()
         * later raises it to 1.
         */
        val value = HEIGHT_BUCKETS.floorEntry(height)?.value ?: height

        companion object {
            /**
             * Keys are inclusive lower bounds, each one past the previous bucket's value, so the
             * ranges neither overlap nor leave gaps.
             */
            val HEIGHT_BUCKETS = TreeMap(
                mapOf(
                    0 to 360, // SD
                    361 to 540, // qHD
                    541 to 720, // HD
                    721 to 900, // UHA+
                    901 to 1080, // Full HD
                    1081 to 1440, // QHD
                    1441 to 2160, // UHD
                    2161 to FASTLY_MAXIMUM_HEIGHT, // 8K UHD
                ),
            )
        }
    }

    class BucketedWidth(width: Int) {
        /**
         * Same lookup as heights. For example, 1000 → key 961 → 1280, and any width above 3840
         * maps to FASTLY_MAXIMUM_WIDTH.
         */
        val value = WIDTH_BUCKETS.floorEntry(width)?.value ?: width

        companion object {
            val WIDTH_BUCKETS = TreeMap(
                mapOf(
                    0 to 640, // SD
                    641 to 960, // qHD
                    961 to 1280, // HD
                    1281 to 1600, // UHA+
                    1601 to 1920, // Full HD
                    1921 to 2560, // QHD
                    2561 to 3840, // UHD
                    3841 to FASTLY_MAXIMUM_WIDTH, // 8K UHD
                ),
            )
        }
    }

    companion object {
        /**
         * quality() ignores calls while the tracked format is outside this set.
         */
        val FASTLY_QUALITY_SUPPORTED_FORMATS = setOf(
            Format.AVIF,
            Format.JPEG,
            Format.PROGRESSIVE_JPEG,
            Format.PNG8,
            Format.WEBP,
            Format.WEBP_LOSSY,
        )

        const val FASTLY_MINIMUM_HEIGHT = 1 // 1 px
        const val FASTLY_MAXIMUM_HEIGHT = 8192 // 8192 px
        const val FASTLY_MINIMUM_WIDTH = 1 // 1 px
        const val FASTLY_MAXIMUM_WIDTH = 8192 // 8192 px
        const val FASTLY_MINIMUM_BLUR = 0.5f // 0.5 px
        const val FASTLY_MINIMUM_BLUR_PERCENT = 0.1f // 0.1%
        const val FASTLY_MAXIMUM_BLUR = 1000f
        const val FASTLY_MINIMUM_QUALITY = 1
        const val FASTLY_MAXIMUM_QUALITY = 100 // Percent

        const val TRANSFORMATION_FORMAT_KEY = "format"
        const val TRANSFORMATION_HEIGHT_KEY = "height"
        const val TRANSFORMATION_WIDTH_KEY = "width"
        const val TRANSFORMATION_FIT_KEY = "fit"
        const val TRANSFORMATION_BLUR_KEY = "blur"
        const val TRANSFORMATION_QUALITY_KEY = "quality"

        val DEFAULT_FORMAT = Format.WEBP
        val DEFAULT_FIT = Fit.CROP

        /**
         * Fixes the query parameter order in the URL, whatever order the setters were called in.
         */
        val TRANSFORMATION_PRIORITY_LIST = listOf(
            TRANSFORMATION_FORMAT_KEY,
            TRANSFORMATION_HEIGHT_KEY,
            TRANSFORMATION_WIDTH_KEY,
            TRANSFORMATION_FIT_KEY,
            TRANSFORMATION_BLUR_KEY,
            TRANSFORMATION_QUALITY_KEY,
        )
    }
}

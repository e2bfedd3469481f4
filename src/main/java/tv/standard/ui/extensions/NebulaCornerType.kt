/*
 * Sealed set of corner styles that ImageView.download turns into Coil transformations; radii are
 * in dp and converted to pixels there.
 */
package tv.standard.ui.extensions

sealed class NebulaCornerType {
	companion object {
		const val SIZE_SMALL = 8
		const val SIZE_REGULAR = 12
		const val SIZE_NORMAL = 16
	}

	object None : NebulaCornerType()

	data class All(val radius: Int) : NebulaCornerType()

	data class AllTv(val radius: Int) : NebulaCornerType()

	data class Top(val radius: Int) : NebulaCornerType()

	object Circle : NebulaCornerType()
}

package tv.standard.nebula.profile.about.view.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Fixed grid items of the credits page: the logo header and the spacer below it
internal object ComposableSingletonsCreditsPageKt {
  /**
   * Kept in an object so every composition reuses the same lambda instance.
   */
  internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
    NebulaLogo()
  }

  /**
   * The spacer draws nothing; only its fixed 30 dp height matters.
   */
  internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(30.dp),
    )
  }
}

/*
 * Holds two reusable composable lambdas, each drawing one fixed Text label in a RowScope.
 */
package com.apps.wallpapers2024

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivityKt {
    /**
     * Declared var, so readers get whichever lambda is currently assigned.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit =
        @Composable
        { Text(text = "Continuar") }

    internal var lambda_2: @Composable (RowScope.() -> Unit) =
        @Composable
        { Text(text = "Cerrar App") }
}

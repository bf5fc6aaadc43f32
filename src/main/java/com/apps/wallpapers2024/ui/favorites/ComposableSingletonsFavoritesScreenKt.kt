/*
 * Holds three shared composable lambda instances, wrapping FavoritesTitle, FavoritesBackIcon and
 * FavoritesMenuIcon in that order. FavoritesScreenBackButton draws lambda_2 inside its IconButton,
 * and FavoritesScreenActions draws lambda_3 inside its IconButton.
 */
package com.apps.wallpapers2024.ui.favorites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsFavoritesScreenKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-573223088, false, FavoritesTitle) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1466010385, false, FavoritesBackIcon) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(56984290, false, FavoritesMenuIcon) as Function2<Composer, Int, Unit>
}

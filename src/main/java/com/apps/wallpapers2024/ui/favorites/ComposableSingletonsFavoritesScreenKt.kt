package com.apps.wallpapers2024.ui.favorites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsFavoritesScreenKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-573223088, false, ComposableSingletonsFavoritesScreenKt1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1466010385, false, ComposableSingletonsFavoritesScreenKt2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(56984290, false, ComposableSingletonsFavoritesScreenKt3) as Function2<Composer, Int, Unit>
}

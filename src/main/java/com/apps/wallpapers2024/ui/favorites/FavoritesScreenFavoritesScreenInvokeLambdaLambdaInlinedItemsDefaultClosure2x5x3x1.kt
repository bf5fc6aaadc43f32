package com.apps.wallpapers2024.ui.favorites

object FavoritesScreenFavoritesScreenInvokeLambdaLambdaInlinedItemsDefaultClosure2x5x3x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

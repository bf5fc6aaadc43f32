package com.apps.wallpapers2024.ui.category

import kotlin.jvm.internal.Lambda

/**
 * Default content type for category list items.
 * Returns null for every item.
 */
object CategoryScreenCategoryScreenInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure2x3x2x1x1 : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}

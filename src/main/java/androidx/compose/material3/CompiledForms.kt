package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// The compiled-form entries that the decompiled screens call: each hands its arguments, the caller's
// Composer and its changed and default bits on to material3's own compiled method of that JVM name.
private fun callCompiled(owner: String, name: String, vararg args: Any?) {
    Class.forName("androidx.compose.material3.$owner").methods
        .first { it.name == name && it.parameterCount == args.size && it.parameterTypes[0].isInstance(args[0]) }
        .invoke(null, *args)
}

fun Text__4IGK_g(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
) = callCompiled(
    "TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
)

fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
    callCompiled("IconKt", "Icon-ww6aTOc", imageVector, contentDescription, modifier, tint, composer, changed, default)

fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
    Icon_ww6aTOc(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}

fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, default: Int
) = callCompiled("IconButtonKt", "IconButton", onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

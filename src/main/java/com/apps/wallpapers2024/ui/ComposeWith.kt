package com.apps.wallpapers2024.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Runs a composable body for a caller in compiled form, which hands in its Composer and changed bits.
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit)(composer, changed or 1)

/*
 * Stand-in for the Android part of compose-ui-text: a font read from the app's assets, its bytes
 * handed to the desktop font loader.
 */
package androidx.compose.ui.text.font

import android.content.res.AssetManager

/**
 * No variationSettings argument, unlike compose-ui-text.
 */
fun Font(
    path: String,
    assetManager: AssetManager,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
): Font = androidx.compose.ui.text.platform.Font("asset:$path", assetManager.open(path).use { it.readBytes() }, weight, style)

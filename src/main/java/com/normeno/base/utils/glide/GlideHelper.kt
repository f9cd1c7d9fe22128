/*
 * Thin Glide wrappers that load a URL into an ImageView. Glide.with(view) ties each request to
 * that view's lifecycle.
 */
package com.normeno.base.utils.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideHelper {
    /** placeholder also shows when the load fails; 0 for none. */
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int = 0) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadCircleImageView(view: ImageView, url: String?) {
        // Crops to a circle, with no placeholder or error drawable.
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /** Rounded on all four corners (8dp). */
    fun loadAllRoundImage(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        // 8dp converted to pixels: on a density-3.0 screen, 8 × 3.0 = 24px.
        val radius = (8 * view.resources.displayMetrics.density).toInt()
        // CenterCrop runs before RoundedCorners, so the corners are cut on the filled frame rather
        // than on a letterboxed image.
        Glide.with(view).load(url).transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(placeholder).error(error).into(view)
    }
}

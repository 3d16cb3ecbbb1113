/*
 * Connects data binding attributes to image views: two adapters pass a drawable or a path/URI
 * string to Glide for loading into the view, and one converts a dp width into pixels for a
 * FixedWidthImageView.
 */
package app.binding.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welsalia.common.widget.FixedWidthImageView
import com.bumptech.glide.Glide
import display.DensityUtils

object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter("bindDrawableToImage")
    fun bindDrawableToImage(imageView: ImageView, drawable: Drawable) {
        Glide.with(imageView)
            .load(drawable)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("bindFilePathOrUriToImageNoCache")
    fun bindFilePathOrUriToImageNoCache(imageView: ImageView, filePathOrUri: String) {
        // Skipping both memory and disk cache makes each bind reload the source, so new content at
        // the same path is shown.
        Glide.with(imageView)
            .load(filePathOrUri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("viewWidthDp")
    fun bindViewWidthDp(fixedWidthImageView: FixedWidthImageView, dp: Int) {
        fixedWidthImageView.setViewWidth(
            DensityUtils.intDpToPx(
                fixedWidthImageView.context,
                dp
            )
        )
    }
}

package photoengine

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import picture.PictureSelectorOptions

/**
 * Replaces the maker's crop engine photoengine.PhotoSelectEngine, which PhotoSelectorUtil hands to
 * PictureSelector when the options ask for a crop. No crop library is served here (the selector's
 * crop screen, ucrop, is not on the registry), so this stand-in crops nothing: it writes the picked
 * picture whole to the selector's crop output and answers the selector as a finished crop would
 * (output uri and size), or with the error when the picture can't be read.
 */
class PhotoSelectEngine(private val options: PictureSelectorOptions) : CropFileEngine {

    @Suppress("DEPRECATION")
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val result = try {
            resolver.openInputStream(srcUri)!!.use { input ->
                resolver.openOutputStream(destinationUri)!!.use { input.copyTo(it) }
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(destinationUri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            Activity.RESULT_OK to Intent()
                .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight)
        } catch (e: Exception) {
            Crop.RESULT_CROP_ERROR to Intent().putExtra(Crop.EXTRA_ERROR, e)
        }
        fragment.onActivityResult(requestCode, result.first, result.second)
    }
}

package db

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import options.PickerOptions
import java.util.concurrent.atomic.AtomicInteger

/**
 * Replaces the image picker db.ImagePicker (the maker's wrapper around an image picker) with the
 * system picker through the Activity Result API: the chosen images' content Uris, as strings, at
 * most options.maxSelectNum; an empty list when the pick is cancelled.
 */
class ImagePicker {

    fun pick(activity: Activity?, options: PickerOptions, onResult: (List<String>) -> Unit) {
        val host = activity as? ComponentActivity ?: return
        val key = "db.ImagePicker#" + nextKey.getAndIncrement()
        if (options.maxSelectNum <= 1) {
            var launcher: ActivityResultLauncher<String>? = null
            launcher = host.activityResultRegistry.register(key, ActivityResultContracts.GetContent()) { uri: Uri? ->
                launcher?.unregister()
                onResult(listOfNotNull(uri?.toString()))
            }
            launcher.launch("image/*")
        } else {
            var launcher: ActivityResultLauncher<String>? = null
            launcher = host.activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
                launcher?.unregister()
                onResult(uris.take(options.maxSelectNum).map { it.toString() })
            }
            launcher.launch("image/*")
        }
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}

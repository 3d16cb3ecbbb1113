/*
 * Parcelable bundle of a title, ShareItem targets, an optional file path defaulting to null, and a
 * MediaType.
 */
package share

import android.os.Parcelable
import com.cydeno.searchesforhomeworkanswers.share.MediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareParams(
    val title: String,
    val shareItems: List<ShareItem>,
    val filePath: String? = null,
    val mediaType: MediaType,
) : Parcelable

package share

import com.cydeno.searchesforhomeworkanswers.share.MediaType

/**
 * filePath has a default but comes before mediaType, so callers that leave it out must name
 * mediaType.
 */
data class ShareParams(
    val title: String,
    val shareItems: List<ShareItem>,
    val filePath: String? = null,
    val mediaType: MediaType,
)

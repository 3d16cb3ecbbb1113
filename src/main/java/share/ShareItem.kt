package share

import com.welsalia.common.plugin.ISharePlugin

/**
 * title must be a string resource ID, since ShareUtils passes it to getString.
 */
data class ShareItem(
    val title: Int,
    val icon: Int,
    val pkgName: String,
    val className: String,
    val platform: ISharePlugin.SharePlatform
)

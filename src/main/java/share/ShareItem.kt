/*
 * Immutable Parcelable record for one share target: string and drawable resource ids, package,
 * activity class and plugin platform.
 */
package share

import android.os.Parcelable
import com.welsalia.common.plugin.ISharePlugin
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareItem(
    val title: Int,
    val icon: Int,
    val pkgName: String,
    val className: String,
    val platform: ISharePlugin.SharePlatform
) : Parcelable

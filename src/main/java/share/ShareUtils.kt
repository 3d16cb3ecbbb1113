/*
 * Sends a file to one specific app described by a ShareItem. Each method first checks through
 * PackageUtils that the item's package is installed, and otherwise shows a long install-prompt
 * toast. shareImage passes the image, the item's platform and an optional listener to AhzyLib.W1,
 * while shareFile builds an explicit ACTION_SEND intent itself.
 */
package share

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.welsalia.base.util.PackageUtils
import com.welsalia.common.AhzyLib
import com.welsalia.common.plugin.ISharePlugin
import com.cydeno.searchesforhomeworkanswers.provider.ZypgFileProvider
import logging.AppLogger
import java.io.File

object ShareUtils {
    const val TAG = "ShareUtils"

    fun shareImage(
        context: Activity,
        imageFile: File,
        shareItem: ShareItem,
        shareListener: ISharePlugin.b? = null,
    ) {
        // When PackageUtils.isAppInstalled rejects the package, the user sees a long toast with the platform title and
        // nothing is shared.
        if (!PackageUtils.isAppInstalled(context, shareItem.pkgName)) {
            Toast.makeText(
                context,
                "请安装" + context.getString(shareItem.title),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Only reached after the package check passed; shareListener may be null.
        AhzyLib.W1(
            context,
            imageFile,
            platform = shareItem.platform,
            share_listener = shareListener
        )
    }

    fun shareFile(context: Context, file: File, shareItem: ShareItem) {
        if (!PackageUtils.isAppInstalled(context, shareItem.pkgName)) {
            Toast.makeText(
                context,
                "请安装" + context.getString(shareItem.title),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // 初始化一个intent
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val uri = ZypgFileProvider.getUri(context, file)
            // The target package gets read access to the provider URI before launch, so that app
            // can read the stream.
            context.grantUriPermission(shareItem.pkgName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.path)
            // getFileExtensionFromUrl gives an empty string when the path has no extension, so the
            // type stays null; a path ending in .png gives png and then image/png.
            val mimeType = if ("" == extension) {
                null
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            shareIntent.type = mimeType
            // The explicit component skips the chooser. If className does not exist, startActivity
            // throws, and the catch below logs the error instead of crashing.
            shareIntent.component = ComponentName(shareItem.pkgName, shareItem.className)
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            AppLogger.tag(TAG).error(e, "share fail")
        }
    }
}

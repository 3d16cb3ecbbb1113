/*
 * Open ISharePlugin.b implementation: b shows a share-failed toast and d a share-cancelled toast,
 * both using ZypgApp's context. a and c are empty, so subclasses may override any of them.
 */
package share

import com.welsalia.common.plugin.ISharePlugin
import com.cydeno.searchesforhomeworkanswers.ZypgApp
import toast.ToastUtil

open class ShareToastListener : ISharePlugin.b {

    override fun a(sharePlatform: ISharePlugin.SharePlatform) {

    }

    override fun b(sharePlatform: ISharePlugin.SharePlatform, throwable: Throwable) {
        ToastUtil.show(ZypgApp.getContext(), "分享失败")
    }

    override fun c(sharePlatform: ISharePlugin.SharePlatform) {

    }

    override fun d(sharePlatform: ISharePlugin.SharePlatform) {
        ToastUtil.show(ZypgApp.getContext(), "取消分享")
    }
}

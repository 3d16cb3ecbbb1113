/*
 * Factory functions that each build a new ShareItem with fixed resource ids, package and activity
 * class names, and an ISharePlugin platform constant. The WeChat and WeChatCircle items have the
 * same package and class and differ only in title, icon and platform, so shareFile would open the
 * same activity for both.
 */
package share

import com.welsalia.common.plugin.ISharePlugin
import com.cydeno.searchesforhomeworkanswers.R

fun getQQShareItem(): ShareItem {
    return ShareItem(
        R.string.share_qq,
        R.drawable.ic_share_qq,
        "com.tencent.mobileqq",
        "com.tencent.mobileqq.activity.JumpActivity",
        ISharePlugin.SharePlatform.Qq
    )
}

fun getWeChatShareItem(): ShareItem {
    return ShareItem(
        R.string.share_wechat,
        R.drawable.ic_share_wechat,
        "com.tencent.mm",
        "com.tencent.mm.ui.tools.ShareImgUI",
        ISharePlugin.SharePlatform.WeChat
    )
}

fun getWeChatCircleShareItem(): ShareItem {
    return ShareItem(
        R.string.share_friends_circle,
        R.drawable.ic_share_friends_circle,
        "com.tencent.mm",
        "com.tencent.mm.ui.tools.ShareImgUI",
        ISharePlugin.SharePlatform.WeChatCircle
    )
}

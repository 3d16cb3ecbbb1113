package share.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 发布到朋友圈
 */
class TimelineShare : WeChatShare() {
    /**
     * Sends to the timeline rather than WeChatShare's default, the chat scene WXSceneSession.
     */
    override fun getScene(): Int {
        return SendMessageToWX.Req.WXSceneTimeline
    }
}

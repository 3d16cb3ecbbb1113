package share.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 发布到朋友圈
 */
class TimelineShare : WeChatShare() {
    /**
     * Sends to the timeline rather than the default scene 0 from WeChatShare.
     */
    override fun getScene(): Int {
        return SendMessageToWX.Req.WXSceneTimeline
    }
}

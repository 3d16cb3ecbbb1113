/*
 * Shares a file to WeChat. shareFile wraps the file's URI in a WXFileObject and adds the title and
 * the app logo as thumbnail. It sends the message through one IWXAPI per instance, which is
 * created and registered at construction. getScene picks the target scene, and subclasses such as
 * TimelineShare override it.
 */
package share.wechat

import android.app.Application
import android.graphics.BitmapFactory
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.provider.ZypgFileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.ShareChannel
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * 微信
 */
open class WeChatShare : ShareChannel {
    private val api = createApi()

    override fun shareFile(title: String, file: File) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        val fileObject = WXFileObject().apply {
            // WeChat is given the URI string that ZypgFileProvider returns for the file, not the
            // raw file path.
            filePath = ZypgFileProvider.getUri(application, file).toString()
        }
        val msg = WXMediaMessage(fileObject).apply {
            this.title = title
            setThumbImage(
                BitmapFactory.decodeResource(
                    KoinJavaComponent.inject<Application>(Application::class.java).value.resources,
                    R.drawable.logo
                )
            )
        }
        val req = SendMessageToWX.Req().apply {
            scene = getScene() // SendMessageToWX.Req.WXSceneSession  发给微信  SendMessageToWX.Req.WXSceneTimeline 发送朋友圈
            message = msg
        }

        api.sendReq(req)
    }

    override fun shareImage(file: File) {
        TODO("Not yet implemented")
    }

    override fun isInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    /**
     * The same id string goes to createWXAPI and registerApp, so sendReq and isWXAppInstalled
     * later run on a registered api.
     */
    private fun createApi(): IWXAPI {
        return WXAPIFactory.createWXAPI(
            KoinJavaComponent.inject<Application>(Application::class.java).value,
            "YOUR_WECHAT_APP_ID"
        ).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * SendMessageToWX.Req.WXSceneSession  发给微信
     * SendMessageToWX.Req.WXSceneTimeline 发送朋友圈
     */
    open fun getScene(): Int {
        return SendMessageToWX.Req.WXSceneSession
    }

    companion object {
        const val WECHAT_PACKAGE = "com.tencent.mm"
        const val SHARE_IMG_ACTIVITY =
            "com.tencent.mm.ui.tools.ShareImgUI"
    }
}

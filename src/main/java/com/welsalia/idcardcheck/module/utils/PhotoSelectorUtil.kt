/*
 * Opens the PictureSelector library's image gallery or camera once PermissionHelper grants access,
 * and hands the chosen pictures back as PhotoSelectorResult values. The public entry points
 * request permissions first and only call the private starters from their granted callback. Each
 * starter builds a PictureSelector chain whose camera output goes to the folder from
 * getSandboxPath, and whose sandbox file engine copies files through SandboxTransformUtils.
 * Results arrive asynchronously in forResult. The gallery path maps every picked item into a list,
 * while the camera path keeps only the first item. A cancel produces no callback.
 */
package com.welsalia.idcardcheck.module.utils

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.R
import com.welsalia.permission.PermissionHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.squareup.moshi.Moshi
import java.io.File
import java.io.Serializable
import org.koin.java.KoinJavaComponent
import photoengine.PhotoSelectEngine
import picture.PictureSelectorOptions

/**
 * 照片选择器工具类
 */
object PhotoSelectorUtil {

    /**
     * 照片选择器结果数据类
     */
    data class PhotoSelectorResult(
        val name: String,
        val originalPath: String,
        val path: String,
    ) : Serializable

    /**
     * 创建选择器配置
     */
    private fun createSelectorConfig(activity: FragmentActivity): PictureSelectorStyle {
        // Builds three sub-styles (main list, title bar, bottom bar) and attaches them to one
        // PictureSelectorStyle at the end; the order of the attach calls does not matter, since
        // each sets a different slot.
        val selectorStyle = PictureSelectorStyle()

        val mainStyle = SelectMainStyle()
        mainStyle.setSelectNumberStyle(true)
        mainStyle.setPreviewSelectNumberStyle(false)
        mainStyle.setPreviewDisplaySelectGallery(true)
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        // The Normal-prefixed background, color and label pair with the unprefixed background and
        // text set at 66 to 69, giving the complete button two looks.
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        mainStyle.setSelectNormalTextColor(Color.parseColor("#83888c"))
        mainStyle.setSelectNormalText("下一步")
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        mainStyle.setAdapterPreviewGalleryItemSize(50)
        mainStyle.setPreviewSelectText("选择")
        mainStyle.setPreviewSelectTextSize(14)
        mainStyle.setPreviewSelectTextColor(Color.parseColor("#FFFFFFFF"))
        mainStyle.setPreviewSelectMarginRight(6)
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)

        // The dollar signs are escaped so Kotlin does not treat them as string templates. The
        // positional format takes two integers, so arguments 2 and 9 render as 完成(2/9).
        mainStyle.setSelectText("完成(%1\$d/%2\$d)")
        mainStyle.setSelectTextColor(Color.parseColor("#FFFFFFFF"))
        mainStyle.setMainListBackgroundColor(Color.parseColor("#FF000000"))

        mainStyle.setCompleteSelectRelativeTop(true)
        mainStyle.setPreviewSelectRelativeBottom(true)
        mainStyle.setAdapterItemIncludeEdge(false)

        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleBackgroundColor(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.setPreviewTitleBackgroundColor(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setTitleTextColor(Color.parseColor("#333333"))
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_black_back)

        val previewStyle = BottomNavBarStyle()
        previewStyle.setBottomPreviewNarBarBackgroundColor(Color.parseColor("#FFFFFFFF"))
        previewStyle.setBottomPreviewNormalText("预览")
        previewStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FFFFFFFF"))
        previewStyle.setBottomPreviewNormalTextColor(Color.parseColor("#333333"))
        previewStyle.setBottomPreviewNormalTextSize(16)
        previewStyle.setCompleteCountTips(false)
        previewStyle.setBottomPreviewSelectText("预览")
        previewStyle.setBottomPreviewSelectTextColor(Color.parseColor("#333333"))

        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(previewStyle)
        selectorStyle.setSelectMainStyle(mainStyle)
        return selectorStyle
    }

    /**
     * 获取沙盒目录路径，目录不存在时创建
     */
    fun getSandboxPath(context: Context): String {
        // Returns the cache directory plus Sandbox with a trailing separator, so callers can
        // append a file name directly. For example, a cache dir of /x/cache yields
        // /x/cache/Sandbox/.
        val cacheDir = context.cacheDir
        val customFile = File(cacheDir.absolutePath, "Sandbox")
        // mkdirs' result is not checked, so the path is returned even if the folder could not be
        // created.
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }


    /**
     * 检查存储权限并启动图片选择器
     * 如果没有存储权限，则进行权限申请，获得权限后打开图片选择器
     */
    fun checkStoragePermissionAndStart(
        activity: FragmentActivity,
        request: PictureSelectorOptions = PictureSelectorOptions(),
        showCamera: Boolean = true,
        onResult: (List<PhotoSelectorResult>) -> Unit,
    ) {
        // Only the storage permission is requested here. The selector opens only from the last
        // lambda, so nothing is shown unless PermissionHelper invokes that lambda.
        PermissionHelper.request(
            activity,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限授权提示:\n为了实现读取手机的图片、音频、视频，以及将文件存储在手机上的功能，要访问您的存储权限，您如果拒绝开启，将无法使用上述功能。",
            "未获得权限,无法继续",
            { },
            {
                false
            },
            {
                // 权限已获得，打开相册选择器
                startPictureSelector(activity, request, showCamera, onResult)
            }
        )
    }

    /**
     * 启动图片选择器
     */
    private fun startPictureSelector(
        activity: FragmentActivity,
        config: PictureSelectorOptions = PictureSelectorOptions(),
        inCamera: Boolean,
        onResult: (List<PhotoSelectorResult>) -> Unit,
    ) {
        // setCropEngine's return value is discarded and the chain continues on builder, so the
        // conditional crop setting relies on these setters changing builder itself.
        val builder = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
        // A PhotoSelectEngine (the crop engine) is set only when config.enableCrop is true.
        if (config.enableCrop) {
            builder.setCropEngine(PhotoSelectEngine(config))
        }
        // Unlike startSingleSelector, this chain sets an image engine, a maximum count taken from
        // config, a UI style and its own permission prompts.
        builder
            .setImageEngine(SelectorEngine.create())
            .isDisplayCamera(inCamera)
            .setMaxSelectNum(config.maxSelectNum)
            .setOutputCameraDir(getSandboxPath(activity))
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .setSelectorUIStyle(createSelectorConfig(activity))
            .setSandboxFileEngine({ context, name, path, loaderListener ->
                handleImageLoad(activity, context, name, path, loaderListener)
            })
            .setPermissionDeniedListener({ fragment, permissionArray, requestCode, call ->
            })
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // Replaces the library's own permission request with PermissionHelper and a prompt
                // chosen from the requested array.
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener?
                ) {
                    // Only an array holding exactly CAMERA gets the camera text. [CAMERA] gives
                    // the camera prompt, while [storage, CAMERA] or any other array gives the
                    // storage prompt.
                    val msg =
                        if (permissionArray.size == 1 && permissionArray[0] == Manifest.permission.CAMERA) {
                            "摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
                        } else {
                            "文件读写权限:用于读取手机中的图片  \n无权限则无法正常使用此功能"
                        }
                    // With a null fragment no request is made, and call is never invoked.
                    fragment?.let {
                        // Reports the outcome for the same array through call: false from the
                        // first lambda and true from the last.
                        PermissionHelper.request(
                            it,
                            permissionArray.toList(),
                            msg,
                            "未获得权限,无法继续",
                            { call?.onCall(permissionArray, false) },
                            {
                                false
                            },
                            {
                                call?.onCall(permissionArray, true)
                            })
                    }
                }

                override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                    return false
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // An empty pick returns before onResult, so the caller gets no callback, the same
                // as for a cancel.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) {
                        return
                    }

                    // 处理选择的图片结果
                    val resultList = result.map { localMedia ->
                        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(LocalMedia::class.java)
                            .toJson(localMedia)
                        PhotoSelectorResult(
                            name = localMedia.fileName,
                            originalPath = localMedia.realPath,
                            path = localMedia.path
                        )
                    }
                    KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(resultList)
                    // The caller's lambda runs inside the library's result callback, with one
                    // entry per picked image.
                    onResult(resultList)
                }

                // Cancelling leaves onResult uncalled, so callers must not wait on it.
                override fun onCancel() {}
            })
    }


    /**
     * 检查相机和存储权限并启动单张图片选择器
     * 如果没有相应权限，则进行权限申请，获得权限后执行图片选择逻辑
     */
    fun checkCameraAndStoragePermission(activity: FragmentActivity, result: (PhotoSelectorResult) -> Unit) {
        // Storage and camera are requested together, and startSingleSelector runs only from the
        // last lambda.
        PermissionHelper.request(
            activity,
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            "文件读写权限:用于读取手机中的图片 \n摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能",
            "未获得权限,无法继续",
            { },
            {
                false
            },
            {
                // 权限已获得，打开单张图片选择器
                startSingleSelector(activity, result)
            }
        )
    }


    /**
     * 启动单张图片选择器
     */
    fun startSingleSelector(activity: FragmentActivity, onResult: (PhotoSelectorResult) -> Unit) {
        // openCamera goes straight to image capture with no gallery. This chain sets no UI style,
        // image engine, maximum count or permission interceptor.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(getSandboxPath(activity))
            .setSandboxFileEngine(
                { context: Context, name: String, path: String, loaderListener: OnKeyValueResultCallbackListener? ->
                    handleSingleImageLoad(activity, context, name, path, loaderListener)
                })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // takeIf guards the get(0) call, so an empty list ends here without an
                    // exception. Any items after the first are ignored.
                    result.takeIf { it.isNotEmpty() }?.get(0)?.let { localMedia ->
                        val photoResult = PhotoSelectorResult(
                            name = localMedia.fileName,
                            originalPath = localMedia.realPath,
                            path = localMedia.path
                        )
                        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(PhotoSelectorResult::class.java)
                            .toJson(photoResult)
                        onResult(photoResult)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 处理单张选择的文件并回调结果
     */
    private fun handleSingleImageLoad(
        activity: FragmentActivity,
        context: Context,
        name: String,
        path: String,
        loaderListener: OnKeyValueResultCallbackListener?,
    ) {
        // Passes whatever copyPathToSandbox returns as the value for key name, after the copy
        // finishes. A null loaderListener skips the copy entirely.
        loaderListener?.onCallback(name, SandboxTransformUtils.copyPathToSandbox(activity, name, path))
    }

    /**
     * 处理选择的文件并回调结果
     */
    private fun handleImageLoad(
        activity: FragmentActivity,
        context: Context,
        name: String,
        path: String,
        loaderListener: OnKeyValueResultCallbackListener?,
    ) {
        // Has the same body as handleSingleImageLoad, and is reached from the gallery chain's
        // sandbox engine set at 163.
        loaderListener?.onCallback(name, SandboxTransformUtils.copyPathToSandbox(activity, name, path))
    }
}

package com.welsalia.idcardcheck.module.utils

import aa.b
import aa.c_2
import aa.e_2
import aa.f_2
import android.Manifest
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ca.n_2
import com.welsalia.idcardcheck.R
import com.welsalia.permission.PermissionHelper
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.moshi.Moshi
import java.io.File
import java.io.Serializable
import l9.o_2
import m9.i_2
import org.koin.java.KoinJavaComponent
import photoconfig.PhotoSelectConfig
import photoengine.PhotoSelectEngine
import r9.b0_2
import r9.c0_2
import r9.l_2
import r9.p_2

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
    private fun createSelectorConfig(activity: FragmentActivity): c_2 {
        // The title bar, preview and selector styles are built first and then attached to this
        // object before it is returned.
        val selectorStyle = c_2()

        val selectorStyle2 = e_2()
        selectorStyle2.W0(true)
        selectorStyle2.J0(false)
        selectorStyle2.G0(true)
        selectorStyle2.P0(R.drawable.ps_default_num_selector)
        selectorStyle2.H0(R.drawable.ps_preview_checkbox_selector)
        selectorStyle2.R0(R.drawable.ps_select_complete_normal_bg)
        selectorStyle2.U0(Color.parseColor("#83888c"))
        selectorStyle2.T0("下一步")
        selectorStyle2.q0(R.drawable.ps_preview_gallery_bg)
        selectorStyle2.s0(50)
        selectorStyle2.M0("选择")
        selectorStyle2.O0(14)
        selectorStyle2.N0(Color.parseColor("#FFFFFFFF"))
        selectorStyle2.I0(6)
        selectorStyle2.Q0(R.drawable.ps_select_complete_bg)

        // The two positional integer placeholders are filled in order, e.g. arguments 2 and 9 give
        // "完成(2/9)".
        selectorStyle2.Y0("完成(%1\$d/%2\$d)")
        selectorStyle2.Z0(Color.parseColor("#FFFFFFFF"))
        selectorStyle2.D0(Color.parseColor("#FF000000"))

        selectorStyle2.B0(true)
        selectorStyle2.K0(true)
        selectorStyle2.o0(false)

        val titleBarStyle = f_2()
        titleBarStyle.y(true)
        titleBarStyle.w(true)
        titleBarStyle.E(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.B(Color.parseColor("#FFFFFFFF"))
        titleBarStyle.O(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.Q(Color.parseColor("#333333"))
        titleBarStyle.P(R.drawable.ps_ic_black_back)
        titleBarStyle.C(R.drawable.ps_ic_black_back)

        val previewStyle = b()
        previewStyle.I(Color.parseColor("#FFFFFFFF"))
        previewStyle.K("预览")
        previewStyle.B(Color.parseColor("#FFFFFFFF"))
        previewStyle.L(Color.parseColor("#333333"))
        previewStyle.M(16)
        previewStyle.T(false)
        previewStyle.O("预览")
        previewStyle.P(Color.parseColor("#333333"))

        selectorStyle.i(titleBarStyle)
        selectorStyle.g(previewStyle)
        selectorStyle.h(selectorStyle2)
        return selectorStyle
    }

    /**
     * 获取沙盒目录路径，目录不存在时创建
     */
    fun getSandboxPath(context: Context): String {
        // The sandbox sits in the app's internal cache directory, so the system may clear it when
        // space runs low.
        val externalFilesDir = context.cacheDir
        val customFile = File(externalFilesDir.absolutePath, "Sandbox")
        // The directory is created only on the first call; later calls reuse it.
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator lets a file name be appended directly, giving e.g.
        // "<cache>/Sandbox/photo.jpg".
        return customFile.absolutePath + File.separator
    }


    /**
     * 检查存储权限并启动图片选择器
     * 如果没有存储权限，则进行权限申请，获得权限后打开图片选择器
     */
    fun checkStoragePermissionAndStart(
        activity: FragmentActivity,
        request: PhotoSelectConfig = PhotoSelectConfig(),
        showCamera: Boolean = true,
        onResult: (List<PhotoSelectorResult>) -> Unit,
    ) {
        // The picker opens only from the granted callback. The first callback is empty, so a
        // denial ends the flow here.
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
        config: PhotoSelectConfig = PhotoSelectConfig(),
        inCamera: Boolean,
        onResult: (List<PhotoSelectorResult>) -> Unit,
    ) {
        val builder = o_2.d(activity)
            .i(i_2.c())
        // A PhotoSelectEngine is set only when config.useEngine is true.
        if (config.useEngine) {
            builder.e0(PhotoSelectEngine(config))
        }
        builder
            .p0(SelectorEngine.create())
            .m(inCamera)
            .v0(config.selectNum)
            .D0(getSandboxPath(activity))
            .S0(-1)
            .e1(createSelectorConfig(activity))
            .U0({ context, name, path, loaderListener ->
                handleImageLoad(activity, context, name, path, loaderListener)
            })
            .G0({ fragment, permissionArray, requestCode, call ->
            })
            .I0(object : p_2 {
                override fun a(
                    fragment: Fragment?,
                    permissionArray: Array<String>,
                    call: b0_2?
                ) {
                    // The camera text is used only when exactly one permission is asked for and it
                    // is the camera; any other array, even one that includes the camera, gets the
                    // file read/write text.
                    val msg =
                        if (permissionArray.size == 1 && permissionArray[0] == Manifest.permission.CAMERA) {
                            "摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
                        } else {
                            "文件读写权限:用于读取手机中的图片  \n无权限则无法正常使用此功能"
                        }
                    // With a null fragment nothing is requested and call is never answered.
                    fragment?.let {
                        // The original permissionArray is handed back to call: false after a
                        // denial, true after a grant.
                        PermissionHelper.request(
                            it,
                            listOf(Manifest.permission.CAMERA),
                            msg,
                            "未获得权限,无法继续",
                            { call?.a(permissionArray, false) },
                            {
                                false
                            },
                            {
                                call?.a(permissionArray, true)
                            })
                    }
                }

                override fun b(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                    return false
                }
            })
            .e(object : c0_2<LocalMedia> {

                override fun a(result: ArrayList<LocalMedia>) {
                    // An empty selection returns early, so onResult never receives an empty list.
                    if (result.isEmpty()) {
                        return
                    }

                    // 处理选择的图片结果
                    val resultList = result.map { localMedia ->
                        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(LocalMedia::class.java)
                            .toJson(localMedia)
                        val photoResult = PhotoSelectorResult(
                            name = localMedia.y(),
                            originalPath = localMedia.H(),
                            path = localMedia.F()
                        )
                        photoResult
                    }
                    KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(resultList)
                    // onResult gets one entry per selected item, in the selector's order.
                    onResult(resultList)
                }

                override fun onCancel() {}
            })
    }


    /**
     * 检查相机和存储权限并启动单张图片选择器
     * 如果没有相应权限，则进行权限申请，获得权限后执行图片选择逻辑
     */
    fun checkCameraAndStoragePermission(activity: FragmentActivity, result: (PhotoSelectorResult) -> Unit) {
        // Storage and camera are asked for in one prompt, and the selector starts only after the
        // granted callback.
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
        o_2.d(activity)
            .h(i_2.c())
            .G(getSandboxPath(activity))
            .R(
                { context: Context, name: String, path: String, loaderListener: l_2? ->
                    handleSingleImageLoad(activity, context, name, path, loaderListener)
                })
            .d(object : c0_2<LocalMedia> {
                override fun a(result: ArrayList<LocalMedia>) {
                    // Only the first item is used. An empty result ends here without calling
                    // onResult.
                    result.takeIf { it.isNotEmpty() }?.get(0)?.let { localMedia ->
                        val photoResult = PhotoSelectorResult(
                            name = localMedia.y(),
                            originalPath = localMedia.H(),
                            path = localMedia.F()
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
        loaderListener: l_2?,
    ) {
        loaderListener?.a(name, n_2.a(activity, name, path))
    }

    /**
     * 处理选择的文件并回调结果
     */
    private fun handleImageLoad(
        activity: FragmentActivity,
        context: Context,
        name: String,
        path: String,
        loaderListener: l_2?,
    ) {
        loaderListener?.a(name, n_2.a(activity, name, path))
    }
}

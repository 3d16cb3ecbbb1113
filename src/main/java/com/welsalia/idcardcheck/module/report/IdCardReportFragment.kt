/*
 * Report screen where the user types text and attaches one picture before submitting. The layout
 * reaches this fragment through binding.page, and submitReport reads the content and imagePath
 * LiveData fields. selectImage fills imagePath from the picker callback. Submission checks the
 * text first, then the image, and stops at the first missing one with a toast.
 */
package com.welsalia.idcardcheck.module.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.idcardcheck.databinding.FragmentIdCardReportBinding
import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil
import toast.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import picture.PictureSelectorOptions
import statusbar.StatusBarUtil

class IdCardReportFragment : BaseVMFragment<FragmentIdCardReportBinding, AhzyViewModel>() {

    companion object {
        /**
         * Passes any unchanged to IntentStarter.create, which opens this fragment.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(IdCardReportFragment::class.java)
        }
    }

    override val viewModel by viewModel<AhzyViewModel>()

    var imagePath = MutableLiveData<String>()
    var content = MutableLiveData<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner lets the binding observe the LiveData fields, and page gives the
        // layout access to this fragment's methods.
        binding.lifecycleOwner = this
        binding.page = this
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(activity)
    }

    override fun isToolbarEnabled(): Boolean = false
    fun back() {
        closePage()
    }

    fun submitReport(view: View) {
        val content = content.value
        // Both null and empty text are rejected, but whitespace-only text passes.
        if (content.isNullOrEmpty()) {
            ToastUtil.show(this, "请输入举报内容")
            return
        }

        val imagePath = imagePath.value
        if (imagePath.isNullOrEmpty()) {
            ToastUtil.show(this, "请上传举报截图")
            return
        }

        // The loading dialog stays up for 2000 ms, then a success toast appears and the page
        // closes.
        viewModel.launch {
            viewModel.showLoading("正在提交中~")
            delay(2000L)
            ToastUtil.show(this@IdCardReportFragment, "提交成功，我们会针对您提交内容，进行优化和升级。")
            viewModel.hideLoading()

            closePage()
        }
    }

    fun selectImage(view: View) {
        PhotoSelectorUtil.checkStoragePermissionAndStart(
            requireActivity(),
            PictureSelectorOptions().apply {
                enableCamera = true //相机
                maxSelectNum = 1 //可选择多少张图片
                enablePreview = true //可预览图片
                enableCrop = true //裁剪照片
                freeStyleCrop = true
            },
            true
        ) {
            // maxSelectNum is 1, so only the first entry's path is stored.
            imagePath.value = it[0].path
        }
    }
}

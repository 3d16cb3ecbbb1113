package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

/**
 * Replaces the maker's feedback view model com.welsalia.common.module.mine.feedback.FeedbackViewModel:
 * the typed title and content; submit refuses an empty field, else posts both to the feedback
 * stand-in (FeedbackService) and tells the page through ViewListener.onSubmitSuccess.
 */
class FeedbackViewModel(app: Application) : AhzyViewModel(app) {

    interface ViewListener {
        fun onSubmitSuccess()
    }

    val title = MutableLiveData("")

    val content = MutableLiveData("")

    private var viewListener: ViewListener? = null

    fun setViewListener(listener: ViewListener) {
        viewListener = listener
    }

    fun submit() {
        val title = title.value.orEmpty().trim()
        val content = content.value.orEmpty().trim()
        when {
            title.isEmpty() -> toast("请输入反馈标题")
            content.isEmpty() -> toast("请输入反馈内容")
            else -> execute { FeedbackService.post(title, content) }.onSuccess {
                toast("提交成功，感谢您的反馈")
                viewListener?.onSubmitSuccess()
            }.onError { toast("提交失败，请稍后再试") }
        }
    }

    private fun toast(message: String) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * A rounded, white, horizontal row that shows one payment channel. The constructor inflates the
 * item layout into itself, reads a type attribute, and fills in the icon and label for WeChat or
 * Alipay. The checked state lives only in the check mark view's selected flag, which the two
 * accessor methods read and write.
 */
package app.pay.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.PayItemLayoutBinding
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import com.qmuiteam.qmui.layout.QMUILinearLayout

/**
 * 支付渠道控件
 */
class PayMethodItemView : QMUILinearLayout {

    companion object {
        /**
         * 微信或支付宝
         */
        const val TYPE_WECHAT = 0
        /**
         * The constructor compares the integer it reads from the PayItemLayout styleable against
         * these values.
         */
        const val TYPE_ALIPAY = 1
    }

    private var binding: PayItemLayoutBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        // 初始化整体布局
        setGravity(Gravity.CENTER_VERTICAL)
        orientation = HORIZONTAL
        setBorderWidth(0)
        setRadius(12.intDpToPx(), 0)
        setBackgroundColor(Color.WHITE)

        // 绑定XML
        View.inflate(context, R.layout.pay_item_layout, this)
        // The bind must come after the inflate, because it looks up the child views that the
        // inflate just attached to this view.
        binding = PayItemLayoutBinding.bind(this)

        // 读取属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayItemLayout)
        // This reads index 0 of the styleable. Without the attribute it returns -1, so no branch
        // below matches and the icon and text are left untouched.
        val type = typedArray.getInt(0, -1)
        typedArray.recycle()

        // 初始化具体布局
        when (type) {
            TYPE_WECHAT -> {
                binding.payIcon.setImageResource(R.drawable.ic_wechat_pay)
                binding.payName.text =
                    resources.getString(
                        R.string.pay_vip_method,
                        resources.getString(R.string.pay_wechat)
                    )
            }
            TYPE_ALIPAY -> {
                binding.payIcon.setImageResource(R.drawable.ic_alipay)
                binding.payName.text =
                    resources.getString(
                        R.string.pay_vip_method,
                        resources.getString(R.string.pay_alipay)
                    )
            }
        }
    }

    /**
     * 当前 item 是否被选中
     */
    fun isCheckPayMethod(): Boolean {
        return binding.checkMarkView.isSelected
    }

    fun setCheckPayMethod(isSelect: Boolean) {
        binding.checkMarkView.isSelected = isSelect
    }
}

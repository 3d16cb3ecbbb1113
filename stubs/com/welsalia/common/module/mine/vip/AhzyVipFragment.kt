/*
 * Each start(...) overwrites the companion's pay callbacks, so every open VIP page reports to the
 * latest pair. initView sets the texts, runs loadGoods and, when a grid exists, data-binds each
 * item to its GoodInfoWrap; only then does onGoodListLoaded receive loadGoods' result. startPay
 * falls back to the first listed pay channel and does nothing without one. A paid answer closes
 * the page; an unpaid one only toasts and leaves the page open.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import kotlinx.coroutines.launch

/**
 * Replaces the maker's VIP-page base com.welsalia.common.module.mine.vip.AhzyVipFragment: the goods
 * grid (3 columns, items of getVipGoodItemLayoutId() bound to getVipGoodItemVariableId(), a tap
 * selects), the protocol and re-check texts, and startPay, which goes to the billing stand-in:
 * it answers unpaid, and the page says so. start(...) opens a VIP page and reports the purchase
 * to onSuccess/onFailure.
 */
abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<B, VM>() {

    companion object {
        private var onPaySuccess: (() -> Unit)? = null
        private var onPayFailure: (() -> Unit)? = null

        fun start(activity: Activity, page: Class<out Fragment>, onSuccess: () -> Unit, onFailure: () -> Unit) {
            onPaySuccess = onSuccess
            onPayFailure = onFailure
            IntentStarter.create(activity).startFragment(page)
        }
    }

    abstract fun getVipGoodItemVariableId(): Int

    abstract fun getVipGoodItemLayoutId(): Int

    abstract fun getVipProtocolTextView(): TextView

    abstract fun getReCheckTextView(): TextView

    abstract fun getVipGoodRecyclerView(): RecyclerView?

    open fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    /** The goods arrived (success) or could not be had. */
    open fun onGoodListLoaded(success: Boolean) {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getVipProtocolTextView().text = "开通即表示同意《会员服务协议》"
        getReCheckTextView().setOnClickListener { recheck() }
        val loaded = viewModel.loadGoods()
        getVipGoodRecyclerView()?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            initVipGoodRecyclerView(recyclerView)
            recyclerView.adapter = GoodAdapter(viewModel.getGoodInfoWrapList().orEmpty())
        }
        onGoodListLoaded(loaded)
    }

    /** Pays for the selected good. */
    fun onClickPay(view: View) {
        viewModel.selectedGoodWrap.value?.goodInfo?.let { startPay(it, false) }
    }

    /** Buys [good] (at its offer price when [reduced]) through the chosen pay channel. */
    fun startPay(good: GoodInfo, reduced: Boolean) {
        val channel = viewModel.payChannel.value ?: viewModel.payChannels.firstOrNull() ?: return
        launch {
            val paid = AhzyLib.pay(requireActivity(), good, channel)
            if (paid) {
                Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
                onPaySuccess?.invoke()
                closePage()
            } else {
                Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
                onPayFailure?.invoke()
            }
        }
    }

    /** Re-checks the account's purchases. */
    private fun recheck() {
        val message = if (AhzyLib.isVip(requireContext())) "已恢复会员权益" else "未查询到购买记录"
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private inner class GoodAdapter(private val goods: List<GoodInfoWrap>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), getVipGoodItemLayoutId(), parent, false
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val wrap = goods[position]
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
                setVariable(getVipGoodItemVariableId(), wrap)
                executePendingBindings()
            }
            holder.itemView.setOnClickListener { viewModel.selectGood(wrap) }
        }

        override fun getItemCount(): Int = goods.size
    }
}

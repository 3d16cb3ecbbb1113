/*
 * Runs the first-launch guide as a full-screen ViewPager2 of three fixed images with one button
 * under them. The button advances the pager, and its label is kept in step by the page-change
 * callback. On the last page, the button leaves the guide for the VIP or main screen and finishes
 * the host activity. guideImages is shared by the adapter, the label callback and the click
 * handler, so its length alone decides which page counts as last.
 */
package com.cydeno.searchesforhomeworkanswers.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AppSettings
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentGuideImageBinding
import com.cydeno.searchesforhomeworkanswers.databinding.ItemBannerGuideBinding
import com.cydeno.searchesforhomeworkanswers.main.MainActivity
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import statusbar.StatusBarUtil

/**
 * 引导页
 */
class GuideFragment : BaseFragment<FragmentGuideImageBinding>() {

    /**
     * GuideFragment is a BaseFragment, opened as a page in the fragment host.
     */
    companion object {
        /**
         * Accepts a fragment or an activity, since IntentStarter works from any LifecycleOwner.
         */
        fun open(fragmentOrActivity: LifecycleOwner) {
            IntentStarter.create(fragmentOrActivity).startFragment(GuideFragment::class.java)
        }
    }

    /**
     * Page order follows this array; adding or removing an entry moves the last page, and with it
     * the finishing label and action.
     */
    private val guideImages = arrayOf(
        R.drawable.guide_1,
        R.drawable.guide_2,
        R.drawable.guide_3
    )

    /**
     * The guide draws edge to edge, so BaseFragment is told to show no toolbar.
     */
    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The guide pages are drawn under a transparent status bar in full screen.
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setFullScreen(requireActivity())
    }

    private fun onNextClick(view: View) {
        // On the last page, this leaves the guide instead of paging. It goes to the VIP screen
        // when the "guide_vip" setting is on, otherwise to the main screen. The host activity is
        // then finished so Back does not return here.
        if (binding.pager.currentItem == guideImages.lastIndex) {
            if (AppSettings.isEnabled("guide_vip"))
                VipFragment.launch(this, true)
            else
                MainActivity.start(this)
            requireActivity().finish()
        } else
            binding.pager.currentItem = binding.pager.currentItem + 1

    }

    /**
     * The click listener, the label callback and the adapter are all set up here each time the
     * view is created. The label therefore depends only on the page the pager reports.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.next.setOnClickListener {
            onNextClick(it)
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label must follow the same lastIndex check as onNextClick, so the last page
                // shows the finishing text.
                if (position == guideImages.lastIndex)
                    binding.next.setText("立即体验")
                else
                    binding.next.setText("下一步")
            }
        })
        // An anonymous adapter is enough, because the pages never change after creation.
        binding.pager.adapter =
            object : RecyclerView.Adapter<BaseViewHolder<ItemBannerGuideBinding>>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder<ItemBannerGuideBinding> {
                    val itemBinding = ItemBannerGuideBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    // BaseViewHolder keeps the item binding, so onBindViewHolder reaches the image
                    // without findViewById.
                    return BaseViewHolder(itemBinding)
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder<ItemBannerGuideBinding>,
                    position: Int
                ) {
                    // Position is always within guideImages, because getItemCount returns its
                    // size.
                    val imgRes = guideImages[position]
                    holder.binding.image.setImageResource(imgRes)
                }

                override fun getItemCount(): Int {
                    return guideImages.size
                }
            }
    }

}

package com.welsalia.common.module.web

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter

/**
 * Replaces the maker's web page com.welsalia.common.module.web.WebPageFragment: a page with a
 * WebView that loads a URL under a title. start(activity, url, title, fullScreen, extra, showTitle,
 * stayInPage) opens it: fullScreen hides the top bar; showTitle puts the title in it; stayInPage
 * keeps the links the page follows inside the WebView.
 */
class WebPageFragment : BaseFragment<WebPageFragment.WebPageBinding>() {

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val FULL_SCREEN = "full_screen"
        private const val SHOW_TITLE = "show_title"
        private const val STAY_IN_PAGE = "stay_in_page"

        fun start(
            activity: Activity,
            url: String,
            title: String,
            fullScreen: Boolean,
            extra: Any? = null,
            showTitle: Boolean,
            stayInPage: Boolean,
        ) {
            IntentStarter.create(activity)
                .withData(bundleOf(URL to url, TITLE to title, FULL_SCREEN to fullScreen, SHOW_TITLE to showTitle, STAY_IN_PAGE to stayInPage))
                .startFragment(WebPageFragment::class.java)
        }
    }

    /** The page's view: one WebView. */
    class WebPageBinding(private val webView: WebView) : ViewBinding {
        override fun getRoot(): WebView = webView

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WebPageBinding =
                WebPageBinding(WebView(inflater.context).also { if (attach) parent?.addView(it) })
        }
    }

    override fun isToolbarEnabled(): Boolean = arguments?.getBoolean(FULL_SCREEN) != true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val args = requireArguments()
        if (args.getBoolean(SHOW_TITLE)) topBar?.setTitle(args.getString(TITLE))
        if (args.getBoolean(STAY_IN_PAGE)) binding.root.webViewClient = WebViewClient()
        binding.root.loadUrl(args.getString(URL).orEmpty())
    }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        if (!fromBar && binding.root.canGoBack()) {
            binding.root.goBack()
            return true
        }
        return false
    }
}

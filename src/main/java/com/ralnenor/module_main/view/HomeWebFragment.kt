/*
 * A channel page whose only view is a WebView that loads the url given to build. build stores the
 * url in arguments, so it has to be called before the fragment creates its view.
 */
package com.ralnenor.module_main.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * 以网页为内容的频道页
 */
class HomeWebFragment : Fragment() {

    fun build(url: String?): HomeWebFragment = apply { arguments = bundleOf("url" to url) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            // A missing url loads an empty string.
            loadUrl(arguments?.getString("url").orEmpty())
        }
}

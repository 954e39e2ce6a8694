/*
 * Builds the news tab: the WebView is given a client and JavaScript before the configured site is
 * loaded, so the first page already uses both settings.
 */
package br.com.mimedex.webtvrural.Controller.News

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.R

class NewsFragment: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news, container, false)

        // The site's links open inside the tab, and the site needs JavaScript.
        val webView = view.findViewById<WebView>(R.id.webView)
        // With no client set, a tapped link would be handed to another app instead of loading in
        // this view.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(Configuration.site)

        return view
    }

}

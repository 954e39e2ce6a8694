/*
 * Checks that choosing the news tab makes its WebView load Configuration.site, read from the last
 * URL the Robolectric shadow recorded.
 */
package br.com.mimedex.webtvrural

import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.webkit.WebView
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.Controller.NavigationBar.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun newsTabLoadsTheSite() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.news
        // The tab switch runs through the main looper, so without idling it the news fragment's
        // view, and its WebView, would not exist yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Configuration.site, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}

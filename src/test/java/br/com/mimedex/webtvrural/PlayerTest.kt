/*
 * Checks the player tab as MainActivity starts it, since player is the first tab shown: the
 * VideoView must hold the stream URL and be started, and the share button must start a chooser
 * wrapping the send intent.
 */
package br.com.mimedex.webtvrural

import android.content.Intent
import android.view.View
import android.widget.VideoView
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.Controller.NavigationBar.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun playsTheLiveStream() {
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        assertEquals(Configuration.urlStream, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun shareButtonSharesTheShareText() {
        // No looper idling is needed here, because the player fragment is already built by
        // setup().
        activity.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; the !! fails the test if it
        // is missing.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Configuration.shareText, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}

/*
 * Builds the live tab: a VideoView is pointed at the configured stream and started at once, and a
 * share button sends the configured share text. Sharing builds a plain-text ACTION_SEND intent and
 * wraps it in a system chooser titled from the share string resource.
 */
package br.com.mimedex.webtvrural.Controller.Player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.VideoView
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.R

class Player: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_player, container, false)

        // The live stream plays as soon as the tab is made.
        val videoView = view.findViewById<VideoView>(R.id.videoView)
        videoView.setVideoURI(Uri.parse(Configuration.urlStream))
        videoView.start()

        view.findViewById<Button>(R.id.share).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, Configuration.shareText)
            // The chooser makes the picker appear each time, even when the user has set a default
            // app for sending text.
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }

        return view
    }

}

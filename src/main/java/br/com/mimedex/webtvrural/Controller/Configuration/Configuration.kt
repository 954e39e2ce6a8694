/*
 * Holds the channel's fixed settings as compile-time constants read by the screens: stream
 * address, share text, theme colours and contact channels.
 */
package br.com.mimedex.webtvrural.Controller.Configuration

class Configuration {

    companion object {
        const val urlStream = "https://stream.tvchannel.example:443/live/live/playlist.m3u8"
        const val shareText = "Baixe agora o nosso aplicativo e assista a nossa programação 24hrs gratuitamente no playstore"
        const val itunesCode =""
        /**
         * MainActivity passes this to Color.parseColor, so it must stay a parseable colour string.
         */
        const val primaryColor =  "#000000"
        const val secondaryColor = "#ffffff"
        const val facebook = "https://www.facebook.com/samplechannel"
        const val instagram = "https://instagram.com/samplechannel"
        /**
         * An empty value makes ContactsFragment leave that channel out.
         */
        const val twitter = ""
        const val whatsapp = ""
        const val youtube = "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID"
        const val email = "contact@tvchannel.example"
        const val endereco = ""
        const val telefone = "+5500000000000"
        const val site= "https://www.tvchannel.example/"
    }

}

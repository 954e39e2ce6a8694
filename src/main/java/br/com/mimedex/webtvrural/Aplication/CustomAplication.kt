/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package br.com.mimedex.webtvrural.Aplication

import android.app.Application

class CustomAplication: Application() {
    override fun onCreate() {
        super.onCreate()
    }
}

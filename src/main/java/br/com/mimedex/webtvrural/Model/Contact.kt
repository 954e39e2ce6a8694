package br.com.mimedex.webtvrural.Model

/**
 * One entry of the contacts grid: key is the name shown, value the setting it opens.
 */
class Contact(val key: String, val value: String)

/*
 * Holds one contacts-grid cell, inflated from the parent's context without attaching it; bindItems
 * shows the contact's key and passes that same contact to the tap callback.
 */
package br.com.mimedex.webtvrural.Holder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import br.com.mimedex.webtvrural.Model.Contact
import br.com.mimedex.webtvrural.R

class ContentHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)) {

    fun bindItems(holder: ContentHolder, contact: Contact, mOnclick: ((Contact) -> Unit)?) {
        holder.itemView.findViewById<TextView>(R.id.name).text = contact.key
        // With a null callback, taps are still taken but do nothing.
        holder.itemView.setOnClickListener { mOnclick?.invoke(contact) }
    }
}

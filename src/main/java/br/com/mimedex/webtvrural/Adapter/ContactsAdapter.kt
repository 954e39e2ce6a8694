/*
 * Feeds a list of Contact entries into a RecyclerView, creating one ContentHolder per row and
 * binding it to the contact at that position plus the shared click callback. The callback is read
 * at bind time, so rows bound before clickItem is called receive a null callback.
 */
package br.com.mimedex.webtvrural.Adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import br.com.mimedex.webtvrural.Holder.ContentHolder
import br.com.mimedex.webtvrural.Model.Contact

class ContactsAdapter(val contacts: ArrayList<Contact>, val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mOnclick: ((Contact) -> Unit)? =  null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder){

            is ContentHolder -> {
                holder.bindItems(holder, contacts[position], mOnclick)
            }

        }

    }

    fun clickItem(mOnclick: (Contact) -> Unit){
        this.mOnclick = mOnclick
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

}

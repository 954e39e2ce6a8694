/*
 * Shows the channel's contact options as a three-column grid and opens the matching app when one
 * is tapped. Each start builds a list of label/value Contact pairs from Configuration, skipping
 * empty values, then attaches a new ContactsAdapter and gives it a click callback. The callback
 * picks an Intent by the label, so the labels added here and the ones tested in its branches must
 * match exactly.
 */
package br.com.mimedex.webtvrural.Controller.Contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.mimedex.webtvrural.Adapter.ContactsAdapter
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.Model.Contact
import br.com.mimedex.webtvrural.R

class ContactsFragment: Fragment() {


    companion object {

        fun newInstance(): ContactsFragment = ContactsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    /**
     * Runs after onCreateView, so view is already inflated here; the list and adapter are rebuilt
     * each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()


        // Contacts

        val arrContacts: ArrayList<Contact> = ArrayList()

        // The order of these checks sets the grid order; with the current settings Twitter,
        // Whatsapp and Endereço are skipped.
        if (Configuration.instagram != "") {
            arrContacts.add(
                Contact(
                    "Instagram",
                    Configuration.instagram
                )
            )
        }

        if (Configuration.facebook != "") {
            arrContacts.add(
                Contact(
                    "Facebook",
                    Configuration.facebook
                )
            )
        }

        if (Configuration.twitter != "") {
            arrContacts.add(
                Contact(
                    "Twitter",
                    Configuration.twitter
                )
            )
        }

        if (Configuration.whatsapp != "") {
            arrContacts.add(
                Contact(
                    "Whatsapp",
                    Configuration.whatsapp
                )
            )
        }

        if (Configuration.youtube != "") {
            arrContacts.add(
                Contact(
                    "YouTube",
                    Configuration.youtube
                )
            )
        }

        if (Configuration.email != "") {
            arrContacts.add(
                Contact(
                    "E-mail",
                    Configuration.email
                )
            )
        }

        if (Configuration.endereco != "") {
            arrContacts.add(
                Contact(
                    "Endereço",
                    Configuration.endereco
                )
            )
        }

        if (Configuration.telefone != "") {
            arrContacts.add(
                Contact(
                    "Telefone",
                    Configuration.telefone
                )
            )
        }

        val layoutManager = GridLayoutManager(this.context,3)

        // set a GridLayoutManager with 3 columns on the RecyclerView
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        // context!! throws if the fragment is no longer attached to an activity.
        val adapter = ContactsAdapter(arrContacts, context!!)

        // set the custom adapter to the RecyclerView
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Dispatches on the tapped contact's key; each branch builds an ACTION_VIEW or
        // ACTION_SENDTO Intent from its value.
        adapter.clickItem{
            if(it.key == "Endereço"){
                // The address text becomes the search term in the maps URL.
                val gmmIntentUri = Uri.parse("https://www.google.com/maps/search/${it.value}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }
            else if(it.key == "E-mail") {
                // A mailto URI with the address as its scheme-specific part and no fragment asks a
                // mail app to compose to that address.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto",it.value, null))
                startActivity(intent)
            }
            else if(it.key == "Telefone"){
                // Hands the tel: URI to whichever app handles it.
                val phoneUri = Uri.parse("tel:${it.value}")
                val phoneIntent = Intent(Intent.ACTION_VIEW, phoneUri)
                startActivity(phoneIntent)
            }
            else if(it.key == "Whatsapp"){
                // The stored number is passed as the phone parameter of the WhatsApp send link.
                val whatsappUri = Uri.parse("https://api.whatsapp.com/send?phone=${it.value}")
                val whatsappIntent = Intent(Intent.ACTION_VIEW, whatsappUri)
                context!!.startActivity(whatsappIntent)
            }
            else{
                // Instagram, Facebook, Twitter and YouTube land here, so their values must be full
                // URLs.
                val uri = Uri.parse(it.value)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

    }

}

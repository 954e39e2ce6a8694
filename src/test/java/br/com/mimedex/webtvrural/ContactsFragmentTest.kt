/*
 * Checks the contacts tab inside a fully set up MainActivity: the grid's column count, the names
 * listed and their order, and the intent each kind of contact starts. JUnit builds a fresh
 * instance per test, so each test gets its own activity already on the contacts tab.
 */
package br.com.mimedex.webtvrural

import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import br.com.mimedex.webtvrural.Adapter.ContactsAdapter
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.Controller.NavigationBar.MainActivity
import br.com.mimedex.webtvrural.Model.Contact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val recyclerView: RecyclerView

    init {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.contacts
        // Idling the main looper lets the tab switch and the grid's layout finish, so the
        // RecyclerView and its rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView = activity.findViewById(R.id.recyclerView)
    }

    @Test
    fun listsTheFilledSettingsAndTapOpensThem() {
        assertEquals(3, (recyclerView.layoutManager as GridLayoutManager).spanCount)
        // Only laid-out children are read, so all five rows must be on screen; tapping the first
        // must start an intent whose data is Configuration.instagram.
        val rows = (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
        assertEquals(listOf("Instagram", "Facebook", "YouTube", "E-mail", "Telefone"),
            rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        rows[0].performClick()
        assertEquals(Configuration.instagram, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun clickHandlerStartsTheIntentOfEachKind() {
        // The adapter's handler is called directly, so contacts outside Configuration can be
        // tried: an address becomes a maps search, e-mail a SENDTO mailto with the address
        // percent-encoded, phone a tel: view, Whatsapp a send link with the number, and any other
        // key opens its value as given.
        val onClick = (recyclerView.adapter as ContactsAdapter).mOnclick!!
        for ((contact, action, data) in listOf(
            Triple(Contact("Endereço", "Rua A"), Intent.ACTION_VIEW, "https://www.google.com/maps/search/Rua A"),
            Triple(Contact("E-mail", "a@b.example"), Intent.ACTION_SENDTO, "mailto:a%40b.example"),
            Triple(Contact("Telefone", "+551"), Intent.ACTION_VIEW, "tel:+551"),
            Triple(Contact("Whatsapp", "551"), Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=551"),
            Triple(Contact("Twitter", "https://x.example/a"), Intent.ACTION_VIEW, "https://x.example/a"))) {
            onClick(contact)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(action, intent.action)
            assertEquals(data, intent.dataString)
        }
    }
}

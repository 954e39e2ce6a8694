/*
 * Checks that MainActivity switches tabs by showing and hiding three tagged fragments rather than
 * replacing them. hidden() reports which tags are hidden, and each test compares that list with
 * the expected one after a tab is chosen and the main looper has run its pending work.
 */
package br.com.mimedex.webtvrural

import android.os.Looper
import android.support.design.widget.BottomNavigationView
import br.com.mimedex.webtvrural.Aplication.CustomAplication
import br.com.mimedex.webtvrural.Controller.NavigationBar.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as the host does; `mvn test -Dtest=MainActivityTest` launches the app. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The tags MainActivity gives the player, news and contacts fragments, in order, that are hidden. */
    private fun hidden() = listOf("1", "2", "3").filter { activity.supportFragmentManager.findFragmentByTag(it)!!.isHidden }

    @Test
    fun startsOnThePlayerTab() {
        assertTrue(activity.application is CustomAplication)
        // On launch only the player fragment, tag "1", is visible.
        assertEquals(listOf("2", "3"), hidden())
    }

    @Test
    fun eachTabShowsItsFragmentAndHidesTheOthers() {
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Each pair names the tab to select and the tags that must then be hidden; ending on
        // player checks a return to the first tab.
        for ((item, others) in listOf(R.id.news to listOf("1", "3"), R.id.contacts to listOf("1", "2"), R.id.player to listOf("2", "3"))) {
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(others, hidden())
        }
    }

    @Test
    fun recreatedActivityKeepsItsThreeFragmentsAndTheOpenTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.contacts
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity from saved state; the three fragments must be restored
        // rather than added again, and selecting news must leave only tag "2" showing.
        val recreated = controller.recreate().get()
        recreated.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.news
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = recreated.supportFragmentManager.fragments
        assertEquals(3, fragments.size)
        assertEquals(listOf(recreated.supportFragmentManager.findFragmentByTag("2")), fragments.filter { !it.isHidden })
    }
}

/*
 * Hosts the three main screens in one container and switches among them from a bottom navigation
 * bar. All three fragments are added on first creation and afterwards only hidden or shown, so
 * each keeps its state while off screen. On recreation they are looked up by tag instead of being
 * re-added, and the bar is tinted from Configuration.primaryColor.
 */
package br.com.mimedex.webtvrural.Controller.NavigationBar

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import br.com.mimedex.webtvrural.Controller.Configuration.Configuration
import br.com.mimedex.webtvrural.Controller.Contacts.ContactsFragment
import br.com.mimedex.webtvrural.Controller.News.NewsFragment
import br.com.mimedex.webtvrural.Controller.Player.Player
import br.com.mimedex.webtvrural.R

class MainActivity : AppCompatActivity() {

    /**
     * Replaced in onCreate by the fragment manager's restored instances after recreation, which is
     * why these are var.
     */
    private var player: Fragment = Player()
    private var news: Fragment = NewsFragment()
    private var contacts: Fragment = ContactsFragment()
    private val fm: FragmentManager = supportFragmentManager
    /**
     * Tracks the visible fragment so the next switch knows which one to hide; it starts as player
     * because only player is added unhidden, and a recreated activity takes the restored visible one.
     */
    var active: Fragment = player

    /**
     * Swaps the container's content for the given fragment and records it on the back stack,
     * unlike the hide/show switching below.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Hides whatever is shown, shows the chosen fragment and records it as active; returning true
     * lets the bar mark the item selected, while false for any other id leaves the selection
     * unchanged.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.player -> {
                fm.beginTransaction().hide(active).show(player).commit()
                active = player
                return@OnNavigationItemSelectedListener true
            }
            R.id.news -> {
                fm.beginTransaction().hide(active).show(news).commit()
                active = news
                return@OnNavigationItemSelectedListener true
            }
            R.id.contacts -> {
                fm.beginTransaction().hide(active).show(contacts).commit()
                active = contacts
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    @SuppressLint("Range")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Each fragment is added once; news and contacts start hidden, so player is the first
        // screen. A recreated activity takes back the fragments that the manager restored.
        if (savedInstanceState == null) {
            // The tags 1, 2 and 3 must match the findFragmentByTag lookups below.
            fm.beginTransaction().add(R.id.container, player, "1").commit()
            fm.beginTransaction().add(R.id.container, news, "2").hide(news).commit()
            fm.beginTransaction().add(R.id.container, contacts, "3").hide(contacts).commit()
        } else {
            player = fm.findFragmentByTag("1")!!
            news = fm.findFragmentByTag("2")!!
            contacts = fm.findFragmentByTag("3")!!
            // first needs at least one unhidden fragment and throws otherwise.
            active = listOf(player, news, contacts).first { !it.isHidden }
        }

        // A minus sign negates the attribute, so the first row matches unselected items (light
        // grey) and the second row matches selected ones (primaryColor).
        val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
        val colors = intArrayOf(Color.LTGRAY, Color.parseColor(Configuration.primaryColor))

        val colorStateList = ColorStateList(states, colors)

        findViewById<BottomNavigationView>(R.id.bottomNavigation).itemTextColor = colorStateList
        findViewById<BottomNavigationView>(R.id.bottomNavigation).itemIconTintList = colorStateList

    }


    /**
     * Back ends the activity and the whole process instead of returning to a previous screen.
     */
    override fun onBackPressed() {
        finish()
        System.exit(0)
    }
}

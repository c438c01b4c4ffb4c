/*
 * Starts StartedFragment from a plain activity through IntentStarter, takes the recorded intent
 * from Robolectric's shadow, and launches FragmentContainActivity with it. The checks go from the
 * intent, its target class and fragment-name extra, to the fragment it creates. The fragment's
 * arguments carry the withData values without the null one, a toolbar is present, and the binding
 * root sits two levels below the fragment's view.
 */
package com.lorvinix.base.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvinix.base.R
import com.lorvinix.base.arch.BaseFragment
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import com.lorvinix.base.databinding.BaseFragmentContainLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class StartedFragment : BaseFragment<BaseFragmentContainLayoutBinding>() {
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}
}

/**
 * IntentStarter.startFragment opens FragmentContainActivity, which shows the named fragment in
 * appRoot with the data as its arguments, inside the toolbar wrapper.
 */
@RunWith(RobolectricTestRunner::class)
class IntentStarterTest {

    @Test
    fun startFragmentOpensContainerWithFragmentAndArguments() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Long and null values are passed to show that types are kept and that a null entry is
        // left out of the arguments.
        IntentStarter.create(from).withData("title", "t").withData("id", 5L).withData("none", null)
            .startFragment(StartedFragment::class.java)

        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        assertEquals(StartedFragment::class.java.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))

        val host: FragmentActivity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        // The fragment is looked up by the appRoot container id, not by tag.
        val fragment = host.supportFragmentManager.findFragmentById(R.id.appRoot) as StartedFragment
        assertEquals("t", fragment.requireArguments().getString("title"))
        assertEquals(5L, fragment.requireArguments().getLong("id"))
        assertTrue(!fragment.requireArguments().containsKey("none"))
        assertNotNull(fragment.mToolBar)
        // The binding root's grandparent is the fragment's own view, so exactly one wrapper layer
        // lies between them.
        assertTrue(fragment.mViewBinding.root.parent.parent === fragment.requireView())
    }
}

/*
 * Hosts one fragment that a subclass supplies. On first creation, onActivityCreated gets it from
 * getFragment, gives it the launching intent's extras if it has no arguments yet, and replaces
 * R.id.appRoot with it. When saved state exists the transaction is skipped, because the fragment
 * manager restores the fragment itself.
 */
package com.lorvinix.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lorvinix.base.R
import com.lorvinix.base.arch.BaseActivity

/**
 * 能够容纳Fragment的BaseActivity
 *
 */
abstract class BaseFragmentActivity<T: ViewBinding> : BaseActivity<T>() {
    /**
     * Set on each addActivityIntentData call from getFragment.
     */
    private var mFragment: Fragment? = null


    abstract fun getFragment(): Fragment?

    override fun isSupportToolbar(): Boolean = false

    /**
     * 添加Activity传递过来的Data数据
     */
    fun addActivityIntentData(): Fragment? {
        mFragment = getFragment()
        if (mFragment != null) {
            val arguments = mFragment!!.arguments
            // Arguments the fragment already has are kept; extras are attached only when it has
            // none.
            if (intent != null && arguments == null) {
                mFragment!!.arguments = intent.extras
            }
        }
        return mFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment: Fragment? = addActivityIntentData()
            if (!fragment!!.isAdded) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.appRoot, fragment)
                    .commit()
            }
        }
    }
}

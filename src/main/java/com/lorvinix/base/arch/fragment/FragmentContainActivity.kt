/*
 * Generic host that builds its fragment by class name, taken from the INTENT_FRAGMENT_NAME extra,
 * through the fragment factory. The fragment is created lazily on first access. An optional
 * IT_THEME style is applied before super.onCreate so the theme is in place before the view is
 * built.
 */
package com.lorvinix.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorvinix.base.databinding.BaseFragmentContainLayoutBinding

class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    private val mFragment by lazy {
        supportFragmentManager.fragmentFactory.instantiate(classLoader, getFragmentName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null && intent.hasExtra("IT_THEME")) {
            setTheme(intent.getIntExtra("IT_THEME", 0))
        }
        super.onCreate(savedInstanceState)
    }

    override fun getFragment(): Fragment {
        return mFragment
    }

    override fun getCurrFragment(): Fragment {
        return getFragment()
    }

    fun getFragmentName(): String {
        // A missing fragment name fails at once with a RuntimeException.
        return intent?.getStringExtra("INTENT_FRAGMENT_NAME") ?: throw RuntimeException()
    }

}

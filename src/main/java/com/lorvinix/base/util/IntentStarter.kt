package com.lorvinix.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.lorvinix.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

/**
 * Starts an activity, or a fragment inside FragmentContainActivity, from an Activity, a Fragment
 * or any other Context, with the data and flags collected on the way:
 * IntentStarter.create(this).withData("id", id).startFragment(DetailFragment::class.java)
 * The data become intent extras; FragmentContainActivity hands them to the fragment as its
 * arguments. Null values are left out.
 */
class IntentStarter private constructor(private val mStarter: Any) {

    private val mExtras = Bundle()
    private var mFlags = 0

    companion object {
        fun create(any: Any): IntentStarter = IntentStarter(any)
    }

    fun withData(key: String, value: Any?): IntentStarter {
        when (value) {
            is String -> mExtras.putString(key, value)
            is Int -> mExtras.putInt(key, value)
            is Long -> mExtras.putLong(key, value)
            is Float -> mExtras.putFloat(key, value)
            is Boolean -> mExtras.putBoolean(key, value)
            is Parcelable -> mExtras.putParcelable(key, value)
            is Serializable -> mExtras.putSerializable(key, value)
        }
        return this
    }

    fun withFlag(flag: Int): IntentStarter {
        mFlags = mFlags or flag
        return this
    }

    fun startActivity(cls: Class<*>) {
        val context: Context = when (mStarter) {
            is Fragment -> mStarter.requireContext()
            else -> mStarter as Context
        }
        val intent = Intent(context, cls).putExtras(mExtras).addFlags(mFlags)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (mStarter is Fragment) mStarter.startActivity(intent) else context.startActivity(intent)
    }

    fun startFragment(cls: Class<out Fragment>) {
        withData("INTENT_FRAGMENT_NAME", cls.name)
        startActivity(FragmentContainActivity::class.java)
    }
}

/*
 * Lets a property be backed by one SharedPreferences key, given as a key and a default value. The
 * default's runtime type decides which typed getter a read uses, and the value's runtime type
 * decides which typed setter a write uses. mSharedPreferences is lateinit and shared by every
 * instance, so init must run before any read or write, or an UninitializedPropertyAccessException
 * is thrown.
 */
package com.evnotor.commonsdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefsUtil<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any, T> {
    companion object {
        /**
         * This is a single shared store, replaced each time init is called.
         */
        lateinit var mSharedPreferences: SharedPreferences

        fun init(context: Context, name: String = "config") {
            mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        @SuppressLint("ApplySharedPref")
        fun clear2() {
            // commit writes synchronously and blocks the calling thread, which is why the lint
            // warning is suppressed.
            mSharedPreferences.edit().clear().commit()
        }

        @SuppressLint("ApplySharedPref")
        fun remove2(key: String) {
            mSharedPreferences.edit().remove(key).commit()
        }

        fun put(key: String, value: Any) {
            // Stored as the property delegate stores it: Long, String, Int, Boolean or Float.
            PrefsUtil(key, value).save(key, value)
        }
    }

    /**
     * A read with a String default uses getString, and one with an Int default uses getInt.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = load(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        save(key, value)
    }

    @SuppressLint("ApplySharedPref")
    private fun save(name: String, o: T) {
        with(mSharedPreferences.edit()) {
            // Only Long, String, Int, Boolean and Float are accepted. Any other type, or a null
            // value, reaches else and throws.
            when (o) {
                is Long -> putLong(name, o)
                is String -> putString(name, o)
                is Int -> putInt(name, o)
                is Boolean -> putBoolean(name, o)
                is Float -> putFloat(name, o)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
            // Each assignment through the delegate commits at once, so every write costs a disk
            // write.
            commit()
        }
    }

    private fun load(name: String, o: T): T {
        val pref = mSharedPreferences
        // If the key already holds a different type, for example an Int read with a String
        // default, the SharedPreferences getter throws ClassCastException.
        val res: Any = when (o) {
            is Long -> pref.getLong(name, o)
            is String -> pref.getString(name, o)
            is Int -> pref.getInt(name, o)
            is Boolean -> pref.getBoolean(name, o)
            is Float -> pref.getFloat(name, o)
            else -> throw IllegalArgumentException("This type can be saved into Preferences")
        }
        return res as T
    }
}

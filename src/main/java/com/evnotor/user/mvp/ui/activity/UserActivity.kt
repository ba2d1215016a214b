/*
 * Displays the login layout when this activity is created; no other setup happens here.
 */
package com.evnotor.user.mvp.ui.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evnotor.user.R

class UserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which AppCompatActivity needs to run first.
        setContentView(R.layout.user_activity_login)

    }
}

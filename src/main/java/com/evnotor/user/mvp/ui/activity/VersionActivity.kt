/*
 * Declares an empty class with no members, supertype or constructor.
 */
package com.evnotor.user.mvp.ui.activity

class VersionActivity

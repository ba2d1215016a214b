package com.evnotor.commonsdk.core

/**
 * Counts shown on the badges, kept while the app runs.
 */
object BadgeConstant {
    /**
     * Plain mutable globals shared across the app; each stays 0 until something sets it.
     */
    var badgeColor = 0
    var badgeSize = 0
    var badgeOffset = 0
}

/*
 * Nested category node that exposes id and categoryName as ICascader's ids and label.
 */
package com.evnotor.commonsdk.http.entity

/**
 * nextCategory nests child nodes of this same type.
 */
class FarmCategory(var id: String, var categoryName: String, var categoryLevel: Int = 0, var categoryIcon: String?, var orderNum: Int = 0, var nextCategory: List<FarmCategory>?) : ICascader {

    override val ids: String
        get() = id

    override val label: String
        get() = categoryName
}

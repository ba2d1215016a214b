/*
 * Exposes a product category through ICascader, giving id as ids and categoryName as label;
 * categoryLevel and isParent default to 0.
 */
package com.evnotor.commonsdk.http.entity

class ProductCategory(
    var id: String,
    var categoryName: String,
    var categoryLevel: Int = 0,
    var categoryIcon: String?,
    var isParent: Int = 0,
    var groupName: String
):ICascader {
    /**
     * Read from id on every access, so it follows later changes to id.
     */
    override val ids: String get() {
        return id
    }

    override val label: String get() {
        return categoryName
    }
}

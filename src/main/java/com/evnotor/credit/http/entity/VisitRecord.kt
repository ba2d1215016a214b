/*
 * Holds one customer visit record as a mutable, serializable data class.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

/**
 * Only id and customer_id are non-null; dates, images and attachments stay raw strings, and
 * is_read is a nullable Float.
 */
data class VisitRecord(

    var create_time: String?,
    var customer_id: String,
    var customer_name: String?,
    var customer_related_id: String?,
    var id: String,
        var is_read: Float?,
    var update_time: String?,
    var visit_attachment: String?,
    var visit_date: String?,
    var visit_des: String?,
    var visit_images: String?,
    var visit_person: String?,
    var visit_person_phone: String?,
    var visit_type :String?
) : Serializable

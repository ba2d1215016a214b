/*
 * Holds one message record as a mutable Serializable data class; nearly every field is a nullable
 * String, while id, checked and orderType must be non-null.
 */
package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Generated equality and hashCode cover every property, so toggling checked changes both.
 */
data class MessageBean(
    var id: String,
    var messageTitle: String?,
    var messageContent: String?,
    var messageType: String?,
    var releasePerson: String?,
    var createTime: String?,
    var isRead: String?,
    var releaseId: String?,
    var messageClass: String?,
    var messageRecordId: String?,
    var realName: String?,
    var headImg: String?,
    var phoneNumber: String?,
    var orgName: String?,
    var orgImages: String?,
    var isOperation: String?,
    var isScreen: String?,
    var orderStatus: String?,
    var orgId: String?,
    var checked: Boolean,
    var receiveId: String?,
    var orderType:Int,
    var authDto:String?,
    var job:String?,
    var isStatus:String?
):Serializable

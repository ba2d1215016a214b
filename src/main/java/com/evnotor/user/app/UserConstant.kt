/*
 * Holds string constants that act as keys, each naming one value by a fixed string across the user
 * module.
 */
package com.evnotor.user.app

object UserConstant {
    const val VERIFY_PHONE_TYPE_KEY: String = "key_verify_phone_type"
    const val VERIFY_PHONE_NUMBER_TYPE_KEY: String = "key_verify_phone_number_type"
    const val VERIFY_CODE_KEY: String = "key_verify_code"
    const val VERIFY_PHONE_KEY: String = "key_verify_phone"
    const val MESSAGE_INFO_KEY: String = "key_message_info"
}

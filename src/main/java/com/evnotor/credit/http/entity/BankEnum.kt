/*
 * Pairs a bank code with its bank name as a serializable data class.
 */
package com.evnotor.credit.http.entity

import java.io.Serializable

data class BankEnum (var bank_code:String,var bank_name:String):Serializable

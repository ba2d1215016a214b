/*
 * Carries a year's national special-fund amounts as nullable strings, so any sum must first parse
 * each value and handle null.
 */
package com.evnotor.account.http.entity

data class SpecialFund(
        /**当年接受的国家专项基金金额*/
        var received_special_fund:String?,
        /**当年接受的国家专项基金未使用金额*/
        var noused_special_fund:String?,
        /**当年接受的国家专项基金实际投入金额(未转固和转固)*/
        var repay_special_fund:String?,
        /**当年接受的国家专项基金使用金额*/
        var used_special_fund:String?,
        /**当年累计接受专项基金金额*/
        var special_fund_summary:String?
)

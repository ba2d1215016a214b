/*
 * Gson type token that lets a JSON array parse into a List of SpecialFund.
 */
package com.evnotor.account.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.evnotor.account.http.entity.SpecialFund

class SpecialFundListType : TypeToken<List<SpecialFund>>()

package com.evnotor.credit

import org.junit.Test

class CreditJobsTest : CreditTestBase() {
    @Test
    fun explore() {
        login()
        val tab = open("/credit/CreditActivity")
        println("== " + tab.javaClass.simpleName + " " + host.texts(tab))
        val ins = open("/credit/InsuranceActivity")
        println("== " + ins.javaClass.simpleName + " " + host.texts(ins))
    }
}

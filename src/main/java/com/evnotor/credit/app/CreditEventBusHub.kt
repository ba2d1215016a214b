/*
 * Event tag strings that credit screens post and subscribe to, for refresh, score and validation.
 * Each tag reads module/screen/action.
 */
package com.evnotor.credit.app

/**
 * 消息订阅服务
 */
interface CreditEventBusHub {
    /**
     * Kept in the companion so callers reach the tags through the interface name, with no
     * instance.
     */
    companion object {
        // 信用评级刷新事件
        const val creditRefreshEvent = "credit/CreditActivity/refresh"
        // 信用评级分数查看
        const val creditScoreEvent = "credit/CreditActivity/score"

        //  保险产品列表刷新事件
        const val insuranceRefreshEvent = "credit/InsuranceActivity/refresh"

        //  用电策略列表刷新事件
        const val powerManageRefreshEvent = "credit/PowerManageActivity/refresh"

        //  保险类型校验事件
        const val insuranceTypeValidateEvent= "credit/InsuranceTypeActivity/validate"

        //  政策资本申请完成刷新事件
        const val policyCapitalRefreshEvent = "credit/PolicyCapitalActivity/refresh"
    }
}

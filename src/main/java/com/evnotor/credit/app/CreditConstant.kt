/*
 * Constants for the credit module: string keys under which screens pass values to each other, and
 * two lookup maps. One map turns agricultural-type codes 1 to 5 into labels; the other turns grade
 * letters A to E into repayment-ability descriptions.
 */
package com.evnotor.credit.app

/**
 * Every value is a compile-time const string except the two maps, which are built once, when the
 * object is first accessed.
 */
object CreditConstant {
    // 农户或法人id
    const val customerRelatedIdKey = "key_customer_related_id"

    // 农户或法人相关信息
    const val customerRelatedInfoKey = "key_customer_related_info"

    // 涉农类型Map
    val cropTypes = mapOf(
        1 to "种植",
        2 to "养殖",
        3 to "农产品加工",
        4 to "农产品商贸流通",
        5 to "涉农服务业"
    )

    //  涉农服务Id
    const val serviceIdKey = "key_service_id"

    //  涉农服务名称
    const val serviceNameKey = "key_service_name"

    //  涉农服务信息
    const val serviceInfoKey = "key_service_info"

    // 等级分数
    const val levelScoreKey = "key_level_score"

    // 等级评论数据
    const val levelReviewKey = "key_level_review"

    // 偿债能力数据
    val repaymentAbilityLevels: Map<String, String> = mapOf(
        "A" to "偿还债务的能力极强，基本不受不利经济环境的影响，违约风险极低。",
        "B" to "偿还债务的能力很强，受不利经济环境的影响不大，违约风险很低。",
        "C" to "偿还债务能力较强，较易受不利经济环境的影响，违约风险较低。",
        "D" to "偿还债务能力一般，受不利经济环境影响较大，违约风险一般。",
        "E" to "偿还债务能力较弱，受不利经济环境影响很大，有较高"
    )

    // 费率界面
    const val warrantFeeRecordViewKey = "key_warrant_fee_record_view"

    //  金融产品数据
    const val loanProductInfoKey = "key_loan_product_info"

    //  金融政策
    const val financePolicyKey = "key_finance_policy"

    //  农业保险属性
    const val agrInsuranceKey = "key_agr_insurance"

    //  保险订单
    const val insuranceOrderKey = "key_insurance_order"
    /**
     * A key separate from insuranceOrderKey, so this flag and the order travel as two distinct
     * entries.
     */
    const val insuranceOrderIsApplyKey = "key_insurance_order_is_apply"

    //  保险险种
    const val insuranceClassKey = "key_insurance_class"

    //  政策资本数据
    const val policyCapitalKey = "key_policy_capital"

    //  行业准入标准
    const val standardInfoKey = "key_standard_info"

    //  电子合同
    const val eleTableKey = "key_ele_table"
    /**
     * Companion key to eleTableKey, passed as its own entry next to the contract data.
     */
    const val eleTableFromKey = "key_ele_table_from"
}

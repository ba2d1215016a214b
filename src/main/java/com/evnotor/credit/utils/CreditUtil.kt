/*
 * Defines numeric project status codes and two display helpers. In the codes, the hundreds digit
 * marks the stage (1 application, 2 review, 3 loan) and the units digit marks the outcome within
 * it. formatDate turns a date string into year-month-day text and falls back to a placeholder.
 * buildProjectStatus walks a CustomerRelatedView's approval, loan-registration, repayment and
 * workflow fields and returns a ProjectStatus holding a code, a label and an amount.
 */
package com.evnotor.credit.utils

import com.evnotor.commonsdk.ext.stripTrailingZero
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.credit.http.entity.CustomerRelatedView
import com.evnotor.credit.http.entity.ProjectStatus
import java.util.Date

object CreditUtil {
    //状态码

    /**
     * 申请中
     */
    const val STATUS_APPLYING = 100

    /**
     * 贷款被拒
     */
    const val STATUS_REJECTED = 101

    /**
     * 审核中
     */
    const val STATUS_REVIEWING = 200

    /**
     * 审核未通过
     */
    const val STATUS_REVIEW_FAILED = 201

    /**
     * 已贷款
     */
    const val STATUS_LOANED = 300

    /**
     * 贷款已还清
     */
    const val STATUS_REPAID = 301

    /**
     * 将日期字符串格式化为“X年X月X日”，为空或无法解析时返回“暂无”
     */
    fun formatDate(dateStr: String?): String {
        // This placeholder is what comes back when the input is null, when parsing yields null, or
        // when any exception is thrown.
        var date = "暂无"
        try {
            if (dateStr != null) {
                val date1 =
                    DateTimeUtil.formatString(dateStr!!, DateTimeUtil.DEFAULT_DATE_FORMAT)
                if (date1 != null) {
                    date =
                        (DateTimeUtil.formatDateYear(date1) + "年" + DateTimeUtil.fotmatDateMonth(date1) + "月" + DateTimeUtil.formatDateDay(
                            date1
                        ) + "日")
                }
            }
        } catch (e: Exception) {
            // The exception is only printed, so the caller still receives the placeholder.
            e.printStackTrace()
        }
        return date
    }


    /**
     * is_approval 0 means applying, 1 goes on to the loan checks, and any other value means
     * rejected. Inside the approved branch, approval_register_status 1 means loaned or repaid, 0
     * means still in review, and anything else means review failed.
     */
    fun buildProjectStatus(item: CustomerRelatedView): ProjectStatus {
        var money: String
        money = item.apply_funds.toString().stripTrailingZero()
        when (item.is_approval) {
            0 -> { // 申请中
                return ProjectStatus(STATUS_APPLYING, "申请中", money)
            }

            1 -> { // 申请通过
                // Once approved, the amount switches from apply_funds to reply_funds. The loaned,
                // repaid and review-failed results all use it.
                money = item.reply_funds.toString().stripTrailingZero()
                // 查看是否存在已放款项目
                val isRegister = item.approval_register_status == 1
                if (isRegister) { // 项目已放款
                    if (item.load_beh_status == 6) { // 当前项目已还清贷款
                        val p = ProjectStatus(STATUS_REPAID, "贷款已还清", money)
                        return p
                    } else {
                        // The label "已贷金额" stays when load_beh_status is outside 1 to 5, for
                        // example 0.
                        var p = ProjectStatus(STATUS_LOANED, "已贷金额", money)
                        when (item.load_beh_status) {
                            1 -> p.label = "还款中(正常)"
                            2 -> p.label = "还款中(关注)"
                            3 -> p.label = "还款中(次级)"
                            4 -> p.label = "还款中(可疑)"
                            5 -> p.label = "还款中(损失)"
                        }
                        return p
                    }
                } else if (item.approval_register_status == 0) { // 项目未放款
                    // Unlike the other approved cases, the in-review status reports
                    // approved_funds.
                    val p = ProjectStatus(
                        STATUS_REVIEWING,
                        "审核中",
                        item.approved_funds.toString().stripTrailingZero()
                    )
                    // task_status 0 gives "审核中" and 2 gives "分配被拒". Otherwise a project_status
                    // other than 1 gives "调查中", and then the rating fields decide. Example:
                    // task_status 1, project_status 1, is_need_rating 1, rating_status 0 gives
                    // "评级中". An is_need_rating that is neither 1 nor 2 also gives "评级中".
                    if (item.task_status == 0) {
                        p.label = "审核中"
                    } else if (item.task_status == 2) {
                        p.label = "分配被拒"
                    } else {
                        if (item.project_status != 1) {
                            p.label = "调查中"
                        } else {
                            if (item.is_need_rating == 1) {
                                if (item.rating_status != 2) {
                                    p.label = "评级中"
                                } else {
                                    p.label = "审核中"
                                }
                            } else if (item.is_need_rating == 2) {
                                p.label = "审核中"
                            } else {
                                p.label = "评级中"
                            }
                        }
                    }
                    return p
                } else { // 项目审核不通过
                    // This covers every approval_register_status other than 0 and 1.
                    return ProjectStatus(STATUS_REVIEW_FAILED, "审核未通过", money)
                }
            }

            else -> // 贷款被拒
                return ProjectStatus(STATUS_REJECTED, "贷款被拒", money)
        }
    }

}

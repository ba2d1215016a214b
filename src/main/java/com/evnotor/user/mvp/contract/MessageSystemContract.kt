package com.evnotor.user.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.commonsdk.http.BasePageResponse
import com.evnotor.commonsdk.http.entity.MessageBean

import io.reactivex.Observable

/**
 * 系统消息contract
 */
interface MessageSystemContract {
    /**
     * View for the paged system message list, where position indexes the list currently shown.
     */
    interface View : IView {
        /**
         * 显示消息数据
         * @param pageResponse 分页响应数据
         */
        fun showMessages(pageResponse: BasePageResponse<MessageBean>)
        
        /**
         * 更新消息已读状态
         * @param position 消息位置
         * @param isRead 是否已读
         */
        fun updateReadState(position: Int, isRead: Boolean)
        
        /**
         * 消息列表刷新完成
         */
        fun onMessagesRefreshed()
    }

    /**
     * Model for system messages, where the keyword and date filters are nullable and null means no
     * filter is sent.
     */
    interface Model : IModel {
        /**
         * 获取消息列表
         * @param page 页码
         * @param pageSize 每页大小
         * @param keyword 搜索关键词
         * @param startDate 开始日期
         * @param endDate 结束日期
         */
        fun getMessageList(page:Int, pageSize:Int, keyword:String?, startDate:String?, endDate:String?): Observable<BasePageResponse<MessageBean>>
        
        /**
         * 标记消息已读
         * @param messageId 消息ID
         */
        fun markMessageRead(messageId: String): Observable<String>
    }
}

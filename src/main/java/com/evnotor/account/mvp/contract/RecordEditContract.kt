/*
 * Defines how a record editor loads projects and project details and writes a record back as one
 * master row plus detail rows. The batch calls send both tables in one request, while
 * updateMasterTable and updateSlaveTable change a single row chosen by id. Each write emits an
 * Int, and the View has separate callbacks for delete, update, save and submit results.
 */
package com.evnotor.account.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.evnotor.account.http.entity.AccountProject
import com.evnotor.account.http.entity.AccountProjectDetail

import io.reactivex.Observable

import java.util.HashMap

interface RecordEditContract {
    interface Model : IModel {
        fun fetchProjects(list: List<String>?): Observable<List<AccountProject>>
        fun fetchProjectDetails(list: List<String>?): Observable<List<AccountProjectDetail>>
        /**
         * Each map in slaveTableInfo is one detail row; RecordEditModel serialises both arguments
         * to JSON for a single request.
         */
        fun addRecordBatch(masterTableInfo: HashMap<String, String>,
                              slaveTableInfo: List<HashMap<String, String>>): Observable<Int>
        fun updateRecordBatch(masterTableInfo: HashMap<String, String>,
                              slaveTableInfo: List<HashMap<String, String>>): Observable<Int>
        /**
         * Changes one row picked by id, unlike the batch calls, which send master and details
         * together.
         */
        fun updateMasterTable(id: String, masterTableInfo: HashMap<String, String>): Observable<Int>
        fun updateSlaveTable(id: String, slaveTableInfo: HashMap<String, String>): Observable<Int>
    }

    interface View : IView {
        fun showProjects(data: List<AccountProject>)
        fun showProjectDetails(data: List<AccountProjectDetail>)
        fun showProjectNames(data: List<String>)
        fun onDeleteResult(data: Int)
        fun onUpdateResult(data: Int)
        fun onSaveResult(data: Int)
        fun onSubmitResult(data: Int)
    }
}

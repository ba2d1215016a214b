/*
 * Data layer for the user-info screen. It reads the profile, resolves an address code to text, and
 * saves the address or the head image. Profile and update calls go to AuthService, while the
 * address lookup goes to IndustrialService. Every method returns the service Observable as-is for
 * the presenter to subscribe to.
 */
package com.evnotor.user.mvp.model

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.evnotor.commonsdk.http.entity.UserInfo
import com.evnotor.commonsdk.http.service.AuthService
import com.evnotor.commonsdk.http.service.IndustrialService
import com.evnotor.user.mvp.contract.UserInfoContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class UserInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserInfoContract.Model {

    @Inject
    lateinit var mApplication: Application

    override fun getUserInfo(): Observable<UserInfo> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).getUserInfo()
    }

    /**
     * Looks up a geo address for the given code through IndustrialService.
     */
    override fun loadAddress(addressCode: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(IndustrialService::class.java).getGeoAddress(addressCode)
    }

    /**
     * Sends the address code and the free-text detail together in a single request. The emitted
     * Int is passed through without interpretation.
     */
    override fun updateAddress(addressCode: String, addressDetail: String): Observable<Int> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).updateAddress(addressCode, addressDetail)
    }

    override fun updateHeadImage(headImg: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(AuthService::class.java).updateHeadImg(headImg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Stores the login token fields and the user profile fields, each in its own SharedPreferences key
 * through PrefsUtil delegates. Every assignment commits one write right away, so PrefsUtil.init
 * must have run first. Both save methods turn a null object or a null field into an empty string,
 * so passing null clears the stored values.
 */
package com.evnotor.commonsdk.utils

import com.evnotor.commonsdk.http.entity.LoginInfo
import com.evnotor.commonsdk.http.entity.UserInfo

/**
 * 用户偏好设置工具 - 登录成功后存的数据
 */
object UserPrefsUtil {

    // token 信息
    private var token: String by PrefsUtil("login_access_token", "")
    /**
     * Every default is "", so these keys are stored with putString and read back as "" until first
     * saved.
     */
    private var tokeyType: String by PrefsUtil("login_token_type", "")
    private var openId : String by PrefsUtil("login_open_id", "")
    private var userId : String by PrefsUtil("login_user_id", "")
    private var clientId : String by PrefsUtil("login_client_id", "")
    private var userJob : String by PrefsUtil("login_job", "")
    private var addressCode: String by PrefsUtil("login_address_code", "")
    private var orgClass : String by PrefsUtil("login_client_org_class", "")

    // 用户信息
    private var userName : String by PrefsUtil("sp_key_user_name", "")//用户名
    private var realName : String by PrefsUtil("sp_key_real_name", "")//真实名字
    private var headImg : String by PrefsUtil("sp_key_head_img", "")//头像
    private var addressDetail : String by PrefsUtil("sp_key_address_detail", "")//地址
    private var phoneNumber : String by PrefsUtil("login_phone_number", "")//手机号
    private var isAuth : String by PrefsUtil("sp_key_is_auth", "")//是否实名认证
    private var farmerName : String by PrefsUtil("sp_key_farmer_name", "")

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(info : LoginInfo?) {
        // The eight assignments below are eight separate commits, not one batch.
        token = info?.access_token ?: ""
        tokeyType = info?.token_type ?: ""
        openId = info?.openid ?: ""
        userId = info?.userId ?: ""
        clientId = info?.clientId ?: ""
        userJob = info?.job ?: ""
        addressCode = info?.addressCode ?: ""
        orgClass = info?.clientOrgClass ?: ""
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(info : UserInfo?) {
        phoneNumber = info?.phoneNumber ?: ""
        userName = info?.userName ?: ""
        realName = info?.realName ?: ""
        headImg = info?.headImg ?: ""
        addressDetail = info?.addressDetail ?: ""
        isAuth = info?.isAuth ?: ""
        // farmerName is cleared only when info is null. A non-null UserInfo leaves its stored
        // value untouched.
        if (info == null) {
            farmerName = ""
        }
    }
}

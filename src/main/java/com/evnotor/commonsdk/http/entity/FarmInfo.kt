package com.evnotor.commonsdk.http.entity

/**
 * 新建农场基地实体
 */
data class FarmInfo(
        var id: String,//农场实体ID
        var farmName: String,//农场名称
        var addressDetail: String?,//详细地址
        var authorizedTypes: List<Int>?,//农场授权分类：1：管理农场，2：认证农场（特殊），3：农产品认购（机构用户），4：机构农场：农产品认购 5：机构农场：精准扶贫 6：机构农场：会议接待 7：机构农场：休闲度假类
        var categoryIds: List<String>?,//类型ID
        var concern: Int?,//是否已被关注
        var contact: String?,//联系人
        var content: String?,//农场简介
        var createTime: String?,//创建时间
        var des: String?,//农田位置描述
        var distance: String?,//当前位置与农田地址的距离，即n公里
        var dynamicSum: Int?,//动态总数（某个农场的动态总数）
        var elevation: String?,//海拔值
        var enumCategoryName: String?,//（类型标题：认证农场、精准扶贫等）
        var shares: Int?,//（农场分享数量）
        var fans: Int?,//（农场粉丝数量）
        var farmAddressCode: String?,//农场地址编码
        var farmIntegral: String?,//农场鉴宝积分
        var farmStatus: String?,//农场状态 1：认证农场待审核 2：认证农场审核拒绝 3：认证农场审核通过 4：普通农场
        var farmTopImages: List<String>?,//（农场头部展示图，为空取farm_imgs字段)
        var farmUserId: String?,//创建人
        var farmUserRecord: Int?,//当前用户是否为农场用户
        var farmer: String?,//负责人
        var farmImgs: List<String>?,//农场图
        var images: List<String>?,//农场主图
        var isAuth: String?,//是否认证【1：已通过审核 2：申请中】
        var isDelete: Int?,//（是否删除）
        var isOwn: Int?,//是否自己的农场(区别关注)
        var isScreen: Int?,//是否显示在附近高德地图
        var isPoverty: Int?,//是否开通扶贫功能
        var isRegisterNo: Int?,//是否存在
        var joinStatus: String?,//1申请中，2申请通过。（成员申请状态）
        var joined: Int?,//是否加入（普通用户是否加入该农场）
        var likes: Int?,//（农场点赞数量）
        var latitude: String?,//纬度
        var longitude: String?,//经度
        var mobileNo: String?,//联系方式
        var orgClass: String?,//主营品类：（如果是新农场，选填）
        var registerNo: String?,//登记号
        var scale: String?,//第三次规模，如果是新农场，选填
        var uscale: String?,//第四次农场规模，如果是新农场，选填
        var productSum: Int?//产品总数
)

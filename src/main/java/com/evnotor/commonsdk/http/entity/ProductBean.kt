package com.evnotor.commonsdk.http.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable, so it can be passed as a Serializable extra. Every nested type,
 * including ProductBuyUrl and ProductContact, must be Serializable too. Otherwise writing it fails
 * at runtime. The non-null fields such as id, productName, parentCategory and createTime must
 * always be supplied.
 */
data class ProductBean(
    var id: String, // 主键Id
    var productName: String, // 产品名称
    var productImageList: List<String>?, // 产品图片
    var productDescription: String?, // 产品描述
    var content: String?, // 产品描述
    var categoryId: String?, // 产品分类id
    var categoryName: String?, // 产品分类名称
    var categoryLevel: Int, // 分类级别
    var checked: Boolean, // 是否选中
    var isConfirm: Int, // 审核状态
    var parentCategory: List<String>,//分类级别名称
    var unitPrice: String?,//单价
    var unit: String?,//单位
    var yearOutput: String?,//年产量
    var productType: String?, //产地
    var remark: String?,//备注
    var buyUrls: List<ProductBuyUrl>?,//外部购买链接

    var shelvesStatus: String,//产品状态(0-已上架，1-已下架)
    var freeze: Int,//是否冻结(0-否，1-是)
    var concat: String?,//公司名称
    var phone: String?,
    var farmId: String?,//所属农场id，null为非农场
    var farmName: String?,//所属农场名称
    var createTime: String,
    var marketTime: String?,//上市时间
    var scale: String?,//规模
    var uscale: String?,
    var providerAmount: String?,//供货量
    var productProvider: String?,//供应商
    var baseType: String?,//是否农场外的其他基地

    var contactsList: List<ProductContact>?//联系人

) : Serializable

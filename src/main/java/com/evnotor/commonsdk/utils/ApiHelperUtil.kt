package com.evnotor.commonsdk.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * ApiHelper
 * 描述:
 * @format QueryConditions Query筛选条件
 * ```kotlin
 *   queryList = hashMapOf("keyA.ne" to "a", "keyB" to "b")
 *   var queryConditions = ApiHelperUtil.buildQueryConditions("table", queryList) // ["\"table.keyA\".ne(a)","\"table.keyB\".like(b)"]
 * ```
 *
 * @format StringList(String数组字符串)
 *
 * ```kotlin
 *  val arrayString = "[\"a\",\"b\"]"
 *  var stringList = ApiHelperUtil.parseStringList(arrayString)
 *
 *  if (stringList.isNullOrEmpty()) stringList.add("no data")
 *  val str = ApiHelperUtil.toJsonArrayString(listOf("a", "b"))
 * ```
 */
object ApiHelperUtil {

    /**
     * buildQueryConditions
     * @param tableName String 数据库表名
     * @param queryList HashMap<String, Any?> 查询关键字和值的HashMap
     * @param isHandlePrefixVal Boolean 是否忽略值为空字符串的条件
     * @return List<String> 请求条件值列表
     */
    fun buildQueryConditions(
        tableName: String,
        queryList: Map<String, Any?>,
        isHandlePrefixVal: Boolean = true
    ): List<String> {
        val queryConditions = mutableListOf<String>()
        // Null values are always skipped, and so are empty keys. Empty-string values are skipped
        // only when isHandlePrefixVal is true.
        queryList.forEach { (key, value) ->
            if (value != null) {
                if (key.isNotEmpty() && (!isHandlePrefixVal || value != "")) {
                    val queryKey = key.split(".")
                    // For example, "keyA.ne" to "a" gives "\"table.keyA\".ne(a)" and "keyB" to "b"
                    // gives "\"table.keyB\".like(b)". Segments after the second are ignored, and
                    // the value goes in unquoted.
                    val mysqlValueStrategyPrefix = if (queryKey.size == 1) "like" else queryKey[1]
                    queryConditions.add("\"$tableName." + queryKey[0] + "\".$mysqlValueStrategyPrefix($value)")
                }
            }
        }
        return queryConditions
    }
    fun parseStringList(stringList: String?): MutableList<String> {
        val finalListItem = mutableListOf<String>()
        if (!stringList.isNullOrEmpty()) {
            // Strips the outer [" and "] only when the whole string has that shape. Otherwise the
            // text is split as it is.
            val str = stringList.replace(Regex("\\[\"(.*)\"]"), "$1")
            val list = str.split(Regex("\",\"")).let {
                // Trailing empty items are dropped. For example, "[\"a\",\"\"]" gives ["a"], and
                // an all-empty input gives an empty list.
                val lastNotEmptyIndex = it.indexOfLast { str -> str.isNotEmpty() }
                if (it.isEmpty() || lastNotEmptyIndex < 0) {
                    mutableListOf()
                } else {
                    it.take(lastNotEmptyIndex + 1)
                }
            }
            finalListItem.addAll(list)
            return finalListItem
        }
        return finalListItem
    }
    fun firstOrEmpty(stringList: String?): String {
        val list = parseStringList(stringList)
        return if (list.isNotEmpty()) list[0] else ""
    }
    fun toJsonArrayString(list: List<String>): String {
        // An empty list gives "" rather than "[]", which parseStringList reads back as empty.
        // Items containing "," will split apart on parsing.
        return if (list.isNotEmpty()) list.joinToString("\",\"", "[\"", "\"]") else ""
    }
    /**
     * 除去URL的主机部分
     */
    fun stripUrlHost(url: String): String {
        // Strips the host only when a slash follows it. A port or query right after the host
        // leaves the URL unchanged.
        return url.replace(Regex("^https?://[\\w-.]+/(.*)"), "$1")
    }

    /**
     * 创建请求体
     * @param body Any? 请求主体
     * @return RequestBody 请求体
     */
    fun toRequestBody(body: Any?): RequestBody {
        // A null body is sent as the JSON text null.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(body))
    }
}

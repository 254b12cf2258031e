/*
 * Holds the hosts, page size and response codes for the http layer. RequestInterceptor picks hosts
 * from here by the url_name header, and ApiResponse checks codes against success_code.
 */
package com.raldero.common.http

object ApiConstants {
    const val URL_RELEASE = "https://dms.carsite.example"
    const val URL_API_RELEASE = "https://api.carsite.example"
    const val URL_ADS = "http://api.ads.carsite.example"
    const val URL_DEALER = "http://dealer.carsite.example"
    const val URL_TEST = "http://172.18.90.112:8080"
    const val BASE_URL = "http://t1.agentsite.example"
    const val WEB_URL = "http://m.carsite.example"
    const val delay_time = 600
    const val WEB_URL_SHARE = "http://m.carsite.example/app/appnews?entityid="

    const val PAGE_SIZE = 15

    /* 后台地址: 系统属性 liveplayer.base.url 与 liveplayer.api.url 可改指其它主机 */
    val BASE_URL_DMS: String = System.getProperty("liveplayer.base.url") ?: "https://dms.app.example"
    val BASE_URL_API: String = System.getProperty("liveplayer.api.url") ?: "https://api.carsite.example"

    const val success_code = 100200
    const val token_error_code = 100402
}

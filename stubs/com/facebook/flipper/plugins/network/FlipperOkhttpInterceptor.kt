// Stand-in for Flipper's OkHttp interceptor (flipper-network-plugin): passes each request on
// unchanged and reports it, with its response status and time, to the network plugin.
package com.facebook.flipper.plugins.network

import okhttp3.Interceptor
import okhttp3.Response

class FlipperOkhttpInterceptor(private val plugin: NetworkFlipperPlugin) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        var status: Int? = null
        try {
            return chain.proceed(request).also { status = it.code }
        } finally {
            plugin.report(
                NetworkFlipperPlugin.Entry(request.method, request.url.toString(), status, (System.nanoTime() - start) / 1_000_000)
            )
        }
    }
}

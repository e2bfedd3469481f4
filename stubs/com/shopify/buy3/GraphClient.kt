// Stand-in for Shopify's GraphClient (com.shopify.buy3; the Shopify Buy SDK is not served by any
// registry): sends a Storefront query to the shop's Storefront GraphQL endpoint over HTTPS with
// the shop's access token and reads the answer. A shop it can't reach, an HTTP error or a GraphQL
// error give a Failure.
package com.shopify.buy3

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class GraphClient private constructor(private val shopDomain: String, private val accessToken: String) {

    fun queryGraph(query: Storefront.QueryRootQuery): QueryGraphCall = QueryGraphCall(this, query.toString())

    internal fun enqueue(queryText: String, callback: (GraphCallResult<Storefront.QueryRoot>) -> Unit) {
        val request = Request.Builder()
            .url("https://$shopDomain/api/$API_VERSION/graphql.json")
            .header("X-Shopify-Storefront-Access-Token", accessToken)
            .post(JSONObject().put("query", queryText).toString().toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(GraphCallResult.Failure(GraphError("Failed to reach $shopDomain", e)))
            }

            override fun onResponse(call: Call, response: Response) {
                callback(response.use { parse(it) })
            }
        })
    }

    private fun parse(response: Response): GraphCallResult<Storefront.QueryRoot> {
        if (!response.isSuccessful) return GraphCallResult.Failure(GraphError("HTTP ${response.code} from $shopDomain"))
        return try {
            val json = JSONObject(response.body?.string().orEmpty())
            val errors = json.optJSONArray("errors")
            if (errors != null && errors.length() > 0) {
                GraphCallResult.Failure(GraphError(errors.toString()))
            } else {
                GraphCallResult.Success(GraphResponse(json.optJSONObject("data")?.let { Storefront.QueryRoot(it) }))
            }
        } catch (e: Exception) {
            GraphCallResult.Failure(GraphError("Unreadable answer from $shopDomain", e))
        }
    }

    companion object {
        private const val API_VERSION = "2024-04"
        private val http by lazy { OkHttpClient() }

        @JvmStatic
        fun build(context: Context, shopDomain: String, accessToken: String) = GraphClient(shopDomain, accessToken)
    }
}

class QueryGraphCall internal constructor(private val client: GraphClient, private val queryText: String) {
    fun enqueue(callback: (GraphCallResult<Storefront.QueryRoot>) -> Unit): QueryGraphCall {
        client.enqueue(queryText, callback)
        return this
    }
}

class GraphResponse<T> internal constructor(val data: T?)

open class GraphError(message: String, cause: Throwable? = null) : Exception(message, cause)

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()

    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

/*
 * Loads the products of a Shopify collection through the Shopify Buy SDK's GraphClient and turns
 * them into Merchandise items. products builds a Storefront GraphQL query for the collection named
 * by handle. The query asks for up to 50 products, each with its title, first image, online store
 * url and up to 25 variant prices. Image urls are requested already resized to the device screen,
 * using ImageDimensions. The callback-based enqueue is bridged into the coroutine with
 * suspendCoroutine, the work runs on Dispatchers.IO, and failures reach the caller as
 * FetchMerchandiseException.
 */
package tv.standard.nebula.videos.channel.data.repositories

import android.content.Context
import android.util.DisplayMetrics

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlin.math.roundToInt

import tv.standard.nebula.videos.channel.domain.repositories.FetchMerchandiseException
import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository
import tv.standard.nebula.videos.channel.models.Merchandise

/***
 * Implementation of [MerchandiseRepository] using Shopify Buy SDK.
 */
class ShopifyMerchandiseRepository(
    private val context: Context,
    private val shopDomain: String,
    private val apiKey: String
) : MerchandiseRepository {

    /**
     * A new GraphClient is built on every call, so no client state carries over between calls. A
     * collection with no product data yields an empty list rather than an error.
     */
    override suspend fun products(handle: String): List<Merchandise> =
        withContext(Dispatchers.IO) {
            try {
                val client = GraphClient.build(context, shopDomain, apiKey)

                // Dimensions are read from the current display metrics once per call. The same
                // size is used as both max height and max width, so each image fits a square the
                // length of the shorter screen side. For example, a 1080x2400 screen gives 1080
                // for both limits.
                val dimensions = ImageDimensions(context.resources.displayMetrics)
                val query = Storefront.query { rootQuery ->
                    rootQuery
                        .collection(
                            { args -> args.handle(handle) },
                            { query ->
                                query.title()
                                    .products(
                                        { args -> args.first(50) },
                                        { query ->
                                            query.edges { query ->
                                                query.node { query ->
                                                    query
                                                        .title()
                                                        .images({ args -> args.first(1) }) { query ->
                                                            query.edges { query ->
                                                                query.node { query ->
                                                                    query.id()
                                                                        .url { args ->
                                                                            val input =
                                                                                Storefront.ImageTransformInput()
                                                                            input.setMaxHeight(
                                                                                dimensions.size
                                                                            )
                                                                            input.setMaxWidth(
                                                                                dimensions.size
                                                                            )

                                                                            // The density is rounded and capped at 3. For
                                                                            // example, 2.75 rounds to 3, 3.5 rounds to 4 and is
                                                                            // then capped to 3, and 1.5 rounds up to 2.
                                                                            val scale = dimensions.scale.roundToInt()
                                                                                .let { if (it > 3) 3 else it }

                                                                            input.setScale(scale)
                                                                            args.transform(input)
                                                                        }
                                                                }
                                                            }
                                                        }
                                                        .onlineStoreUrl()
                                                        .variants({ args -> args.first(25) }) { query ->
                                                            query.edges { query ->
                                                                query.node { query ->
                                                                    query.price { query -> query.amount() }
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        })
                            })
                }

                // The coroutine stays suspended until the enqueue callback resumes it, either with
                // the product list or with an exception.
                suspendCoroutine { continuation ->
                    client.queryGraph(query).enqueue { result ->
                        when (result) {
                            is GraphCallResult.Success -> {
                                // Each product's price is the lowest variant amount converted to
                                // Double, or 0.00 when it has no variants. For example, variant
                                // amounts 19.99 and 24.00 give 19.99. imageUrl is null when the
                                // product has no image. A missing data, collection or edges value
                                // gives an empty list.
                                val products = result.response
                                    .data
                                    ?.collection
                                    ?.products
                                    ?.edges
                                    ?.map { node ->
                                        Merchandise(
                                            title = node.node.title,
                                            price = node.node
                                                .variants
                                                .edges
                                                .map { it.node.price.amount.toDouble() }
                                                .minOrNull()
                                                ?: 0.00,
                                            imageUrl = node
                                                .node
                                                .images.edges.map { it.node }.firstOrNull()?.url,
                                            storeUrl = node.node.onlineStoreUrl
                                        )
                                    }
                                    ?: ArrayList()

                                continuation.resume(products)
                            }

                            is GraphCallResult.Failure -> {
                                // The SDK error becomes the cause of FetchMerchandiseException.
                                // Resuming with it makes suspendCoroutine throw it inside the
                                // surrounding try.
                                continuation.resumeWithException(
                                    FetchMerchandiseException(
                                        exception = result.error as Exception
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown in the try is wrapped in a new FetchMerchandiseException.
                // That includes the one resumed from the Failure branch, so a query failure
                // arrives wrapped twice.
                throw FetchMerchandiseException(ex)
            }
        }

    /**
     * scale holds scaledDensity as it was at construction time. size is the smaller of the pixel
     * width and height, computed lazily on first read and then kept.
     */
    class ImageDimensions(metrics: DisplayMetrics) {
        var scale = metrics.scaledDensity
        val size by lazy { min(metrics.widthPixels, metrics.heightPixels) }
    }
}

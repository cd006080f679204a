/*
 * Wraps a Play Billing client for two subscription products. On construction it connects, and once
 * setup reports OK it loads product details into two LiveData holders and replays owned
 * subscriptions through handlePurchase. startPurchaseRequest looks a product up in
 * purchasesLiveData, so it can only launch a purchase after the details response has arrived; it
 * also stores the listener that is told when a purchase is acknowledged. Purchase results arrive
 * on the client's own anonymous listener, which feeds each purchase to handlePurchase.
 * restorePurchase and getPurchaseInfo read the last owned subscription synchronously.
 */
package app.subscription

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.ixrira.app.ui.views.profile.activity.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionHandler(val context: Context) : PurchasesUpdatedListener,  BillingClientStateListener,
    SkuDetailsResponseListener {

    /**
     * Set by startPurchaseRequest or by the companion setter. While it is null, acknowledgements
     * still happen but nobody is notified.
     */
    private var subscriptionListener: SubscriptionListener? = null

    /**
     * Rebuilt on each OK details response and keyed by SKU; an OK response with null details
     * publishes an empty map.
     */
    val skuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()
    /**
     * Starts as an empty list, so a lookup in startPurchaseRequest finds nothing before details
     * load. A null details list leaves it unchanged.
     */
    var purchasesLiveData: MutableLiveData<List<SkuDetails>> = MutableLiveData<List<SkuDetails>>(arrayListOf())

    private val skuIds : List<String> = arrayListOf(annualSubscriptionId, monthlySubscriptionId)

    /**
     * Only PURCHASED purchases that are not yet acknowledged get acknowledged. Pending or already
     * acknowledged ones pass through with no effect, so replaying the same purchase after it is
     * acknowledged does nothing. The listener hears only of an OK acknowledgement, and receives
     * the purchase's package name and token.
     */
    private fun handlePurchase(purchase: Purchase) {

        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
            if (!purchase.isAcknowledged) {

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            subscriptionListener?.onSubscriptionChanged(purchase.packageName, purchase.purchaseToken)
                        }
                    }
                })
            }
        }
    }

    /**
     * Built with its own anonymous listener, so purchase results reach handlePurchase through it
     * rather than through this class's onPurchasesUpdated. Pending purchases are enabled; they
     * arrive in a state other than PURCHASED, so handlePurchase skips them.
     */
    private var billingClient = BillingClient.newBuilder(context)
        .setListener(
            object : PurchasesUpdatedListener {
                override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
                    when {
                        result.responseCode == BillingClient.BillingResponseCode.OK -> {
                            for (purchase in purchases!!) {
                                handlePurchase(purchase)
                            }
                        }
                        // Cancellation and other errors are only logged, and no listener is told.
                        result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                            Timber.d("You've cancelled the Google play billing process...")
                        }
                        else -> { Timber.d("Item not found or Google play billing error...") }
                    }
                }}
        )
        .enablePendingPurchases()
        .build()

    /**
     * Property initializers and init blocks run in declaration order, so billingClient is already
     * built here; moving this block above it would use the client before it exists.
     */
    init {
        startConnection()
    }

    private fun querySkuDetails(){
        Timber.d("querySkuDetails")
        val params = SkuDetailsParams.newBuilder()
        // Both products are requested as SUBS type in one call. The answer arrives asynchronously
        // in onSkuDetailsResponse because this object is passed as the listener.
        params.setSkusList(skuIds).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build(), this)
    }

    override fun onSkuDetailsResponse(p0: BillingResult, skuDetails: MutableList<SkuDetails>?) {
        Timber.d("onSkuDetailsResponse $p0 $skuDetails")
        val responseCode = p0.responseCode
        val debugMessage = p0.debugMessage

        // Non-OK responses leave both LiveData holders as they were.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (skuDetails === null) {

                Timber.d("onSkuDetailsResponse: Found null SkuDetails")
            } else {
                purchasesLiveData.value = skuDetails
            }
            // For example, details for the monthly and annual products give a two-entry map keyed
            // by their two SKU strings.
            val newSkuDetailsMap = HashMap<String, SkuDetails>()
            skuDetails?.associateByTo(newSkuDetailsMap, SkuDetails::getSku)
            skuDetailsLiveData.value = newSkuDetailsMap
        }
    }

    /**
     * Only logs; the client delivers updates to the anonymous listener it was built with.
     */
    override fun onPurchasesUpdated(p0: BillingResult, purchaseList: MutableList<Purchase>?) {
        Timber.d("onPurchasesUpdated $purchaseList")
        Timber.d("onPurchasesUpdated: ${p0.responseCode} ${p0.debugMessage}")
    }

    /**
     * Follows the same steps as startConnection's listener: on OK it loads product details and
     * then replays owned subscriptions.
     */
    override fun onBillingSetupFinished(p0: BillingResult) {
        Timber.d("onBillingSetupFinished")
        if(p0.responseCode == BillingClient.BillingResponseCode.OK){
            querySkuDetails()
            queryPurchases()
        }
    }

    /**
     * No reconnect is attempted here.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    fun queryPurchases() {

        Timber.d("queryPurchases")
        if (!billingClient.isReady) {
            Timber.i("queryPurchases: BillingClient is not ready")
        }
        Timber.i("queryPurchases: SUBS")
        // A synchronous query for subscriptions the account currently owns. Each one goes through
        // handlePurchase, which acknowledges any that are still unacknowledged.
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

        Timber.d("queryPurchases result $result")
        if (result == null) {
            Timber.d("queryPurchases result null")
        } else if (result.purchasesList == null) {
            Timber.d("queryPurchases purchasesList null")
        } else {
            val purchase = result.purchasesList
            //Process new purchase
            purchase!!.forEach { handlePurchase(it) }
        }
    }

    /**
     * Returns (sku, packageName, token) for the last entry in the owned-subscription list, taking
     * that purchase's first SKU. All three values are null when the list is null or empty.
     */
    fun restorePurchase(): Triple<String?, String?, String?> {
        Timber.d("restorePurchase")

        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        val purchases = result.purchasesList
        val lastPurchase = purchases?.lastOrNull()
        Timber.d("Purchases $purchases ${purchases?.lastOrNull()?.skus?.first()}")
        return Triple<String?, String?, String?>(lastPurchase?.skus?.first(), lastPurchase?.packageName, lastPurchase?.purchaseToken)
    }

    /** The last purchase as (token, sku, packageName): restorePurchase's three values in SessionManager.verifyPurchase's order. */
    fun getPurchaseInfo(): Triple<String?, String?, String?> {
        val (sku, packageName, token) = restorePurchase()
        return Triple(token, sku, packageName)
    }

    /**
     * Starts a connection whose OK setup reloads only product details, launched in the caller's
     * scope; it does not replay purchases.
     */
    fun startBillingConnection(scope: CoroutineScope){
        Timber.d("startBillingConnection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Timber.d("Service disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    scope.launch {
                        querySkuDetails()
                    }
                }
            }
        })
    }

    /**
     * Called from init. On OK setup it queries product details and then owned purchases, both from
     * the setup callback, after the client is ready.
     */
    fun startConnection() {
        Timber.d("startConnection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Timber.d("Service disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    querySkuDetails()
                    queryPurchases()
                }
            }
        })
    }

    /**
     * Stores the listener first, so it is already in place for the acknowledgement that follows a
     * successful purchase. If details have not arrived yet, or the id is not one of the two
     * queried products, the only result is a log line and no flow starts.
     */
    fun startPurchaseRequest(subscriptionId: String, subscriptionListener: SubscriptionListener, activity: SubscriptionActivity) {
        Timber.d("startPurchaseRequest")
        this.subscriptionListener = subscriptionListener
        val subscriptionSelected = purchasesLiveData.value?.find { it.sku == subscriptionId }
        if (subscriptionSelected != null) {
            Timber.d("Subscription id founded %s", subscriptionSelected.sku)
            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(subscriptionSelected).build()
            Timber.d("Subscription id founded")
            // Returns a BillingResult for the launch only; the purchase itself arrives later on
            // the client's listener.
            val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
            Timber.d("Response code of Launch Billing flow was: $responseCode")
        } else {
            Timber.d("Can't fin subscription id: %s", subscriptionId)
        }
    }


    /**
     * Both ids are sent in every details query through skuIds.
     */
    companion object {
        const val monthlySubscriptionId = "910_00003_monthly_core_subscription"
        const val annualSubscriptionId = "910_00004_annual_core_subscription"

        /** Static accessors of the listener, for SubscriptionListenerProperty. */
        @JvmStatic
        fun requireSubscriptionListener(handler: SubscriptionHandler): SubscriptionListener? = handler.subscriptionListener

        /**
         * Replaces the listener that handlePurchase notifies; passing null stops notifications.
         */
        @JvmStatic
        fun setSubscriptionListener(handler: SubscriptionHandler, listener: SubscriptionListener?) {
            handler.subscriptionListener = listener
        }
    }

}

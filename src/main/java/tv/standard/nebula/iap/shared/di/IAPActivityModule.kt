/*
 * Builds the IAPManager for one activity, giving the Google implementation the current activity,
 * the IAPApi, Gson and BillingClientManager.
 */
package tv.standard.nebula.iap.shared.di

import android.app.Activity
import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

import tv.standard.nebula.iap.plans.data.managers.BillingClientManager
import tv.standard.nebula.iap.plans.data.managers.GoogleIAPManager
import tv.standard.nebula.iap.shared.data.remote.IAPApi
import tv.standard.nebula.iap.shared.domain.managers.IAPManager

@Module
object IAPActivityModule {

    @Provides
    fun providesIAPManager(
        @ActivityContext context: Context,
        api: IAPApi,
        gson: Gson,
        billingClientManager: BillingClientManager
    ): IAPManager {
        // The cast succeeds only while the ActivityContext binding is an Activity; any other
        // Context throws ClassCastException here.
        return GoogleIAPManager(context as Activity, api, gson, billingClientManager)
    }
}

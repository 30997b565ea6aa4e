/*
 * Wraps Play Billing for one in-app product with id "unlimited". The constructor builds the client
 * with a purchase listener and connects. On a successful setup, queryProducts loads that product's
 * details into skuDetailsList, which buyUnlimited needs before it can launch a purchase. Completed
 * purchases reported to the listener are acknowledged, and then callBackBilling is notified, so
 * setCallBackBilling must be called before any purchase can complete. isBoughtOneTimeProduct
 * checks ownership separately through a synchronous query.
 */
package com.dream.magic2.callvideo.bangtangboy.utils;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    /**
     * Filled asynchronously after connection setup; until the query returns, buyUnlimited returns
     * without doing anything. Each query appends, and buyUnlimited always uses the first entry.
     */
    private List<SkuDetails> skuDetailsList = new ArrayList<>();
    private BillingClient billingClient;
    private CallBackBilling callBackBilling;

    public void setCallBackBilling(CallBackBilling callBackBilling) {
        this.callBackBilling = callBackBilling;
    }

    public CallBackBilling getCallBackBilling() {
        return callBackBilling;
    }

    public BillingManager(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener((billingResult, list) ->
                {
                    int response = billingResult.getResponseCode();
                    // Handles only OK results holding at least one PURCHASED item; pending,
                    // cancelled or failed updates are passed over.
                    if (response == BillingClient.BillingResponseCode.OK && hasPurchased(list)) {
                        // Acknowledgement is requested before the success callback, but it runs
                        // asynchronously and its outcome is not awaited.
                        acknowledgePurchases(list);
                        callBackBilling.onPurchasesSuccess();
                    }

                }).build();

        // The connection is asynchronous; product details are queried only when setup reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int resulCode = billingResult.getResponseCode();
                if (resulCode == BillingClient.BillingResponseCode.OK) {
                 queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    public boolean isBoughtOneTimeProduct(){
        // Synchronous query for "inapp" purchases. A null list gives false; otherwise the answer
        // is true only if some purchase is in the PURCHASED state, so pending ones count as not
        // bought.
        Purchase.PurchasesResult queryPurchases = billingClient.queryPurchases("inapp");
        List<Purchase> purchases = queryPurchases.getPurchasesList();
        if(purchases == null){
            return false;
        }
        return hasPurchased(purchases);
    }

    /**
     * Stops at the first PURCHASED entry; a null or empty list, or one with only pending entries,
     * gives false.
     */
    private boolean hasPurchased(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    private void acknowledgePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Skips purchases that are already acknowledged, so a token is not sent twice; the
            // acknowledge result is not inspected.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, result -> { });
            }
        }
    }

    public void queryProducts() {
        List<String> names = new ArrayList<>();
        names.add("unlimited");
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(names).setType(BillingClient.SkuType.INAPP).build();
        // The lambda parameter shadows the field of the same name, hence this. for the target
        // list.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (skuDetailsList != null) {
                this.skuDetailsList.addAll(skuDetailsList);
            }
        });
    }

    public void buyUnlimited(Activity activity) {
        // Needs loaded product details and an Activity to host the purchase screen; otherwise it
        // returns silently.
        if (skuDetailsList == null || skuDetailsList.isEmpty() || activity == null) {
            return;
        }

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }


    /**
     * Success hook invoked on the billing listener path after acknowledgement is requested.
     */
    public interface CallBackBilling {
        void onPurchasesSuccess();
    }
}

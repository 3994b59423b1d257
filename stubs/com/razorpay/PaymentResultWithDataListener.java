package com.razorpay;

/**
 * Stand-in for the Razorpay checkout SDK's result listener (billing services are not rebuilt
 * here): the activity that opens {@link Checkout} implements it and hears how the payment ended.
 */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}

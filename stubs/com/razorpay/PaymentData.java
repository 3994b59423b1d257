package com.razorpay;

/**
 * Stand-in for the Razorpay checkout SDK's payment details (billing services are not rebuilt
 * here): the order, payment id and signature a checkout ended with (empty when nothing was paid).
 */
public class PaymentData {
    private final String orderId;
    private final String paymentId;
    private final String signature;

    public PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}

/*
 * States of a payment gateway run; the back-key listener posts CLOSE.
 */
package om.vodafone.mva.ui.paymentgateway;

public enum PaymentGatewayStatus {
    NONE,
    GATEWAY_CALLED,
    SUCCESS,
    FAIL,
    CLOSE
}

/*
 * Holds the result of a voucher step: an optional Voucher, a new TotalPrice, the available payment
 * method names and a list of PaymentCard objects. Every field may be null, and the no-argument
 * constructor gives an all-null instance. Equality and hashing cover all four fields in order, and
 * a null field adds 0 to the hash.
 */
package om.vodafone.mva.domain.entity;

import java.util.List;

import kotlinx.coroutines.g0;

public final class VoucherResponse {
    public final Voucher voucher;
    public final TotalPrice newTotalPrice;
    public final List<String> availablePaymentMethods;
    /**
     * Both lists are kept as the references passed in, so changes made to them after construction
     * show here and alter the hash.
     */
    public final List<PaymentCard> cards;

    public VoucherResponse(Voucher voucher, TotalPrice newTotalPrice, List<String> availablePaymentMethods, List<PaymentCard> cards) {
        this.voucher = voucher;
        this.newTotalPrice = newTotalPrice;
        this.availablePaymentMethods = availablePaymentMethods;
        this.cards = cards;
    }

    public VoucherResponse() {
        this(null, null, null, null);
    }

    @Override
    public String toString() {
        return "VoucherResponse(voucher=" + this.voucher + ", newTotalPrice=" + this.newTotalPrice + ", availablePaymentMethods=" + this.availablePaymentMethods + ", cards=" + this.cards + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VoucherResponse)) return false;
        VoucherResponse it = (VoucherResponse) obj;
        if (!g0.b(this.voucher, it.voucher)) return false;
        if (!g0.b(this.newTotalPrice, it.newTotalPrice)) return false;
        if (!g0.b(this.availablePaymentMethods, it.availablePaymentMethods))
            return false;
        if (!g0.b(this.cards, it.cards)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with only cards set and its hash 2, the result is 2; with only voucher set and
        // its hash 2, the result is 2 * 31 * 31 * 31 = 59582.
        int result = this.voucher == null ? 0 : this.voucher.hashCode();
        int part = this.newTotalPrice == null ? 0 : this.newTotalPrice.hashCode();
        result = result * 31 + part;
        part = this.availablePaymentMethods == null ? 0 : this.availablePaymentMethods.hashCode();
        result = result * 31 + part;
        part = this.cards == null ? 0 : this.cards.hashCode();
        result = result * 31 + part;
        return result;
    }
}

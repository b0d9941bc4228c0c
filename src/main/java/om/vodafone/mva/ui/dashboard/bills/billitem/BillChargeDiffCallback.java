/*
 * Supplies DiffUtil comparisons for six entity types chosen by the constructor's int: bill
 * charges, auto-payment steps, vehicle codes, payment cards, phone numbers and plan features.
 * DiffUtil calls areItemsTheSame to pair old and new entries and then asks areContentsTheSame only
 * about the matched pairs. Both methods switch on the same value and cast both arguments to the
 * chosen class, so the value must agree with the list's element type or the casts throw
 * ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.BillChargeItem;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.PlanFeature;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.ChangeAutoPaymentStepItem;

public final class BillChargeDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 BillChargeItem, 1 ChangeAutoPaymentStepItem, 2 VehicleCode, 3 PaymentCard, 4 PhoneNumber,
     * and any other value PlanFeature; BillChargeItemAdapter passes 0.
     */
    public final int type;

    public BillChargeDiffCallback(int i) {
        this.type = i;
    }

    /**
     * Every case hands the two whole objects to g0.b; no type is compared field by field here,
     * even the two that areItemsTheSame pairs by identifier.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BillChargeItem billChargeItem = (BillChargeItem) obj;
                BillChargeItem billChargeItem2 = (BillChargeItem) obj2;
                g0.k(billChargeItem, "oldItem");
                g0.k(billChargeItem2, "newItem");
                return g0.b(billChargeItem, billChargeItem2);
            case 1:
                ChangeAutoPaymentStepItem changeAutoPaymentStepItem = (ChangeAutoPaymentStepItem) obj;
                ChangeAutoPaymentStepItem changeAutoPaymentStepItem2 = (ChangeAutoPaymentStepItem) obj2;
                g0.k(changeAutoPaymentStepItem, "oldItem");
                g0.k(changeAutoPaymentStepItem2, "newItem");
                return g0.b(changeAutoPaymentStepItem, changeAutoPaymentStepItem2);
            case 2:
                VehicleCode vehicleCode = (VehicleCode) obj;
                VehicleCode vehicleCode2 = (VehicleCode) obj2;
                g0.k(vehicleCode, "oldItem");
                g0.k(vehicleCode2, "newItem");
                return g0.b(vehicleCode, vehicleCode2);
            case 3:
                PaymentCard paymentCard = (PaymentCard) obj;
                PaymentCard paymentCard2 = (PaymentCard) obj2;
                g0.k(paymentCard, "oldItem");
                g0.k(paymentCard2, "newItem");
                return g0.b(paymentCard, paymentCard2);
            case 4:
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                PhoneNumber phoneNumber2 = (PhoneNumber) obj2;
                g0.k(phoneNumber, "oldItem");
                g0.k(phoneNumber2, "newItem");
                return g0.b(phoneNumber, phoneNumber2);
            default:
                PlanFeature planFeature = (PlanFeature) obj;
                PlanFeature planFeature2 = (PlanFeature) obj2;
                g0.k(planFeature, "oldItem");
                g0.k(planFeature2, "newItem");
                return g0.b(planFeature, planFeature2);
        }
    }

    /**
     * Only PaymentCard (getId) and PlanFeature (getFeatureId) are paired by an identifier. The
     * other four pass the same whole objects to g0.b as areContentsTheSame, so for them both
     * checks return the same answer and a matched pair is never reported as changed.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BillChargeItem billChargeItem = (BillChargeItem) obj;
                BillChargeItem billChargeItem2 = (BillChargeItem) obj2;
                g0.k(billChargeItem, "oldItem");
                g0.k(billChargeItem2, "newItem");
                return g0.b(billChargeItem, billChargeItem2);
            case 1:
                ChangeAutoPaymentStepItem changeAutoPaymentStepItem = (ChangeAutoPaymentStepItem) obj;
                ChangeAutoPaymentStepItem changeAutoPaymentStepItem2 = (ChangeAutoPaymentStepItem) obj2;
                g0.k(changeAutoPaymentStepItem, "oldItem");
                g0.k(changeAutoPaymentStepItem2, "newItem");
                return g0.b(changeAutoPaymentStepItem, changeAutoPaymentStepItem2);
            case 2:
                VehicleCode vehicleCode = (VehicleCode) obj;
                VehicleCode vehicleCode2 = (VehicleCode) obj2;
                g0.k(vehicleCode, "oldItem");
                g0.k(vehicleCode2, "newItem");
                return g0.b(vehicleCode, vehicleCode2);
            case 3:
                PaymentCard paymentCard = (PaymentCard) obj;
                PaymentCard paymentCard2 = (PaymentCard) obj2;
                g0.k(paymentCard, "oldItem");
                g0.k(paymentCard2, "newItem");
                // A card keeps its row across updates while its id is unchanged;
                // areContentsTheSame then compares the whole card to decide on rebinding.
                return g0.b(paymentCard.getId(), paymentCard2.getId());
            case 4:
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                PhoneNumber phoneNumber2 = (PhoneNumber) obj2;
                g0.k(phoneNumber, "oldItem");
                g0.k(phoneNumber2, "newItem");
                return g0.b(phoneNumber, phoneNumber2);
            // default also covers negative values and anything above 4, so an unexpected type is
            // treated as PlanFeature.
            default:
                PlanFeature planFeature = (PlanFeature) obj;
                PlanFeature planFeature2 = (PlanFeature) obj2;
                g0.k(planFeature, "oldItem");
                g0.k(planFeature2, "newItem");
                // Two features with the same feature id are paired even when their other fields
                // differ, leaving areContentsTheSame to decide whether the row is rebound.
                return g0.b(planFeature.getFeatureId(), planFeature2.getFeatureId());
        }
    }
}

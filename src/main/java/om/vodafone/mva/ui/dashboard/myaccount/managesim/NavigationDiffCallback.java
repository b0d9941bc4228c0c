/*
 * Tells DiffUtil when two list entries are the same item and when their contents match, for five
 * entity kinds chosen by the viewType given at construction. Both methods switch on that same
 * value, cast both arguments to the selected type and compare them, so one instance serves one
 * list whose entries all share that type. viewType 0 selects NavigationItem, 1 MyOrder, 2
 * PermissionItem, 3 MyVoucherDouble, and any other value PlanFeature.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import om.vodafone.mva.domain.entity.MyOrder;
import om.vodafone.mva.domain.entity.MyVoucherDouble;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.PermissionItem;
import om.vodafone.mva.domain.entity.PlanFeature;

/**
 * Item callback shared by several lists; {@code viewType} selects which item kind is compared.
 */
public final class NavigationDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed for the instance's lifetime; an entry of a different type from the one it selects
     * makes the casts below throw ClassCastException.
     */
    public final int viewType;


    public NavigationDiffCallback(int viewType) {
        super();

        this.viewType = viewType;
    }


    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Only orders and plan features are matched by id. The other kinds use full equals, so for
        // them an entry whose content changed counts as a different item, not an updated one.
        switch (viewType) {
            case 0: {
                final NavigationItem first = (NavigationItem) oldItem;
                final NavigationItem second = (NavigationItem) newItem;

                return first.equals(second);
            }

            case 1: {
                final MyOrder first = (MyOrder) oldItem;
                final MyOrder second = (MyOrder) newItem;

                // Objects.equals treats two null order ids as equal instead of throwing.
                return Objects.equals(first.getOrderId(), second.getOrderId());
            }

            case 3: {
                final MyVoucherDouble first = (MyVoucherDouble) oldItem;
                final MyVoucherDouble second = (MyVoucherDouble) newItem;

                return first.equals(second);
            }

            case 2: {
                final PermissionItem first = (PermissionItem) oldItem;
                final PermissionItem second = (PermissionItem) newItem;

                return first.equals(second);
            }

            // Catches every viewType other than 0 to 3, for example 4 or -1, and treats both
            // entries as PlanFeature.
            default: {
                final PlanFeature first = (PlanFeature) oldItem;
                final PlanFeature second = (PlanFeature) newItem;

                // Plan features, like orders, keep their identity by id, so a changed feature with
                // the same id is reported through areContentsTheSame.
                return Objects.equals(first.getFeatureId(), second.getFeatureId());
            }
        }
    }


    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        switch (viewType) {
            case 0: {
                final NavigationItem first = (NavigationItem) oldItem;
                final NavigationItem second = (NavigationItem) newItem;

                return first.equals(second);
            }

            case 1: {
                final MyOrder first = (MyOrder) oldItem;
                final MyOrder second = (MyOrder) newItem;

                return first.equals(second);
            }

            case 3: {
                final MyVoucherDouble first = (MyVoucherDouble) oldItem;
                final MyVoucherDouble second = (MyVoucherDouble) newItem;

                return first.equals(second);
            }

            case 2: {
                final PermissionItem first = (PermissionItem) oldItem;
                final PermissionItem second = (PermissionItem) newItem;

                return first.equals(second);
            }

            default: {
                final PlanFeature first = (PlanFeature) oldItem;
                final PlanFeature second = (PlanFeature) newItem;

                return first.equals(second);
            }
        }
    }
}

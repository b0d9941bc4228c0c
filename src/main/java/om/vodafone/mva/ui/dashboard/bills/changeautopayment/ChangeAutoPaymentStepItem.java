/*
 * Holds one step's title and description plus two flags that mark its position in the list. The
 * @JsonClass annotation pairs it with the generated ChangeAutoPaymentStepItemJsonAdapter, and
 * equals and hashCode both cover all four fields.
 */
package om.vodafone.mva.ui.dashboard.bills.changeautopayment;

import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class ChangeAutoPaymentStepItem {

    public final String title;
    public final String description;
    /**
     * first and last are not final, so position flags can be changed after construction. Both
     * flags take part in equals and hashCode, so changing them while the item is held in a
     * hash-based collection breaks lookups.
     */
    public boolean first;
    public boolean last;

    public ChangeAutoPaymentStepItem(
            final String title,
            final String description,
            final boolean first,
            final boolean last) {
        this.title = title;
        this.description = description;
        this.first = first;
        this.last = last;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeAutoPaymentStepItem)) {
            return false;
        }
        final ChangeAutoPaymentStepItem item = (ChangeAutoPaymentStepItem) other;
        if (!g0.b(this.title, item.title)) {
            return false;
        }
        if (!g0.b(this.description, item.description)) {
            return false;
        }
        if (this.first != item.first) {
            return false;
        }
        return this.last == item.last;
    }

    @Override
    public int hashCode() {
        // title and description are dereferenced directly, so a null in either makes hashCode
        // throw NullPointerException; the JSON adapter rejects nulls before construction. The hash
        // is built as ((t*31 + d)*31 + f)*31 + l, with f and l being 1 or 0. For example,
        // first=true and last=false gives ((t*31 + d)*31 + 1)*31.
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        final int firstInt = this.first ? 1 : 0;
        result = result * 31 + firstInt;
        final int lastInt = this.last ? 1 : 0;
        result = result * 31 + lastInt;
        return result;
    }

    @Override
    public String toString() {
        return "ChangeAutoPaymentStepItem("
               + "title="
               + this.title
               + ", description="
               + this.description
               + ", first="
               + this.first
               + ", last="
               + this.last
               + ")";
    }

}

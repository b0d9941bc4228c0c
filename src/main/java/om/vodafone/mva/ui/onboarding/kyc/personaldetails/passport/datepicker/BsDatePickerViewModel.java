/*
 * Holds the state of a bottom-sheet date picker: the day, month and year value lists as strings,
 * and the index selected in each. InputParameters carries the picker's type, starting date, title
 * and year range as a value object. populateDays rebuilds the day list for a given day count, and
 * getYears fails fast when the year list was never assigned.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker;


import androidx.camera.camera2.internal.m0;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;
import om.vodafone.mva.ui.common.utils.HashCodeFold;

public final class BsDatePickerViewModel extends BaseBsFragmentViewModel {
    /**
     * All three selections start at index 2 until they are reassigned.
     */
    public int selectedDayIndex = 2;
    public int selectedMonthIndex = 2;
    public int selectedYearIndex = 2;
    public List<String> days;
    public List<String> months;
    public List<String> years;

    public static final class InputParameters {
        public final int firstYear;
        public final int lastYear;
        public final Date selectedDate;
        public final String title;
        public final int type;

        public InputParameters(int type, Date selectedDate, String title, int firstYear, int lastYear) {
            g0.k(title, "title");
            this.type = type;
            this.selectedDate = selectedDate;
            this.title = title;
            this.firstYear = firstYear;
            this.lastYear = lastYear;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InputParameters)) {
                return false;
            }
            InputParameters inputParameters = (InputParameters) other;
            if (this.type != inputParameters.type) {
                return false;
            }
            if (!g0.b(this.selectedDate, inputParameters.selectedDate)) {
                return false;
            }
            if (!g0.b(this.title, inputParameters.title)) {
                return false;
            }
            if (this.firstYear != inputParameters.firstYear) {
                return false;
            }
            return this.lastYear == inputParameters.lastYear;
        }

        /**
         * hashCode mixes the same five fields that equals compares, multiplying by 31 at each step
         * in declaration order.
         */
        @Override
        public int hashCode() {
            int typeHash = (this.type == 0 ? 0 : m0.d(this.type)) * 31;
            Date date = this.selectedDate;
            return ((HashCodeFold.step(this.title, (typeHash + (date == null ? 0 : date.hashCode())) * 31, 31) + this.firstYear) * 31) + this.lastYear;
        }

        @Override
        public String toString() {
            // The type is printed through DatePickerTypes.typeName, so an unknown value shows as
            // "null".
            return new StringBuilder("InputParameters(type=").append(DatePickerTypes.typeName(this.type)).append(", selectedDate=")
                    .append(this.selectedDate).append(", title=").append(this.title).append(", firstYear=")
                    .append(this.firstYear).append(", lastYear=").append(this.lastYear).append(")").toString();
        }
    }

    /**
     * Builds "1" through count as strings, so count 3 gives ["1", "2", "3"] and any count below 1
     * gives an empty list. days is replaced by the new list and never appended to.
     */
    public final void populateDays(int count) {
        List<String> list = new ArrayList<>();
        int day = 1;
        if (1 <= count) {
            while (true) {
                list.add(String.valueOf(day));
                if (day == count) {
                    break;
                }
                day++;
            }
        }
        days = list;
    }

    public final List<String> getYears() {
        List<String> list = this.years;
        if (list != null) {
            return list;
        }
        // Reading years before it is assigned throws UninitializedPropertyAccessException naming
        // "years". The throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("years");
        throw null;
    }
}

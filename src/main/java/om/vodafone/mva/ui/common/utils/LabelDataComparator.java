/*
 * Orders LabelData by ascending getOrder through Kotlin compareValues, which ranks a null before
 * any value; ViewUtils.labelsToStrings sorts with it.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.LabelData;

public final class LabelDataComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LabelData) first).getOrder(), ((LabelData) second).getOrder());
    }
}

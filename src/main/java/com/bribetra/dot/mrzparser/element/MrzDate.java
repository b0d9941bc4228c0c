package com.bribetra.dot.mrzparser.element;

/**
 * Date read from the MRZ as two-digit year, month and day; a part that is not a number is null.
 */
public final class MrzDate {
    public final Integer year;
    public final Integer month;
    public final Integer day;

    public MrzDate(Integer year, Integer month, Integer day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString() {
        return "MrzDate{year=" + year + ", month=" + month + ", day=" + day + '}';
    }
}

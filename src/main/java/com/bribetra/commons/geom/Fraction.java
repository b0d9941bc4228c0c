/*
 * Holds an immutable rational number in lowest terms with a positive denominator, so equal values
 * have equal fields and equals, hashCode and compareTo agree.
 */
package com.bribetra.commons.geom;

public final class Fraction extends Number implements Comparable {

    public final int numerator, denominator;

    /**
     * Greatest common divisor, used by the constructor.
     */
    public static int gcd(int a, int b) {
        // Euclid's algorithm: gcd(6, 4) goes to gcd(4, 2), then gcd(2, 0), giving 2.
        return (b == 0) ? a : gcd(b, a % b);
    }

    public Fraction(int numerator, int denominator) {
        if (denominator == 0) {
            throw new IllegalArgumentException("Zero denominator");
        }

        // normalize
        if (denominator < 0) {
            // Moving the sign to the numerator keeps the denominator positive, which compareTo
            // relies on.
            numerator = -numerator;
            denominator = -denominator;
        }

        // greatest common divisor of the absolute values
        final int gcd = 0 != denominator
                        ? gcd(Math.abs(denominator), Math.abs(numerator) % Math.abs(denominator))
                        : gcd(Math.abs(denominator), Math.abs(numerator));

        // reduce
        this.numerator = numerator / gcd;
        // Example: Fraction(4, -6) becomes -4/6, the gcd is 2, and the result is -2/3; a zero
        // numerator gives 0/1.
        this.denominator = denominator / gcd;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(numerator);

        // A whole number such as 3/1 prints as just 3.
        if (denominator != 1) {
            sb.append('/').append(denominator);
        }

        return sb.toString();
    }

    @Override
    public int compareTo(Object object) {
        // A non-Fraction argument throws ClassCastException.
        Fraction that = (Fraction) object;

        // cross-multiply in long range to avoid int overflow
        final Long thisNumerator = Long.valueOf((long) this.numerator * that.denominator);
        // With positive denominators the cross products keep the order: 1/2 against 2/3 compares 3
        // with 4 and gives -1.
        final Long thatNumerator = Long.valueOf((long) this.denominator * that.numerator);

        return thisNumerator.compareTo(thatNumerator);
    }

    @Override
    public double doubleValue() {
        return ((double) numerator) / ((double) denominator);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            final Class objectClass = object.getClass();

            if (Fraction.class != objectClass) {
                return false;
            }

            final Fraction that = (Fraction) object;

            // Both fractions are already reduced, so 2/4 and 1/2 match here.
            if (numerator != that.numerator) {
                return false;
            }

            if (denominator != that.denominator) {
                return false;
            }

            return true;
        }
    }

    @Override
    public float floatValue() {
        return ((float) numerator) / ((float) denominator);
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 73 * hash + numerator;
        hash = 73 * hash + denominator;
        return hash;
    }

    @Override
    public int intValue() {
        // Integer division truncates toward zero, so -7/2 gives -3.
        return (int) (numerator / denominator);
    }

    @Override
    public long longValue() {
        // Widens the truncated int result.
        return intValue();
    }

}

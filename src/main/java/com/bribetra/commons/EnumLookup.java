/*
 * Finds the enum constant whose equalsInt accepts a given int by scanning the constants in
 * declaration order and returning the first match; an unmatched int throws RuntimeException.
 */
package com.bribetra.commons;

import java.util.EnumSet;

public class EnumLookup {

    public interface IntMatchable {

        boolean equalsInt(int arg);

    }

    public static <T extends Enum<T> & IntMatchable> T findById(Class<T> enumClass, int id) {
        for (T item : EnumSet.<T>allOf(enumClass)) {
            if (item.equalsInt(id)) {
                return item;
            }
        }

        throw new RuntimeException("Unsupported id for " + enumClass.toString() + " : " + id);
    }

}

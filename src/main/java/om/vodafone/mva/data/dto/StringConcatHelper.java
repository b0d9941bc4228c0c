/*
 * Returns a new string made of the prefix, the list's string form and the closing string, joined
 * in that order.
 */
package om.vodafone.mva.data.dto;

import java.util.List;

public final class StringConcatHelper {
  public static String concatParts(String prefix, List list, String closing) {
    return prefix + list + closing;
  }
}

/*
 * Appends a prefix, a key, the list's string form and a closing string to the caller's builder, in
 * that order, and returns nothing.
 */
package om.vodafone.mva.data.dto;

import java.util.List;

public final class StringBuilderHelper {
  public static void appendParts(StringBuilder builder, String prefix, String key, List list, String closing) {
    builder.append(prefix);
    builder.append(key);
    builder.append(list);
    builder.append(closing);
  }
}

package androidx.databinding;

/**
 * The parser dependency Td2MrzParser is built with. The parser only keeps it, so it has no members.
 */
public final class a {
}

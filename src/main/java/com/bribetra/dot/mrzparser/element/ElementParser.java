/*
 * Extracts and validates single fields from a fixed-size MRZ held as a list of equal-length lines.
 * The constructor checks that shape once. Each parse method then reads a line by index, cuts a
 * field with an inclusive start and end index, and turns '<' fillers into spaces through
 * trimFiller. It records where the trimmed value sits through createPosition. Check digits are
 * single characters compared with MrzChecksum.checkDigit, and parseChecked, isChecksumValid and
 * isCompositeValid catch a non-digit check, log it and report false. Methods taking a t read the
 * check character's location by casting its o field to CharacterPosition and the value range by
 * casting its n field to StringPosition.
 */
package com.bribetra.dot.mrzparser.element;

import com.bumptech.glide.load.engine.u;
import com.facebook.internal.t;
import com.bribetra.dot.mrzparser.CompositeCheckPositions;
import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.checksum.Checksum;
import com.bribetra.dot.mrzparser.checksum.MrzChecksum;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Internal parser for individual elements in the MRZ.
 */
public class ElementParser {
    public static final Logger logger = LoggerFactory.getLogger(ElementParser.class);

    /**
     * The filler is kept as a one-character String so it can be compared with substrings;
     * FILLER_PAIR "<<" is the separator that splitValue cuts on.
     */
    public static final String FILLER = String.valueOf('<');
    public static final String FILLER_PAIR = FILLER + FILLER;

    /**
     * lineCount and lineLength are used only by the constructor's shape check; no parse method
     * reads them again.
     */
    public final int lineCount;
    public final int lineLength;
    public final List<String> lines;
    /**
     * Both are declared as interfaces, but the methods cast them to DefaultDateParser and
     * MrzChecksum, which works because the constructor always assigns exactly those classes.
     */
    public final DateParser dateParser;
    public final Checksum checksum;

    public ElementParser(List<String> lines, int lineCount, int lineLength) {
        this.dateParser = new DefaultDateParser();
        this.checksum = new MrzChecksum();
        this.lines = lines;
        this.lineCount = lineCount;
        this.lineLength = lineLength;
        // The shape is checked after the fields are set, so a bad shape throws
        // IllegalArgumentException and no parser is returned. The message numbers lines from 1: a
        // 43-character second line with lineLength 44 reports line #2.
        if (lines.size() != lineCount) {
            throw new IllegalArgumentException("Invalid number of lines: " + lines.size() + ". Must be " + lineCount + ".");
        } else {
            int i = 0;

            for(int linesSize = this.lines.size(); i < linesSize; ++i) {
                String line = this.lines.get(i);
                if (line.length() != this.lineLength) {
                    throw new IllegalArgumentException("Invalid number of characters in a line #" + (i + 1) + ": " + line.length() + ". Must be " + this.lineLength);
                }
            }

        }
    }

    /**
     * This is an exact match only, so the empty string that extractCheckDigit returns for an index
     * past the line end is not a filler.
     */
    public final boolean isFiller(final String value) {
        return FILLER.equals(value);
    }

    /**
     * Parses a single date element in the MRZ.
     *
     * @param position Position of the date element.
     * @return Parsed date element.
     */
    public DateElementWithChecksum parseDate(final t position) {
        // The line is chosen by the check character's lineIndex, and the value range is cut from
        // that same line.
        final String line = this.lines.get(((CharacterPosition) position.o).lineIndex);

        final String value = this.extractValue(line, (StringPosition) position.n);

        StringPosition stringPosition = this.createPosition((StringPosition) position.n, value.length());

        DefaultDateParser dateParser = (DefaultDateParser) this.dateParser;
        // The value is read as YYMMDD in two-digit slices: "850612" gives year 85, month 6 and day
        // 12. A slice that is not a number, or is missing because the value is short, gives null
        // instead of an exception.
        Integer year = dateParser.parseDatePart(value, 0);
        Integer month = dateParser.parseDatePart(value, 2);
        Integer day = dateParser.parseDatePart(value, 4);
        MrzDate date = new MrzDate(year, month, day);

        // The check digit is compared with the trimmed value, and a non-digit check character
        // makes the result false.
        boolean validChecksum = this.isChecksumValid(line, position, value);

        return new DateElementWithChecksum(value, Collections.singletonList(stringPosition), date, validChecksum);
    }

    /**
     * Parses a single element in the MRZ.
     *
     * @param value         Position of the element value.
     * @param checkPosition Position of the checksum character for this element.
     * @return Parsed element.
     */
    public ElementWithChecksum parseChecked(final t value, final StringPosition checkPosition) {
        final String line = this.lines.get(((CharacterPosition) value.o).lineIndex);

        final String checkedValue = this.extractValue(line, (StringPosition) value.n);

        final StringPosition position = this.createPosition((StringPosition) value.n, checkedValue.length());

        // When the check character is the filler, the value is taken to continue in the
        // checkPosition range, whose last non-filler character holds the check digit.
        final String check = this.extractCheckDigit(line, value);
        boolean isFiller;

        if (isFiller = this.isFiller(check)) {
            final String checkedLine = this.lines.get(((StringPosition) value.n).lineIndex);

            final String firstItem = this.extractValue(checkedLine, (StringPosition) value.n);

            final String secondLine = this.lines.get(checkPosition.lineIndex);
            final String secondItemWithCheck = this.extractValue(secondLine, checkPosition);

            // If the second range trims to "7343", secondItem is "734" and checkText is "3".
            // Trimming runs first, so a trailing filler never becomes the check character.
            final String secondItem = StringUtils.substring(secondItemWithCheck, 0, secondItemWithCheck.length() - 1);
            final String checkText = StringUtils.substring(secondItemWithCheck, secondItemWithCheck.length() - 1, secondItemWithCheck.length());

            final String completeValue = firstItem + secondItem;

            // The second position starts at checkPosition.startIndex and spans only secondItem,
            // leaving out the check character.
            final StringPosition completeValuePosition = new StringPosition(((StringPosition) value.n).lineIndex, checkPosition.startIndex, checkPosition.startIndex + secondItem.length() - 1);

            final List positions = Arrays.asList((StringPosition) value.n, completeValuePosition);

            // completeValue joins the two parts directly, while the digit is checked over
            // firstItem, one filler and secondItem.
            String text = firstItem + FILLER + secondItem;

            boolean checkValidity = false;
            // A non-digit check text makes parseInt throw. The exception is caught so the element
            // is still returned, with validChecksum false.
            try {
                checkValidity = this.isCheckDigitValid(checkText, text);
            } catch (Exception e) {
                logger.warn("Unable to resolve checksum validity properly. Probably invalid check digit.", e);
            }

            return new ElementWithChecksum(completeValue, positions, checkValidity);
        }

        // In the usual case the single check character at value.o's location covers the trimmed
        // checkedValue.
        boolean checkValidity = false;
        try {
            checkValidity = this.isCheckDigitValid(check, checkedValue);
        } catch (Exception e) {
            logger.warn("Unable to resolve checksum validity properly. Probably invalid check digit.", e);
        }

        return new ElementWithChecksum(checkedValue, Collections.singletonList(position), checkValidity);
    }

    /**
     * Parses a single element in the MRZ.
     *
     * @param stringPosition Position of the element.
     * @return Parsed element.
     */
    public Element parseTrimmed(final StringPosition stringPosition) {
        final String line = this.lines.get(stringPosition.lineIndex);

        final String value = this.extractValue(line, stringPosition);
        // A range holding only fillers trims to empty, and the element is then reported as absent
        // with null instead of an empty Element.
        if (StringUtils.isEmpty(value)) {
            return null;
        } else {
            final StringPosition position = this.createPosition(stringPosition, value.length());
            return new Element(value, Collections.singletonList(position));
        }
    }

    /**
     * endIndex is inclusive, hence the +1. StringUtils.substring clamps its indices, so a range
     * past the line end gives a shorter or empty string instead of throwing.
     */
    public final String extractValue(final String line, final StringPosition stringPosition) {
        return this.trimFiller(StringUtils.substring(line, stringPosition.startIndex, stringPosition.endIndex + 1));
    }

    /**
     * Parses a single element in the MRZ.
     *
     * @param checkPosition Position of both the element and the checksum character for that element.
     * @return Parsed element.
     */
    public ElementWithChecksum parseElement(final t checkPosition) {
        final String line = lines.get(((CharacterPosition) checkPosition.o).lineIndex);

        final String value = extractValue(line, (StringPosition) checkPosition.n);

        final StringPosition position = createPosition((StringPosition) checkPosition.n, value.length());

        // As in parseDate, the check character's line supplies the value and the checksum covers
        // the trimmed value.
        boolean validChecksum = isChecksumValid(line, checkPosition, value);

        return new ElementWithChecksum(value, Collections.singletonList(position), validChecksum);
    }

    /**
     * Splits a single element in the MRZ to two values.
     *
     * @param stringPosition Position of the element value.
     * @return Parsed element split into two sub-element.
     */
    public u splitValue(final StringPosition stringPosition) {
        final String line = this.lines.get(stringPosition.lineIndex);
        // Unlike the other parsers, this keeps the raw range untrimmed so that the "<<" separator
        // is still there for the split.
        final String fullValue = StringUtils.substring(line, stringPosition.startIndex, stringPosition.endIndex + 1);

        // "SMITH<<JOHN<<<<" splits so that the first part is "SMITH" and the second is "JOHN". Any
        // part that does not exist leaves its Element null.
        String[] split = split(fullValue, FILLER_PAIR);
        Element firstItem = null;
        if (split.length >= 1) {
            firstItem = createPart(fullValue, split, 0, stringPosition);
        }

        Element secondItem = null;
        if (split.length >= 2) {
            secondItem = createPart(fullValue, split, 1, stringPosition);
        }

        return new u(firstItem, secondItem, 3);
    }

    /**
     * Splits the value by the whole separator, skipping empty parts; splits by whitespace when the separator is empty.
     */
    private static String[] split(final String value, final String separator) {
        if (value == null) {
            return null;
        }
        final int length = value.length();
        if (length == 0) {
            return ArrayUtils.EMPTY_STRING_ARRAY;
        }
        if (separator != null && !"".equals(separator)) {
            final int separatorLength = separator.length();
            final ArrayList<String> parts = new ArrayList<>();
            int end = 0;
            int start = 0;
            int numberOfParts = 0;
            // Each pass looks for the next separator from start. A separator found right at start
            // (end <= start) marks an empty part and is only stepped over. When no separator
            // remains, the rest of the string becomes the last part.
            while (end < length) {
                end = value.indexOf(separator, start);
                if (end > -1) {
                    if (end <= start) {
                        start = end + separatorLength;
                        continue;
                    }
                    if (++numberOfParts != -1) {
                        parts.add(value.substring(start, end));
                        start = end + separatorLength;
                        continue;
                    }
                    parts.add(value.substring(start));
                } else {
                    parts.add(value.substring(start));
                }
                end = length;
            }
            return parts.toArray(ArrayUtils.EMPTY_STRING_ARRAY);
        }
        // With a null or empty separator, the parts are the maximal runs of non-whitespace
        // characters; splitValue never takes this path because it always passes FILLER_PAIR.
        final ArrayList<String> parts = new ArrayList<>();
        int i = 0;
        boolean match = false;
        int start = 0;
        int sizePlusOne = 1;
        while (i < length) {
            if (Character.isWhitespace(value.charAt(i))) {
                if (match) {
                    final int nextSize = sizePlusOne + 1;
                    if (sizePlusOne == -1) {
                        i = length;
                    }
                    parts.add(value.substring(start, i));
                    sizePlusOne = nextSize;
                    match = false;
                }
                start = i + 1;
                i = start;
                continue;
            }
            i++;
            match = true;
        }
        if (match) {
            parts.add(value.substring(start, i));
        }
        return parts.toArray(ArrayUtils.EMPTY_STRING_ARRAY);
    }

    public final Element createPart(String fullValue, String[] split, int partIndex, final StringPosition stringPosition) {
        final String dirty = split[partIndex];
        final String value = this.trimFiller(dirty);

        StringPosition position;
        if (!StringUtils.isEmpty(value)) {
            // The offset is found by searching fullValue for the untrimmed part, so if that text
            // repeats, the first occurrence wins. For "JOHN" in "SMITH<<JOHN<<<<" the index is 7,
            // so start is startIndex + 7 and the end is start + 3.
            final int start = stringPosition.startIndex + (fullValue != null && dirty != null ? fullValue.indexOf(dirty, 0) : -1);
            final StringPosition partPosition = new StringPosition(stringPosition.lineIndex, start, start + value.length() - 1);
            position = partPosition;
        } else {
            // An empty part gets a null position, so its Element holds a one-element list that
            // contains null.
            position = null;
        }

        return new Element(value, Collections.singletonList(position));
    }

    /**
     * Parses a single element in the MRZ. The element is parsed only if the check digit of the checked value is not a filler.
     *
     * @param checkedValuePosition Position of both the element and the checksum character for that element.
     * @param position             Position of the element.
     * @return Parsed element.
     */
    public Element parseIfNotFiller(final t checkedValuePosition, final StringPosition position) {
        // Only the check character's location is read from checkedValuePosition. The returned
        // element comes from the separate position and is null when that range holds only fillers.
        if (this.isFiller(this.extractCheckDigit(this.lines.get(((CharacterPosition) checkedValuePosition.o).lineIndex), checkedValuePosition))) {
            return null;
        }

        return this.parseTrimmed(position);
    }

    public final String extractCheckDigit(final String line, final t position) {
        // This takes one character at characterIndex. An index at or past the line end gives an
        // empty string, which isFiller rejects and parseInt cannot parse.
        return StringUtils.substring(line, ((CharacterPosition) position.o).characterIndex, ((CharacterPosition) position.o).characterIndex + 1);
    }

    public final boolean isCheckDigitValid(final String check, final String value) {
        // This throws NumberFormatException when check is not a single digit, so the parse paths
        // above catch it.
        return Integer.parseInt(check) == ((MrzChecksum) checksum).checkDigit(value);
    }

    public final boolean isChecksumValid(final String line, final t position, final String value) {
        try {
            final String rawCheck = this.extractCheckDigit(line, position);

            return this.isCheckDigitValid(rawCheck, value);
        } catch (final Exception e) {
            logger.warn("Unable to resolve checksum validity properly. Probably invalid check digit.", e);
            return false;
        }
    }

    public boolean isCompositeChecksumValid(final CompositeCheckPositions checkablePositions) {
        final String line = this.lines.get(checkablePositions.checkPosition.lineIndex);

        final String inputCheck = StringUtils.substring(line, checkablePositions.checkPosition.characterIndex, checkablePositions.checkPosition.characterIndex + 1);
        // parseInt throws on a non-digit here; isCompositeValid is the wrapper that turns that
        // into false.
        int check = Integer.parseInt(inputCheck);

        StringBuilder sb = new StringBuilder();
        // The ranges are joined in list order with their fillers kept, unlike the single-element
        // checks, which use trimmed values.
        for (StringPosition stringPosition : checkablePositions.positions) {
            sb.append(StringUtils.substring(this.lines.get(stringPosition.lineIndex), stringPosition.startIndex, stringPosition.endIndex + 1));
        }
        return check == ((MrzChecksum) this.checksum).checkDigit(sb.toString());
    }

    public boolean isCompositeValid(final CompositeCheckPositions checkablePositions) {
        try {
            return this.isCompositeChecksumValid(checkablePositions);
        } catch (final Exception e) {
            logger.warn("Unable to resolve composite checksum validity properly. Probably invalid check digit.", e);
            return false;
        }
    }

    public final StringPosition createPosition(final StringPosition stringPosition, final int valueLength) {
        // The end is inclusive: startIndex 5 with length 9 gives endIndex 13, and a length of 0
        // gives startIndex - 1, an empty range.
        return new StringPosition(stringPosition.lineIndex, stringPosition.startIndex, stringPosition.startIndex + valueLength - 1);
    }

    public final String trimFiller(final String fullValue) {
        // "<<SMITH<<JOHN<<<" strips to "SMITH<<JOHN", becomes "SMITH  JOHN" and then "SMITH JOHN".
        // A null value stays null.
        final String stripped = strip(fullValue, FILLER);
        final String spaced = StringUtils.replace(stripped, FILLER, " ");
        // Inner fillers become spaces; runs of them collapse into one space
        return spaced == null ? null : spaced.replaceAll(" +", " ");
    }

    /**
     * Removes the given characters (whitespace when null) from both ends of the value.
     */
    private static String strip(String value, final String stripChars) {
        // A null value passes through as null. An empty stripChars leaves the value unchanged, and
        // a null stripChars strips whitespace instead.
        final int length = value == null ? 0 : value.length();
        if (length != 0) {
            int start = 0;
            if (stripChars == null) {
                while (start != length && Character.isWhitespace(value.charAt(start))) {
                    start++;
                }
                value = value.substring(start);
            } else if (!stripChars.isEmpty()) {
                // The two ends are handled in separate loops, so a value made only of strip
                // characters is already an empty string after this first loop.
                while (start != length && stripChars.indexOf(value.charAt(start)) != -1) {
                    start++;
                }
                value = value.substring(start);
            }
        }
        int end = value == null ? 0 : value.length();
        if (end != 0) {
            if (stripChars == null) {
                while (end != 0 && Character.isWhitespace(value.charAt(end - 1))) {
                    end--;
                }
                value = value.substring(0, end);
            } else if (!stripChars.isEmpty()) {
                while (end != 0 && stripChars.indexOf(value.charAt(end - 1)) != -1) {
                    end--;
                }
                value = value.substring(0, end);
            }
        }
        return value;
    }
}

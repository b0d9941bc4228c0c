/*
 * Holds the target object, the style and the output buffer. The constructor writes the style's
 * start, and toString writes the end, or the null text, then returns the buffer. Each toString
 * call appends again, so it should be called once.
 */
package org.apache.commons.lang3.builder;

public class ToStringBuilder {

	@SuppressWarnings({"rawtypes"})
	public static String reflectionToString(final Object object, final ToStringStyle style) {
		// No upToClass, and transient and static fields are left out; a null object throws
		// NullPointerException.
		return new ReflectionToStringBuilder(object, style, null, null, false, false).toString();
	}


	/**
	 * Used whenever a null style is passed; volatile so a change is seen by other threads.
	 */
	public static volatile ToStringStyle defaultStyle = ToStringStyle.DEFAULT_STYLE;

	@SuppressWarnings("WeakerAccess")
	public final StringBuffer buffer;

	@SuppressWarnings("WeakerAccess")
	public final Object object;

	@SuppressWarnings("WeakerAccess")
	public final ToStringStyle style;

	@SuppressWarnings("unused")
	public ToStringBuilder(Object object, ToStringStyle style, StringBuffer buffer) {
		if (style == null) {
			style = defaultStyle;
		}
		if (buffer == null) {
			// 512 is only the initial capacity; StringBuffer grows as needed.
			buffer = new StringBuffer(512);
		}
		this.buffer = buffer;
		this.style = style;
		this.object = object;

		// The start is written here so subclass appends land after it.
		style.appendStart(buffer, object);
	}


	@Override
	public String toString() {
		if (this.object == null) {
			this.buffer.append(style.getNullText());
		} else {
			style.appendEnd(this.buffer, object);
		}
		return this.buffer.toString();
	}

}

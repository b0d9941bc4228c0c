/*
 * Builds a text form of an object from its fields by reflection. The constructor starts the output
 * through ToStringBuilder. toString then walks from the runtime class up the superclass chain and
 * appends each accepted field, sorted by name, through the style, before the parent writes the
 * end. For an array class it appends the elements instead of fields.
 */
package org.apache.commons.lang3.builder;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

public class ReflectionToStringBuilder extends ToStringBuilder {

	@SuppressWarnings("WeakerAccess")
	public Class<?> upToClass = null;

	@SuppressWarnings("WeakerAccess")
	public boolean outputTransients = false;

	@SuppressWarnings("WeakerAccess")
	public boolean outputStatics = false;

	@SuppressWarnings("WeakerAccess")
	public <T> ReflectionToStringBuilder(T object, ToStringStyle style, StringBuffer buffer, Class<? super T> reflectUpToClass, boolean outputTransients, boolean outputStatics) {
		// A null object throws NullPointerException with message "obj". Passing null as the buffer
		// makes ToStringBuilder allocate its own buffer.
		super(Objects.requireNonNull(object, "obj"), style, null);

		if (reflectUpToClass != null) {
			// The object must be an instance of reflectUpToClass, or construction fails.
			if (!reflectUpToClass.isInstance(object)) {
				throw new IllegalArgumentException("Specified class is not a superclass of the object");
			}
		}

		this.upToClass = reflectUpToClass;
		this.outputTransients = outputTransients;
		this.outputStatics = outputStatics;
	}

	@Override
	public String toString() {
		if (object == null) {
			return style.getNullText();
		}
		Class<?> clazz = object.getClass();
		appendFieldsIn(clazz);
		// The walk stops after appending upToClass, or at Object. For C extends B extends A with
		// upToClass B, it appends C then B. If upToClass is an interface it never matches, so the
		// walk runs to Object.
		while (clazz.getSuperclass() != null && clazz != upToClass) {
			clazz = clazz.getSuperclass();
			appendFieldsIn(clazz);
		}
		return super.toString();
	}

	@SuppressWarnings("WeakerAccess")
	public void appendFieldsIn(Class<?> clazz) {
		if (clazz.isArray()) {
			reflectionAppendArray(object);
			return;
		}
		Field fields[] = clazz.getDeclaredFields();
		// getDeclaredFields has no fixed order, so fields are sorted by name to keep the output
		// stable.
		Arrays.sort(fields, Comparator.comparing(Field::getName));
		// This lets field.get read private fields below.
		AccessibleObject.setAccessible(fields, true);
		for (Field field : fields) {
			String fieldName = field.getName();
			if (accept(field)) {
				try {
					Object fieldValue = field.get(object);
					// A field marked @ToStringSummary is appended in summary form rather than full
					// detail.
					boolean fullDetail = !field.isAnnotationPresent(ToStringSummary.class);
					style.append(buffer, fieldName, fieldValue, fullDetail);
				} catch (IllegalAccessException ex) {
					// Fields were made accessible above, so this case is reported as an
					// InternalError.
					throw new InternalError("Unexpected IllegalAccessException: " + ex.getMessage());
				}
			}
		}
	}

	@SuppressWarnings("WeakerAccess")
	protected boolean accept(Field field) {
		// Names containing '$', such as compiler-generated fields, are always skipped.
		if (field.getName().indexOf('$') != -1) {
			return false;
		}
		if (Modifier.isTransient(field.getModifiers()) && !this.outputTransients) {
			return false;
		}
		if (Modifier.isStatic(field.getModifiers()) && !this.outputStatics) {
			return false;
		}
		return !field.isAnnotationPresent(ToStringExclude.class);
	}

	@SuppressWarnings("ConstantConditions")
	private void reflectionAppendArray(Object array) {
		buffer.append(style.getArrayStart());
		int length = Array.getLength(array);
		for (int i = 0; i < length; i++) {
			Object item = Array.get(array, i);
			// No field name is passed; each element goes with its index i.
			style.appendDetail(buffer, null, i, item);
		}
		buffer.append(style.getArrayEnd());
	}
}

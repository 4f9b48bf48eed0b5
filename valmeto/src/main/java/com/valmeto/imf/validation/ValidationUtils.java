package com.valmeto.imf.validation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.semanticframework.metadata.utils.ObjectUtils;

/**
 * Reads what evaluators report on model objects: their name, class and parents.
 */
public final class ValidationUtils {

	private ValidationUtils() {
	}

	/**
	 * The value of the object's name property; null when its class has none or the object is null.
	 * A value that is not a modeled object (such as a name already read) gives its own text.
	 */
	public static String getName(Object object) {
		if (object == null) {
			return null;
		}
		// An object the runtime does not know, such as a String name, has no name property to
		// read.
		if (IMFRuntime.getInstance().getIObjectInfo(object) == null) {
			return object.toString();
		}
		return ObjectUtils.getName(object);
	}

	/**
	 * The IClass of a modeled object; null for null or an object that is not modeled.
	 */
	public static IClass getMetaClass(Object object) {
		return IMFRuntime.getInstance().getIClass(object);
	}

	/**
	 * The object that contains this one; null when none does or the object is not modeled.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getContainer(Object object) {
		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
		// The cast is unchecked; a wrong T fails with ClassCastException only where the caller
		// uses the result.
		return objectInfo == null ? null : (T) objectInfo.getContainer();
	}

	/**
	 * The nearest container, going up, that is of a first class; null when there is none (for
	 * instance a reusable transformation, which is itself first class and only aggregated).
	 */
	public static Object getFirstClassParentObject(Object object) {
		Object parent = getContainer(object);
		// The object itself is never tested, so a first class object still gets its nearest first
		// class container.
		while (parent != null && !getMetaClass(parent).isFirstClass()) {
			parent = getContainer(parent);
		}
		return parent;
	}

	/**
	 * The object that aggregates this first class object; null for an object that is not first
	 * class, not modeled, or not aggregated.
	 */
	public static Object getAggregateParent(Object object) {
		IObjectInfo objectInfo = IMFRuntime.getInstance().getIObjectInfo(object);
		// Only a first class object is aggregated; any other object yields null even if it is
		// contained.
		if (objectInfo == null || !objectInfo.getIClass().isFirstClass()) {
			return null;
		}
		return objectInfo.getAggregator();
	}
}

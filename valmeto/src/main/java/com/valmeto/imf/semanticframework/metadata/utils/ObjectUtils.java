package com.valmeto.imf.semanticframework.metadata.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;

/**
 * Reflective access to modeled objects through IMFRuntime and IObjectInfo.
 */
public final class ObjectUtils {

	private ObjectUtils() {
	}

	private static IObjectInfo info(Object object) {
		return IMFRuntime.getInstance().getIObjectInfo(object);
	}

	/** A new object of the model class. */
	public static Object createObject(IClass iClass) {
		return iClass.create();
	}

	public static IClass getMetaClass(Object object) {
		return IMFRuntime.getInstance().getIClass(object);
	}

	public static Object getPropertyValue(Object object, IProperty property) {
		return info(object).get(property);
	}

	public static void setPropertyValue(Object object, IProperty property, Object value) {
		info(object).set(property, value);
	}

	public static boolean hasItems(Object object, IProperty property) {
		return info(object).hasItems(property);
	}

	public static Object getContainer(Object object) {
		return info(object).getContainer();
	}

	/**
	 * The value of the object's own aggregator property (the back link of a parent's aggregation),
	 * or null when it has none set.
	 */
	public static Object getAggregateParentObject(Object object) {
		IObjectInfo objectInfo = info(object);
		for (IProperty property : objectInfo.getIClass().getAllProperties()) {
			// Only single-valued aggregators count. The first non-null one, in getAllProperties
			// order, wins.
			if (property.isAggregator() && property.isSingleValued()) {
				Object parent = objectInfo.get(property);
				if (parent != null) {
					return parent;
				}
			}
		}
		return null;
	}

	/**
	 * Follows container, or for first class objects the aggregator, up to the object that has no
	 * parent; an object without a parent is its own top level object.
	 */
	public static Object getTopLevelObject(Object object) {
		Object topLevelObject = object;
		Object parent = info(object).getParent();
		while (parent != null) {
			topLevelObject = parent;
			parent = info(parent).getParent();
		}
		return topLevelObject;
	}

	/**
	 * The value of the class's name property, or null when the class has none.
	 */
	public static String getName(Object object) {
		IObjectInfo objectInfo = info(object);
		for (IProperty property : objectInfo.getIClass().getAllProperties()) {
			// Only the first name property is read, even when its value is null.
			if (property.isName()) {
				Object name = objectInfo.get(property);
				return name == null ? null : name.toString();
			}
		}
		return null;
	}

	/**
	 * Unwraps every level of delegation down to the modeled object.
	 */
	public static Object getDelegateObject(Object object) {
		Object delegate = object;
		// A delegated object whose delegatee is null ends the loop with null as the result.
		while (delegate instanceof IDelegatedObject) {
			delegate = ((IDelegatedObject) delegate).getDelegatee();
		}
		return delegate;
	}

	/**
	 * A proxy whose target cannot be had: no proxy resolver is registered, or the registered one
	 * fails to resolve it.
	 */
	public static boolean isNonExistentObject(Object object) {
		IObjectInfo objectInfo = info(object);
		// A non-modeled object, or one that is not a proxy, counts as existing.
		if (objectInfo == null || !objectInfo.isProxy()) {
			return false;
		}
		IMFRuntime.IProxyResolver proxyResolver = IMFRuntime.getInstance().getProxyResolver();
		// Calling the resolver here may resolve the proxy as a side effect of the check.
		return proxyResolver == null || !proxyResolver.resolveProxy(object);
	}

	/**
	 * Gives the object a new UUID identity unless it already has one.
	 */
	public static void assignObjectId(Object object) {
		// Unlike the serializer, this also gives an identity to proxies.
		if (info(object).getIdentity() == null) {
			IMFRuntime.getInstance().assignUUID(object);
		}
	}
}

package com.valmeto.imf.semanticframework.metadata.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

/**
 * Questions about meta-classes and their properties, asked by code that walks model graphs.
 */
public final class IClassUtils {

	private IClassUtils() {
	}

	/**
	 * The XML serializer writes seeded instances in full only with SERIALIZE_SEEDED_OBJECTS;
	 * otherwise it refers to them by identity.
	 */
	public static boolean isSeeded(IClass iClass) {
		return iClass.isSeeded();
	}

	/**
	 * True for a class whose instances carry an identity and can be referred to from outside
	 * their containing graph.
	 */
	public static boolean isExternallyReferencible(IClass iClass) {
		// This is the same test the XML serializer uses to decide whether an object may stay
		// outside the document as a proxy.
		return iClass.isIdentifiableClass();
	}

	public static boolean isPrimitive(IProperty property) {
		return property.isPrimitive();
	}

	public static boolean isEnumeration(IProperty property) {
		return property.isEnum();
	}

	public static boolean isContainment(IProperty property) {
		return property.isContainment();
	}

	public static boolean isAggregation(IProperty property) {
		return property.isAggregation();
	}

	public static boolean isCollection(IProperty property) {
		return property.isCollection();
	}
}

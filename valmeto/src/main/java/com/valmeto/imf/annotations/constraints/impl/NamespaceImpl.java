/*
 * Implements an object for which no property id is handled: each reflective accessor checks that
 * the property belongs to the IClass and then throws, because the id switch has only a default
 * branch. Reading, setting, inverse setting and the collection query therefore never succeed. They
 * differ only in the message key the exception carries: retrieve for iGet, set for iSet and
 * iInverseSet, and non-collection for iHasItems. The class declares no fields of its own.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Namespace;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class NamespaceImpl extends IObjectImpl implements Namespace {
	public Object iGet(IProperty property) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		// There are no case labels, so every id, including 0, reaches default.
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	/**
	 * The encrypted flag is not read; the result is the same exception as in iGet(IProperty).
	 */
	public Object iGet(IProperty property, boolean encrypted) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	
	/**
	 * This never returns; a caller that probes with iHasItems gets an exception instead of false.
	 */
	public boolean iHasItems(IProperty property) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	
	/**
	 * newValue is never read or cast, so nothing is stored whatever its type or nullness.
	 */
	public void iSet(IProperty property, Object newValue) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
	/**
	 * The encrypted flag is ignored, and it throws just like the two-argument iSet.
	 */
	public void iSet(IProperty property, Object newValue, boolean encrypted) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}

	/**
	 * Inverse updates also have no target property, so this throws with the same set message as
	 * iSet.
	 */
	public void iInverseSet(IProperty property, Object newValue) {

		// Check that the property argument belongs to this IClass
		if(!iGetIClass().getAllProperties(true).contains(property)){
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass().getQualifiedName() });
		}

		int id = ((IPropertyInternal)property).getPropertyId();
		switch(id) {
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] { property.getName(), iGetIClass() });
		}
	}
}

/*
 * Holds two XML-mapping settings, an element-form flag and an element name, behind typed accessors
 * and reflective iGet, iSet and iInverseSet. The reflective methods dispatch on the numeric id
 * from IPropertyInternal: id 0 is the flag, id 1 the name, and any other id throws
 * IllegalArgumentException.
 */
package com.valmeto.imf.icore.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.XMLProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class XMLPropertyImpl extends IObjectImpl implements XMLProperty {

	/**
	 * Defaults to false, so iGet on id 0 returns false before any set.
	 */
	protected boolean asElement = false;
	protected String elementName = "";

	@Override
	public boolean isAsElement() {
		return asElement;
	}

	public void setAsElement(boolean asElement) {
		this.asElement = asElement;
	}

	@Override
	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	@Override
	public Object iGet(IProperty prop) {
		// Casting to IPropertyInternal means a property not implementing it raises
		// ClassCastException before the switch runs.
		switch (((IPropertyInternal) prop).getPropertyId()) {
		case 0: {
			return isAsElement();
		}
		case 1: {
			return getElementName();
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] { prop.getName(), this.getClass() });
		}
		}
	}

	@Override
	public boolean iHasItems(IProperty prop) {
		switch (((IPropertyInternal) prop).getPropertyId()) {
		// The switch has only a default branch, so every id throws, because neither property here
		// is multi-valued.
		default:
			throw new IllegalArgumentException(
					ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
					new Object[] { prop.getName(), this.getClass() });
		}
	}

	@Override
	public void iSet(IProperty prop, Object newValue) {
		switch (((IPropertyInternal) prop).getPropertyId()) {
		case 0: {
			// The primitive field cannot hold null, so null is rejected here rather than failing
			// when setAsElement unboxes it; id 1 accepts null.
			if (newValue == null) {
				throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] { prop.getName(), this.getClass() });
			}
			setAsElement((Boolean) newValue);
			break;
		}
		case 1: {
			setElementName((String) newValue);
			break;
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { prop.getName(), this.getClass() });
		}
		}
	}

	@Override
	public void iInverseSet(IProperty prop, Object newValue) {
		switch (((IPropertyInternal) prop).getPropertyId()) {
		case 0: {
			// Assigns the fields directly, skipping the setters and the null check that iSet
			// applies.
			asElement = (Boolean) newValue;
			break;
		}
		case 1: {
			elementName = (String) newValue;
			break;
		}
		default: {
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] { prop.getName(), this.getClass() });
		}
		}
	}
}

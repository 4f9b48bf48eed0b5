/*
 * Holds two string properties, maxValue and minValue, exposed through getters and setters and
 * through generic methods keyed by property. Each generic method checks that the property belongs
 * to the object's class, casts it to IPropertyInternal and switches on its id: 0 selects maxValue
 * and 1 selects minValue. iGet and iSet go through the accessors, so a null set by iSet becomes
 * the empty default, while iInverseSet writes the fields directly. The two bounds are kept as
 * independent strings, and nothing here parses them or compares one with the other.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Range;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class RangeImpl
				extends IObjectImpl
				implements Range {
	/**
	 * Initial value of both bounds, and the replacement for a null passed to either setter.
	 */
	protected final String IMF_STRING_DEFAULT_VALUE = "";

	protected String maxValue = IMF_STRING_DEFAULT_VALUE;
    
	protected String minValue = IMF_STRING_DEFAULT_VALUE;
	
	public String getMaxValue()
    {
        return maxValue;
    }

    public void setMaxValue(String maxValue)
    {
    	// Null maps to the default, so setMaxValue(null) leaves maxValue as ""; setMinValue
    	// handles null the same way.
    	if (maxValue == null) {
			maxValue = IMF_STRING_DEFAULT_VALUE;
		}

        this.maxValue = maxValue;
    }
    
    public String getMinValue()
    {
        return minValue;
    }

    public void setMinValue(String minValue)
    {
    	if (minValue == null) {
			minValue = IMF_STRING_DEFAULT_VALUE;
		}
    	
        this.minValue = minValue;
    }
	public Object iGet(IProperty cif) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		// The case order fixes the mapping, so swapping cases 0 and 1 would make every generic
		// read return the other bound.
		switch(((IPropertyInternal) cif).getPropertyId()) {
			case 0 : 
			return getMaxValue();
			case 1 : 
			return getMinValue();
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}

	public Object iGet(IProperty cif, boolean resolve) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		switch(((IPropertyInternal) cif).getPropertyId()) {
			case 0 : 
			return getMaxValue();
			case 1 : 
			return getMinValue();
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}

	public boolean iHasItems(IProperty cif) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		// The switch is empty, so every call that gets past the membership check throws the
		// non-collection message.
		switch(((IPropertyInternal) cif).getPropertyId()) {
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}

	public void iSet(IProperty cif, Object newValue) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		switch(((IPropertyInternal) cif).getPropertyId()) {
			case 0 : 
			// The cast to String throws ClassCastException for other types, such as an Integer;
			// null passes the cast and becomes the default.
			setMaxValue((String) newValue);
			return;
			case 1 : 
			setMinValue((String) newValue);
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}

	public void iSet(IProperty cif, Object newValue,
	boolean resolve) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		switch(((IPropertyInternal) cif).getPropertyId()) {
			case 0 : 
			// Same mapping and null handling as the two-argument iSet, with id 0 for maxValue and
			// id 1 for minValue.
			setMaxValue((String) newValue);
			return;
			case 1 : 
			setMinValue((String) newValue);
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}

	public void iInverseSet(IProperty cif, Object newValue) {
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		switch(((IPropertyInternal) cif).getPropertyId()) {
			case 0 : 
			// Direct field writes bypass the setters, so null is stored as null here rather than
			// replaced by the empty default.
			this.maxValue = (String) newValue;
			return;
			case 1 : 
			this.minValue = (String) newValue;
			return;
		}
		// Reached only for a member property whose id is neither 0 nor 1.
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}
}

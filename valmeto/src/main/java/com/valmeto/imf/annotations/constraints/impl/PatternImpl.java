/*
 * Holds a single string property, regex, and exposes it through a getter and setter and through
 * generic methods keyed by property. Each generic method first checks that the property belongs to
 * the object's class, then casts it to IPropertyInternal and switches on its numeric id, where id
 * 0 is regex. iGet and iSet go through getRegex and setRegex, so a null written by iSet becomes
 * the empty default. iInverseSet writes the field directly and skips that substitution.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Pattern;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class PatternImpl
				extends IObjectImpl
				implements Pattern {
	/**
	 * Used both as the initial regex and as the value stored when null is set.
	 */
	protected final String IMF_STRING_DEFAULT_VALUE = "";

  protected String regex = IMF_STRING_DEFAULT_VALUE;
  
  public String getRegex() {
    return regex;
	}

	/**
	 * Null is replaced by the default, so setRegex(null) leaves regex equal to "" and getRegex
	 * then returns "" rather than null.
	 */
	public void setRegex(String regex) {
		if (regex == null) {
			regex = IMF_STRING_DEFAULT_VALUE;
		}
		this.regex = regex;
	}

	public Object iGet(IProperty cif) {
		// The membership test runs before the cast below, so a property from another class is
		// rejected with its name and the qualified class name instead of reaching the id switch.
		if (!iGetIClass().getAllProperties(true).contains(cif)) {
			throw new com.valmeto.core.exception.IllegalArgumentException(
			ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			new Object[] {
				cif.getName(),
				iGetIClass().getQualifiedName(),
			});
		}
		// The cast requires the property to implement IPropertyInternal; any other IProperty
		// implementation raises ClassCastException here.
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			return getRegex();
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
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			return getRegex();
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
		// The switch has no cases, so every call that passes the membership check ends in the
		// exception below.
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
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
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			// A non-String value fails the cast with ClassCastException; null passes the cast and
			// setRegex turns it into the empty default.
			setRegex((String) newValue);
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
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			setRegex((String) newValue);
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
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			// Writes the field directly, skipping setRegex, so a null here is stored as null
			// rather than replaced by the default.
			this.regex = (String) newValue;
			return;
		}
		throw new com.valmeto.core.exception.IllegalArgumentException(
		ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
		new Object[] {
			cif.getName(),
			iGetIClass(),
		});
	}
}

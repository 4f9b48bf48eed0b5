/*
 * Holds one int property, size, and exposes it through a getter and setter and through generic
 * methods keyed by property. Every generic method checks that the property belongs to the object's
 * class, casts it to IPropertyInternal and switches on its id, with id 0 meaning size. Values
 * cross the generic methods boxed as Integer: iGet returns getSize() autoboxed, and iSet unboxes
 * the argument before calling setSize. iSet rejects null with a mandatory-property message, while
 * iInverseSet assigns the field without going through setSize.
 */
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.annotations.constraints.Persistence;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public class PersistenceImpl
				extends IObjectImpl
				implements Persistence {
  /**
   * Starts at 0, and setSize stores any int as given, negatives included.
   */
  protected int size = 0;

  public int getSize() {
    return size;
	}

	public void setSize(int size) {
		this.size = size;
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
		// Id 0 is size, and getSize() is autoboxed, so a size of 5 comes back as Integer 5.
		switch(((IPropertyInternal) cif)
			.getPropertyId()) {
			case 0 : 
			return getSize();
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
			return getSize();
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
		// No case exists, so every call that passes the membership check throws the non-collection
		// message below.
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
			// Null is checked before the cast because casting null to Integer succeeds, and the
			// unboxing for setSize would then throw NullPointerException instead of this message.
			if (newValue == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
				new Object[] {
					cif.getName(),
					iGetIClass(),
				});
			}
			// A value that is not an Integer, such as a Long, fails here with ClassCastException.
			setSize((Integer) newValue);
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
			// Same null rule as the two-argument iSet: a size cannot be cleared through the
			// generic setter.
			if (newValue == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(
				ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
				new Object[] {
					cif.getName(),
					iGetIClass(),
				});
			}
			setSize((Integer) newValue);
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
			// Unboxes without a null check, so callers must pass a non-null Integer; null raises
			// NullPointerException from intValue.
			this.size = ((Integer) newValue).intValue();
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

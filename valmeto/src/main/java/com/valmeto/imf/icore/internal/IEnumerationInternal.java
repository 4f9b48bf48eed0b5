package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;

/**
 * This interface extends IDatatypeInternal to provide internal mutator methods
 * on an instance of IEnumeration.
 */
public interface IEnumerationInternal extends IEnumeration, IDatatypeInternal {
	/**
	 * Sets the default literal of the enumeration to defaultLiteral
	 * 
	 * @param defaultLiteral
	 */
	void setDefaultLiteral(IEnumerationLiteral defaultLiteral);
}

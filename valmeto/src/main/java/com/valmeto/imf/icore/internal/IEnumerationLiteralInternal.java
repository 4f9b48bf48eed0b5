package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;

/**
 * Internal usage only
 * 
 */
public interface IEnumerationLiteralInternal extends IModelElementInternal, IEnumerationLiteral {
	/**
	 * Sets the enumeration that declares this literal.
	 * 
	 * @param declaringEnumeration
	 */
	void setDeclaringEnumeration(IEnumeration declaringEnumeration);

	/**
	 * Internal usage only. Set ordinal value. 
	 * 
	 * @param ordinalValue
	 */
	void setOrdinalValue(int ordinalValue);
}

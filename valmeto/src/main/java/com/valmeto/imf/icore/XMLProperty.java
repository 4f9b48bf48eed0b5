/*
 * Reports a property's as-element flag and its element name for XML mapping.
 */
package com.valmeto.imf.icore;

public interface XMLProperty {
	boolean isAsElement();
	String getElementName();
}

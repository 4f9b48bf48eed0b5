/*
 * Gives read access to a package's namespace prefix for XML mapping.
 */
package com.valmeto.imf.icore;

public interface XMLPackage {
	String getNsPrefix();
}

/*
 * Shared single NullIterator typed for IObjectInfo reference results, created once when the class
 * loads and returned by getInstance.
 */
package com.valmeto.imf.icore.iterator;

import com.valmeto.imf.icore.IObjectInfo;

public final class NullReferenceObjectIterator extends NullIterator<IObjectInfo> {
	
	private static NullReferenceObjectIterator INSTANCE = new NullReferenceObjectIterator();

	public static NullReferenceObjectIterator getInstance() {
		return INSTANCE;
	}
}

/*
 * Shared single NullIterator for Object attribute values, created when the class loads and handed
 * out by getInstance.
 */
package com.valmeto.imf.icore.iterator;

public final class NullAttributeValueIterator extends NullIterator<Object> {
	
	private static NullAttributeValueIterator INSTANCE = new NullAttributeValueIterator();

	public static NullAttributeValueIterator getInstance() {
		return INSTANCE;
	}
}

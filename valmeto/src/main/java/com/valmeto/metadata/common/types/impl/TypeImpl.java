/*
 * Base implementation for Type; it adds no properties, so initIProperties has nothing to fill.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypesIPackage;

public abstract class TypeImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	public static void initIProperties() {
	}
}

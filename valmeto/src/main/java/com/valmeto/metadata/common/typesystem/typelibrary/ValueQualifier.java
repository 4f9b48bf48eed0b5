/*
 * Base interface for the qualifiers: it has only its ICLASS, no accessors and an empty Properties
 * holder.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;

public interface ValueQualifier {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getValueQualifierIClass();

	public static class Properties {
	}
}

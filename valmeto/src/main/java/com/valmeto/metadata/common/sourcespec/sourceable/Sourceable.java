/*
 * Declares the sourceable model type with one string property, sourceSpecType.
 */
package com.valmeto.metadata.common.sourcespec.sourceable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.sourceable.impl.SourceableImpl;

public interface Sourceable {
	IClass ICLASS = SourceableIPackage.I_INSTANCE.getSourceableIClass();

	String getSourceSpecType();
	void setSourceSpecType(String value);

	public static class Properties {
		public static IProperty SOURCE_SPEC_TYPE = null;

		static {
			// Loading Properties triggers this call, which fills SOURCE_SPEC_TYPE; until then it
			// stays null.
			SourceableImpl.initIProperties();
		}
	}
}

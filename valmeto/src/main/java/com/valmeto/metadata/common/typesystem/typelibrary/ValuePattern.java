/*
 * Interface for one string pattern of a patterns-based qualifier. PATTERN is set by
 * ValuePatternImpl.initIProperties when the holder first initializes.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.ValuePatternImpl;

public interface ValuePattern {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getValuePatternIClass();

	String getPattern();
	void setPattern(String value);

	public static class Properties {
		public static IProperty PATTERN = null;

		static {
			ValuePatternImpl.initIProperties();
		}
	}
}

/*
 * Interface for a qualifier holding a list of value patterns, with hasPatterns telling whether the
 * list has entries. PATTERNS is set by PatternsBasedValueQualifierImpl.initIProperties on first
 * use of the holder.
 */
package com.valmeto.metadata.common.typesystem.typelibrary;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.typelibrary.impl.PatternsBasedValueQualifierImpl;
import java.util.List;

public interface PatternsBasedValueQualifier extends ValueQualifier {
	IClass ICLASS = TypelibraryIPackage.I_INSTANCE.getPatternsBasedValueQualifierIClass();

	List<ValuePattern> getPatterns();
	boolean hasPatterns();

	public static class Properties extends ValueQualifier.Properties {
		public static IProperty PATTERNS = null;

		static {
			PatternsBasedValueQualifierImpl.initIProperties();
		}
	}
}

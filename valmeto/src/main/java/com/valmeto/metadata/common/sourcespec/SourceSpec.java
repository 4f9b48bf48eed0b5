/*
 * Declares a source specification as a list of derived field sets. The dataobject and
 * datasourceoperation subpackages extend it with one source reference each: a CanonicalDataObject
 * or a DataSourceOperation.
 */
package com.valmeto.metadata.common.sourcespec;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.sourcespec.impl.SourceSpecImpl;
import java.util.List;

public interface SourceSpec {
	IClass ICLASS = SourcespecIPackage.I_INSTANCE.getSourceSpecIClass();

	List<DerivedFieldSet> getDerivedFieldSets();
	boolean hasDerivedFieldSets();

	public static class Properties {
		public static IProperty DERIVED_FIELD_SETS = null;

		static {
			SourceSpecImpl.initIProperties();
		}
	}
}

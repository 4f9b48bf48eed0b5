/*
 * Source specification whose source is a single CanonicalDataObject. SOURCE_CDO is assigned by
 * CDOSourceSpecImpl.initIProperties when Properties is first loaded, and the language initializes
 * SourceSpec.Properties before that.
 */
package com.valmeto.metadata.common.sourcespec.dataobject;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.dataobject.impl.CDOSourceSpecImpl;

public interface CDOSourceSpec extends SourceSpec {
	IClass ICLASS = DataobjectIPackage.I_INSTANCE.getCDOSourceSpecIClass();

	CanonicalDataObject getSourceCdo();
	void setSourceCdo(CanonicalDataObject value);

	public static class Properties extends SourceSpec.Properties {
		public static IProperty SOURCE_CDO = null;

		static {
			CDOSourceSpecImpl.initIProperties();
		}
	}
}

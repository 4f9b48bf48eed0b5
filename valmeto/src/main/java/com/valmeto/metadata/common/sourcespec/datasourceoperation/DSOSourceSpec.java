/*
 * Source specification whose source is a single DataSourceOperation. SOURCE_DSO is assigned by
 * DSOSourceSpecImpl.initIProperties on first load of Properties, which the language runs after the
 * inherited SourceSpec.Properties setup.
 */
package com.valmeto.metadata.common.sourcespec.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.datasourceoperation.impl.DSOSourceSpecImpl;

public interface DSOSourceSpec extends SourceSpec {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getDSOSourceSpecIClass();

	DataSourceOperation getSourceDso();
	void setSourceDso(DataSourceOperation value);

	public static class Properties extends SourceSpec.Properties {
		public static IProperty SOURCE_DSO = null;

		static {
			DSOSourceSpecImpl.initIProperties();
		}
	}
}

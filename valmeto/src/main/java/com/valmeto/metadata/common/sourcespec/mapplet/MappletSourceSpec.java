/*
 * A source spec that also references a Mapping as its source mapplet.
 */
package com.valmeto.metadata.common.sourcespec.mapplet;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.sourcespec.SourceSpec;
import com.valmeto.metadata.common.sourcespec.mapplet.impl.MappletSourceSpecImpl;

public interface MappletSourceSpec extends SourceSpec {
	IClass ICLASS = MappletIPackage.I_INSTANCE.getMappletSourceSpecIClass();

	Mapping getSourceMapplet();
	void setSourceMapplet(Mapping value);

	/**
	 * The null initializer runs before the static block, which hands the assignment of
	 * SOURCE_MAPPLET to MappletSourceSpecImpl.initIProperties when Properties is first
	 * initialized.
	 */
	public static class Properties extends SourceSpec.Properties {
		public static IProperty SOURCE_MAPPLET = null;

		static {
			MappletSourceSpecImpl.initIProperties();
		}
	}
}

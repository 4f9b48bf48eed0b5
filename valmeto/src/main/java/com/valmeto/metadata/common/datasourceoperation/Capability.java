/*
 * Model interface for a named capability with an optional default runtime config.
 * Properties.DEFAULT_CONFIG stays null until the nested class is initialized, when its static
 * block has CapabilityImpl fill it.
 */
package com.valmeto.metadata.common.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.datasourceoperation.impl.CapabilityImpl;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;

public interface Capability extends NamedElement {
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getCapabilityIClass();

	DSORuntimeConfig getDefaultConfig();
	void setDefaultConfig(DSORuntimeConfig value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty DEFAULT_CONFIG = null;

		static {
			CapabilityImpl.initIProperties();
		}
	}
}

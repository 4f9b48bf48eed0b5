/*
 * Declares a link between two mapping instances with settable from and to ends; OutlineLinkImpl
 * fills its property constants when Properties is first used.
 */
package com.valmeto.metadata.common.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.mapping.impl.OutlineLinkImpl;

public interface OutlineLink {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getOutlineLinkIClass();

	Instance getFromInstance();
	void setFromInstance(Instance value);

	Instance getToInstance();
	void setToInstance(Instance value);

	public static class Properties {
		public static IProperty FROM_INSTANCE = null;
		public static IProperty TO_INSTANCE = null;

		static {
			OutlineLinkImpl.initIProperties();
		}
	}
}

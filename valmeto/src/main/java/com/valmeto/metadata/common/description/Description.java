/*
 * Declares a Description annotation that carries a body string; touching Properties runs
 * DescriptionImpl.initIProperties, which fills BODY from the Description metadata class.
 */
package com.valmeto.metadata.common.description;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.description.impl.DescriptionImpl;

public interface Description extends Annotation {
	IClass ICLASS = DescriptionIPackage.I_INSTANCE.getDescriptionIClass();

	String getBody();
	void setBody(String value);

	public static class Properties extends Annotation.Properties {
		public static IProperty BODY = null;

		static {
			DescriptionImpl.initIProperties();
		}
	}
}

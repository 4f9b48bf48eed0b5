/*
 * Model type for an HTTP data interface whose own property is the httpFields collection. ICLASS
 * comes from the package singleton, and HTTP_FIELDS stays null until loading Properties runs
 * HttpDataInterfaceImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.httptx.impl.HttpDataInterfaceImpl;
import java.util.List;

public interface HttpDataInterface extends TransformationDataInterface {
	IClass ICLASS = HttptxIPackage.I_INSTANCE.getHttpDataInterfaceIClass();

	List<HttpField> getHttpFields();
	boolean hasHttpFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty HTTP_FIELDS = null;

		static {
			HttpDataInterfaceImpl.initIProperties();
		}
	}
}

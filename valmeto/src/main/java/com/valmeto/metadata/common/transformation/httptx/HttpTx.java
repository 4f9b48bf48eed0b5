/*
 * Model type for an HTTP transformation, which holds a base URL, an HTTP method and a collection
 * of HttpDataInterface entries. ICLASS comes from the package singleton. The three property
 * handles stay null until loading Properties runs HttpTxImpl.initIProperties, which fills them
 * from the class's property list.
 */
package com.valmeto.metadata.common.transformation.httptx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.httptx.impl.HttpTxImpl;
import java.util.List;

public interface HttpTx extends AbstractTransformation {
	IClass ICLASS = HttptxIPackage.I_INSTANCE.getHttpTxIClass();

	List<HttpDataInterface> getHttpInterfaces();
	boolean hasHttpInterfaces();

	String getBaseUrl();
	void setBaseUrl(String value);

	HttpMethod getHttpMethod();
	void setHttpMethod(HttpMethod value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty HTTP_INTERFACES = null;
		public static IProperty BASE_URL = null;
		public static IProperty HTTP_METHOD = null;

		static {
			HttpTxImpl.initIProperties();
		}
	}
}

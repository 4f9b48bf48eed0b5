/*
 * Model contract for a named element describing a connection: a type string, a list of default
 * name-value attributes and a description. Its Properties class holds handles for these three and
 * for name, filled in by ConnectInfoImpl.initIProperties when Properties first loads.
 */
package com.valmeto.metadata.common.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import java.util.List;

public interface ConnectInfo extends NamedElement {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getConnectInfoIClass();

	String getConnectionType();
	void setConnectionType(String value);

	List<NameValuePair> getDefaultAttributes();
	boolean hasDefaultAttributes();

	String getDescription();
	void setDescription(String value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty CONNECTION_TYPE = null;
		public static IProperty DEFAULT_ATTRIBUTES = null;
		public static IProperty DESCRIPTION = null;
		public static IProperty NAME = null;

		static {
			ConnectInfoImpl.initIProperties();
		}
	}
}

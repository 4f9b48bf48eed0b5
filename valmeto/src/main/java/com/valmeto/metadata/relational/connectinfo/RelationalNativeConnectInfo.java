/*
 * Declares the settings shared by every native relational connection type: user name, password,
 * connect string, code page, a quote flag and a nested metadata ConnectInfo. Each subtype
 * interface extends both this interface and its Properties class.
 */
package com.valmeto.metadata.relational.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.relational.connectinfo.impl.RelationalNativeConnectInfoImpl;

public interface RelationalNativeConnectInfo extends ConnectInfo {
	IClass ICLASS = ConnectinfoIPackage.I_INSTANCE.getRelationalNativeConnectInfoIClass();

	String getUserName();
	void setUserName(String value);

	String getPassword();
	void setPassword(String value);
	String getPassword(boolean encrypted);
	void setPassword(String value, boolean encrypted);

	String getConnectString();
	void setConnectString(String value);

	CodePage getCodePage();
	void setCodePage(CodePage value);

	boolean isEnableQuotes();
	void setEnableQuotes(boolean value);

	ConnectInfo getMetadataConnectivity();
	void setMetadataConnectivity(ConnectInfo value);

	/**
	 * The fields start null and are filled by the static block. Subtype Properties classes extend
	 * this one, so Java initializes this class, and runs its block, before any subtype's block.
	 */
	public static class Properties extends ConnectInfo.Properties {
		public static IProperty USER_NAME = null;
		public static IProperty PASSWORD = null;
		public static IProperty CONNECT_STRING = null;
		public static IProperty CODE_PAGE = null;
		public static IProperty ENABLE_QUOTES = null;
		public static IProperty METADATA_CONNECTIVITY = null;

		static {
			RelationalNativeConnectInfoImpl.initIProperties();
		}
	}
}

/*
 * Holds the four string fields of a JDBC connection-info object under property ids 6 to 9; any
 * other id goes to ConnectInfoImpl. Fields start as "" and setters turn null into "". Each setter
 * passes the proxy check, stores the value, then reports the old and new values through iChanged.
 * The password is kept in encrypted form: plain values are encrypted on the way in and decrypted
 * on the way out, except empty strings, which pass through unchanged.
 */
package com.valmeto.metadata.common.jdbc.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.common.jdbc.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import java.util.List;

public class JDBCConnectInfoImpl extends ConnectInfoImpl implements JDBCConnectInfo {
	private static final long serialVersionUID = 1L;

	protected String userName = "";
	protected String password = "";
	protected String connectionString = "";
	protected String dataStoreType = "";

	public JDBCConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getJDBCConnectInfoIClass());
	}

	public JDBCConnectInfoImpl(IIdentity identity) {
		// The no-argument constructor sets the class first; the instance is then marked as a proxy
		// for the given identity.
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getUserName() {
		iCheckProxy();
		return userName;
	}

	public void setUserName(String value) {
		iCheckProxy();
		String oldValue = userName;
		userName = value == null ? "" : value;
		iChanged(6, oldValue, userName);
	}

	public String getPassword() {
		return getPassword(false);
	}

	public String getPassword(boolean encrypted) {
		iCheckProxy();
		// With encrypted true the stored text is returned as is; an empty password is returned
		// without calling decrypt.
		return encrypted || password.isEmpty() ? password : decrypt(password, iProp(7), this);
	}

	public void setPassword(String value) {
		setPassword(value, false);
	}

	public void setPassword(String value, boolean encrypted) {
		iCheckProxy();
		String oldValue = password;
		// The tests run in this order: null becomes "", then an encrypted flag or an empty value
		// stores the text unchanged, and only a non-empty plain value is encrypted. For example,
		// setPassword("", false) stores "" and never calls encrypt.
		password = value == null ? "" : encrypted || value.isEmpty() ? value : encrypt(value, iProp(7), this);
		// The listener receives the stored forms, not the plain text passed in.
		iChanged(7, oldValue, password);
	}

	public String getConnectionString() {
		iCheckProxy();
		return connectionString;
	}

	public void setConnectionString(String value) {
		iCheckProxy();
		String oldValue = connectionString;
		connectionString = value == null ? "" : value;
		iChanged(8, oldValue, connectionString);
	}

	public String getDataStoreType() {
		iCheckProxy();
		return dataStoreType;
	}

	public void setDataStoreType(String value) {
		iCheckProxy();
		String oldValue = dataStoreType;
		dataStoreType = value == null ? "" : value;
		iChanged(9, oldValue, dataStoreType);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getUserName();
			// Only the password case uses the encrypted flag; the other properties ignore it.
			case 7: return getPassword(encrypted);
			case 8: return getConnectionString();
			case 9: return getDataStoreType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setUserName((String) value); break;
			case 7: setPassword((String) value, encrypted); break;
			case 8: setConnectionString((String) value); break;
			case 9: setDataStoreType((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: userName = (String) value; break;
			// Stored as given, with no encryption, null handling or notification; getPassword
			// later decrypts it unless it is empty.
			case 7: password = (String) value; break;
			case 8: connectionString = (String) value; break;
			case 9: dataStoreType = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getJDBCConnectInfoIClass().getAllProperties(true);
		JDBCConnectInfo.Properties.USER_NAME = ps.get(6);
		JDBCConnectInfo.Properties.PASSWORD = ps.get(7);
		JDBCConnectInfo.Properties.CONNECTION_STRING = ps.get(8);
		JDBCConnectInfo.Properties.DATA_STORE_TYPE = ps.get(9);
	}
}

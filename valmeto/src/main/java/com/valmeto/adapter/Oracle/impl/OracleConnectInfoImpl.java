/*
 * Keeps the four Oracle connection properties in plain fields and serves them in two ways: typed
 * accessors, and the generic iGet, iSet and iInverseSet, which dispatch on property ids 7 to 10
 * and hand every other id to SDKConnectInfoImpl. Each typed accessor first checks that an
 * unresolved proxy is not being read or written, and each setter notifies the runtime listener of
 * real changes. The password field holds encrypted text and is decrypted on read unless the stored
 * form is requested.
 */
package com.valmeto.adapter.Oracle.impl;

import com.valmeto.adapter.Oracle.OracleConnectInfo;
import com.valmeto.adapter.Oracle.OracleIPackage;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.sdkadapter.impl.SDKConnectInfoImpl;
import java.util.List;
import java.util.Objects;

public class OracleConnectInfoImpl extends SDKConnectInfoImpl implements OracleConnectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * All strings begin empty and the typed setters map null to empty, so only iInverseSet can put
	 * a null into them.
	 */
	protected String userName = "";
	protected String password = "";
	protected String connectString = "";
	protected boolean enableQuotes = false;

	public OracleConnectInfoImpl() {
		iSetIClass(OracleIPackage.I_INSTANCE.getOracleConnectInfoIClass());
	}

	/**
	 * Proxy constructor: records the identity and sets the proxy flag, so every accessor must
	 * resolve the proxy through iCheckProxy.
	 */
	public OracleConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * The callback is tried only for a proxy that is not already resolving. The check throws only
	 * when that callback returns false.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * An id is a position in the class's full list from getAllProperties(true); this class's
	 * properties occupy 7 to 10.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Nothing fires while the listener is off or when old and new values are equal; for example,
	 * setEnableQuotes(false) on a fresh object sends no event.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	/**
	 * Gives back a non-null value unchanged, so it can wrap an argument in place.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public String getUserName() {
		iCheckProxy();
		return userName;
	}

	public void setUserName(String value) {
		iCheckProxy();
		String oldValue = userName;
		userName = value == null ? "" : value;
		iChanged(7, oldValue, userName);
	}

	public String getPassword() {
		return getPassword(false);
	}

	public String getPassword(boolean encrypted) {
		iCheckProxy();
		// An empty stored password is returned without calling decrypt. With encrypted true, the
		// caller gets the encrypted text as stored.
		return encrypted || password.isEmpty() ? password : decrypt(password, iProp(8), this);
	}

	public void setPassword(String value) {
		setPassword(value, false);
	}

	public void setPassword(String value, boolean encrypted) {
		iCheckProxy();
		String oldValue = password;
		// Null is stored as empty. An empty value, or one flagged as already encrypted, is kept as
		// given. Anything else passes through encrypt first, so change events carry encrypted
		// values.
		password = value == null ? "" : encrypted || value.isEmpty() ? value : encrypt(value, iProp(8), this);
		iChanged(8, oldValue, password);
	}

	public String getConnectString() {
		iCheckProxy();
		return connectString;
	}

	public void setConnectString(String value) {
		iCheckProxy();
		String oldValue = connectString;
		connectString = value == null ? "" : value;
		iChanged(9, oldValue, connectString);
	}

	public boolean isEnableQuotes() {
		iCheckProxy();
		return enableQuotes;
	}

	public void setEnableQuotes(boolean value) {
		iCheckProxy();
		boolean oldValue = enableQuotes;
		enableQuotes = value;
		iChanged(10, oldValue, enableQuotes);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties of other classes are refused before the switch, so their ids cannot be
		// mistaken for these.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Ids outside 7 to 10 fall through to the superclass.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return getUserName();
			case 8: return getPassword(encrypted);
			case 9: return getConnectString();
			case 10: return isEnableQuotes();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: setUserName((String) value); break;
			case 8: setPassword((String) value, encrypted); break;
			case 9: setConnectString((String) value); break;
			// iMandatory is checked before the cast to Boolean is unboxed, so a null gets the
			// mandatory-property error instead of a NullPointerException.
			case 10: setEnableQuotes((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Assigns fields directly, without the proxy check, null-to-empty mapping, encryption or
	 * change event; a null string is kept as null.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: userName = (String) value; break;
			case 8: password = (String) value; break;
			case 9: connectString = (String) value; break;
			case 10: enableQuotes = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Invoked from the static block of OracleConnectInfo.Properties. It reads positions 7 to 10,
	 * the same ones iProp uses, so the constants and the accessors share the same property
	 * objects.
	 */
	public static void initIProperties() {
		List<IProperty> ps = OracleIPackage.I_INSTANCE.getOracleConnectInfoIClass().getAllProperties(true);
		OracleConnectInfo.Properties.USER_NAME = ps.get(7);
		OracleConnectInfo.Properties.PASSWORD = ps.get(8);
		OracleConnectInfo.Properties.CONNECT_STRING = ps.get(9);
		OracleConnectInfo.Properties.ENABLE_QUOTES = ps.get(10);
	}
}

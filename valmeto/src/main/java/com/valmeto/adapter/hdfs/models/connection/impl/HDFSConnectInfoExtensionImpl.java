/*
 * Holds the user name, password and name node URL of an HDFSConnectInfoExtension object. Setters
 * turn null into "" and report real changes to the runtime's change listener. The password is
 * stored in encrypted form: it is encrypted on set and decrypted on get unless the caller passes
 * encrypted as true. iGet and iSet dispatch on property ids 0 to 2 and hand any other id to
 * SDKConnectInfoModelExtensionImpl.
 */
package com.valmeto.adapter.hdfs.models.connection.impl;

import com.valmeto.adapter.hdfs.models.connection.ConnectionIPackage;
import com.valmeto.adapter.hdfs.models.connection.HDFSConnectInfoExtension;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.impl.SDKConnectInfoModelExtensionImpl;
import java.util.List;
import java.util.Objects;

public class HDFSConnectInfoExtensionImpl extends SDKConnectInfoModelExtensionImpl implements HDFSConnectInfoExtension {
	private static final long serialVersionUID = 1L;

	protected String userName = "";
	protected String password = "";
	protected String nameNodeURL = "";

	public HDFSConnectInfoExtensionImpl() {
		iSetIClass(ConnectionIPackage.I_INSTANCE.getHDFSConnectInfoExtensionIClass());
	}

	protected void iCheckProxy() {
		// Throws only for a proxy that is not already being resolved and that
		// resolveProxyUsingCallback fails to resolve; because && short-circuits, the callback is
		// tried only in that case.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Finds the property by its position in getAllProperties(true), so ids given to iChanged,
		// encrypt and decrypt must match the order of this list.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getUserName() {
		iCheckProxy();
		return userName;
	}

	public void setUserName(String value) {
		iCheckProxy();
		String oldValue = userName;
		userName = value == null ? "" : value;
		iChanged(0, oldValue, userName);
	}

	public String getPassword() {
		return getPassword(false);
	}

	public String getPassword(boolean encrypted) {
		iCheckProxy();
		// Empty text is returned without decrypting, so an unset password reads as "". Otherwise,
		// with encrypted false, the stored form goes through decrypt together with the password
		// property and this object.
		return encrypted || password.isEmpty() ? password : decrypt(password, iProp(1), this);
	}

	public void setPassword(String value) {
		setPassword(value, false);
	}

	public void setPassword(String value, boolean encrypted) {
		iCheckProxy();
		String oldValue = password;
		// Null becomes "", and "" is stored without encrypting; any other value is encrypted
		// unless encrypted is true. For example, setPassword("x") leaves the field holding
		// encrypt("x", iProp(1), this), not "x".
		password = value == null ? "" : encrypted || value.isEmpty() ? value : encrypt(value, iProp(1), this);
		// The event carries the stored forms, so listeners see encrypted values rather than plain
		// text.
		iChanged(1, oldValue, password);
	}

	public String getNameNodeURL() {
		iCheckProxy();
		return nameNodeURL;
	}

	public void setNameNodeURL(String value) {
		iCheckProxy();
		String oldValue = nameNodeURL;
		nameNodeURL = value == null ? "" : value;
		iChanged(2, oldValue, nameNodeURL);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getUserName();
			// Only the password case uses the encrypted flag.
			case 1: return getPassword(encrypted);
			case 2: return getNameNodeURL();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setUserName((String) value); break;
			case 1: setPassword((String) value, encrypted); break;
			case 2: setNameNodeURL((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: userName = (String) value; break;
			// Stores the value as given, with no encryption, no null replacement and no change
			// event, unlike setPassword.
			case 1: password = (String) value; break;
			case 2: nameNodeURL = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 to 2 of this list are taken as userName, password and nameNodeURL.
		List<IProperty> ps = ConnectionIPackage.I_INSTANCE.getHDFSConnectInfoExtensionIClass().getAllProperties(true);
		HDFSConnectInfoExtension.Properties.USER_NAME = ps.get(0);
		HDFSConnectInfoExtension.Properties.PASSWORD = ps.get(1);
		HDFSConnectInfoExtension.Properties.NAME_NODE_U_R_L = ps.get(2);
	}
}

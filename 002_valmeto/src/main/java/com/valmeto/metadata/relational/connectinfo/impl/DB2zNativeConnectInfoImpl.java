package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.DB2zNativeConnectInfo;
import java.util.List;

public class DB2zNativeConnectInfoImpl extends ConnectInfoImpl implements DB2zNativeConnectInfo {
	private static final long serialVersionUID = 1L;

	protected String userName = "";
	protected String password = "";
	protected String connectString = "";
	protected String location = "";
	protected CodePage codePage;
	protected boolean enableQuotes = false;
	protected ConnectInfo metadataConnectivity;

	public DB2zNativeConnectInfoImpl() {
		iSetIClass(ConnectinfoIPackage.I_INSTANCE.getDB2zNativeConnectInfoIClass());
	}

	public DB2zNativeConnectInfoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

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
		iChanged(6, oldValue, userName);
	}

	public String getPassword() {
		return getPassword(false);
	}

	public String getPassword(boolean encrypted) {
		iCheckProxy();
		return encrypted || password.isEmpty() ? password : decrypt(password, iProp(7), this);
	}

	public void setPassword(String value) {
		setPassword(value, false);
	}

	public void setPassword(String value, boolean encrypted) {
		iCheckProxy();
		String oldValue = password;
		password = value == null ? "" : encrypted || value.isEmpty() ? value : encrypt(value, iProp(7), this);
		iChanged(7, oldValue, password);
	}

	public String getConnectString() {
		iCheckProxy();
		return connectString;
	}

	public void setConnectString(String value) {
		iCheckProxy();
		String oldValue = connectString;
		connectString = value == null ? "" : value;
		iChanged(8, oldValue, connectString);
	}

	public String getLocation() {
		iCheckProxy();
		return location;
	}

	public void setLocation(String value) {
		iCheckProxy();
		String oldValue = location;
		location = value == null ? "" : value;
		iChanged(9, oldValue, location);
	}

	public CodePage getCodePage() {
		iCheckProxy();
		return codePage;
	}

	public void setCodePage(CodePage value) {
		iCheckProxy();
		CodePage newValue = value instanceof IDelegatedObject ? (CodePage) ((IDelegatedObject) value).getDelegatee() : value;
		CodePage oldValue = codePage;
		codePage = newValue;
		iChanged(10, oldValue, newValue);
	}

	public boolean isEnableQuotes() {
		iCheckProxy();
		return enableQuotes;
	}

	public void setEnableQuotes(boolean value) {
		iCheckProxy();
		boolean oldValue = enableQuotes;
		enableQuotes = value;
		iChanged(11, oldValue, enableQuotes);
	}

	public ConnectInfo getMetadataConnectivity() {
		iCheckProxy();
		return metadataConnectivity;
	}

	public void setMetadataConnectivity(ConnectInfo value) {
		iCheckProxy();
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = metadataConnectivity;
		iContain(12, oldValue, newValue, false);
		metadataConnectivity = newValue;
		iChanged(12, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getUserName();
			case 7: return getPassword(encrypted);
			case 8: return getConnectString();
			case 9: return getLocation();
			case 10: return getCodePage();
			case 11: return isEnableQuotes();
			case 12: return getMetadataConnectivity();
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
			case 8: setConnectString((String) value); break;
			case 9: setLocation((String) value); break;
			case 10: setCodePage((CodePage) value); break;
			case 11: setEnableQuotes((Boolean) iMandatory(property, value)); break;
			case 12: setMetadataConnectivity((ConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: userName = (String) value; break;
			case 7: password = (String) value; break;
			case 8: connectString = (String) value; break;
			case 9: location = (String) value; break;
			case 10: codePage = (CodePage) value; break;
			case 11: enableQuotes = (Boolean) value; break;
			case 12: metadataConnectivity = (ConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getDB2zNativeConnectInfoIClass().getAllProperties(true);
		DB2zNativeConnectInfo.Properties.USER_NAME = ps.get(6);
		DB2zNativeConnectInfo.Properties.PASSWORD = ps.get(7);
		DB2zNativeConnectInfo.Properties.CONNECT_STRING = ps.get(8);
		DB2zNativeConnectInfo.Properties.LOCATION = ps.get(9);
		DB2zNativeConnectInfo.Properties.CODE_PAGE = ps.get(10);
		DB2zNativeConnectInfo.Properties.ENABLE_QUOTES = ps.get(11);
		DB2zNativeConnectInfo.Properties.METADATA_CONNECTIVITY = ps.get(12);
	}
}

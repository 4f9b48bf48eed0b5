/*
 * Shared base for the relational native connection descriptions: it stores user name, password,
 * connect string, code page, a quoting flag and a nested ConnectInfo used for metadata
 * connectivity. Each typed setter calls iCheckProxy, saves the old value, stores the new one and
 * reports it through iChanged with the property's id, 6 to 11. The generic iGet, iSet and
 * iInverseSet route those same ids to the typed accessors or fields and hand any other id to
 * ConnectInfoImpl. Subclasses extend the same switches with ids from 12 up.
 */
package com.valmeto.metadata.relational.connectinfo.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.relational.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.relational.connectinfo.RelationalNativeConnectInfo;
import java.util.List;

public abstract class RelationalNativeConnectInfoImpl extends ConnectInfoImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * The three string fields start empty and their setters turn null into "", so typed reads
	 * return null only if iInverseSet stored one.
	 */
	protected String userName = "";
	/**
	 * Holds the stored form: setPassword(value) keeps encrypt(value, ...) here, and getPassword()
	 * passes it back through decrypt.
	 */
	protected String password = "";
	protected String connectString = "";
	protected CodePage codePage;
	protected boolean enableQuotes = false;
	protected ConnectInfo metadataConnectivity;

	/**
	 * Links or unlinks a child object for property id. If old and new are the same reference,
	 * nothing changes. For plain containment, a new value that already has an aggregator is
	 * refused with UnsupportedOperationException before anything is touched. Otherwise the old
	 * child's container or aggregator is cleared, and the new child's is set to this object and
	 * the property for id.
	 */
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

	/**
	 * Guards generic writes to primitive-backed properties: a null would otherwise fail when
	 * unboxed, so it is rejected here with an IllegalArgumentException naming the property.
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
		iChanged(6, oldValue, userName);
	}

	public String getPassword() {
		return getPassword(false);
	}

	public String getPassword(boolean encrypted) {
		iCheckProxy();
		// With encrypted true the stored text is returned as is; an empty password is also
		// returned unchanged, since setPassword never encrypts an empty value.
		return encrypted || password.isEmpty() ? password : decrypt(password, iProp(7), this);
	}

	public void setPassword(String value) {
		setPassword(value, false);
	}

	public void setPassword(String value, boolean encrypted) {
		iCheckProxy();
		String oldValue = password;
		// Null becomes ""; an empty string or a value flagged as already encrypted is stored as
		// given; anything else is encrypted with the PASSWORD property (id 7) and this object as
		// context.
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

	public CodePage getCodePage() {
		iCheckProxy();
		return codePage;
	}

	public void setCodePage(CodePage value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field keeps the wrapped object
		// rather than the wrapper.
		CodePage newValue = value instanceof IDelegatedObject ? (CodePage) ((IDelegatedObject) value).getDelegatee() : value;
		CodePage oldValue = codePage;
		codePage = newValue;
		iChanged(9, oldValue, newValue);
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

	public ConnectInfo getMetadataConnectivity() {
		iCheckProxy();
		return metadataConnectivity;
	}

	public void setMetadataConnectivity(ConnectInfo value) {
		iCheckProxy();
		ConnectInfo newValue = value instanceof IDelegatedObject ? (ConnectInfo) ((IDelegatedObject) value).getDelegatee() : value;
		ConnectInfo oldValue = metadataConnectivity;
		// iContain runs before the field is assigned, so if it throws for an aggregated value,
		// neither the field nor the change notification is touched.
		iContain(11, oldValue, newValue, false);
		metadataConnectivity = newValue;
		iChanged(11, oldValue, newValue);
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
			case 9: return getCodePage();
			case 10: return isEnableQuotes();
			case 11: return getMetadataConnectivity();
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
			case 9: setCodePage((CodePage) value); break;
			// The boolean is mandatory: iSet(ENABLE_QUOTES, null) throws instead of unboxing null.
			case 10: setEnableQuotes((Boolean) iMandatory(property, value)); break;
			case 11: setMetadataConnectivity((ConnectInfo) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes the raw fields: no proxy check, no null-to-empty mapping, no password encryption, no
	 * containment links and no iChanged.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: userName = (String) value; break;
			case 7: password = (String) value; break;
			case 8: connectString = (String) value; break;
			case 9: codePage = (CodePage) value; break;
			case 10: enableQuotes = (Boolean) value; break;
			case 11: metadataConnectivity = (ConnectInfo) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 6 to 11 of the full property list must match the ids used by the switches and
	 * iChanged calls above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ConnectinfoIPackage.I_INSTANCE.getRelationalNativeConnectInfoIClass().getAllProperties(true);
		RelationalNativeConnectInfo.Properties.USER_NAME = ps.get(6);
		RelationalNativeConnectInfo.Properties.PASSWORD = ps.get(7);
		RelationalNativeConnectInfo.Properties.CONNECT_STRING = ps.get(8);
		RelationalNativeConnectInfo.Properties.CODE_PAGE = ps.get(9);
		RelationalNativeConnectInfo.Properties.ENABLE_QUOTES = ps.get(10);
		RelationalNativeConnectInfo.Properties.METADATA_CONNECTIVITY = ps.get(11);
	}
}

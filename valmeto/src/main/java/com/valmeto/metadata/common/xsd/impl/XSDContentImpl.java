/*
 * Runtime object for XSDContent, holding two strings: a file name (id 0) and its contents (id 1).
 * It has no collections. It extends IObjectImpl directly, so it defines its own proxy check,
 * id-to-property lookup and change notification. Setters turn null into an empty string and notify
 * the runtime listener only on an actual change. The generic accessors route ids 0 and 1 to the
 * same fields and pass other ids up.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIPackage;
import java.util.List;
import java.util.Objects;

public class XSDContentImpl extends IObjectImpl implements XSDContent {
	private static final long serialVersionUID = 1L;

	protected String fileName = "";
	protected String contents = "";
	protected Long iInternalId;

	public XSDContentImpl() {
		iSetIClass(XsdIPackage.I_INSTANCE.getXSDContentIClass());
	}

	protected void iCheckProxy() {
		// Lets the call through for non-proxies and during resolution. Otherwise the resolution
		// callback must succeed, or UnresolvedProxyException is thrown.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Both conditions must hold: an active listener and values that differ under
		// Objects.equals. Two nulls, or "a" followed by "a", produce no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getFileName() {
		iCheckProxy();
		return fileName;
	}

	public void setFileName(String value) {
		iCheckProxy();
		String oldValue = fileName;
		// Null becomes "", so after this setter getFileName does not return null. On a fresh
		// object, setFileName(null) compares "" with "" and sends nothing.
		fileName = value == null ? "" : value;
		iChanged(0, oldValue, fileName);
	}

	public String getContents() {
		iCheckProxy();
		return contents;
	}

	public void setContents(String value) {
		iCheckProxy();
		String oldValue = contents;
		contents = value == null ? "" : value;
		iChanged(1, oldValue, contents);
	}

	public long iGetInternalId() {
		// Reads as 0 while unset, the same as a stored 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFileName();
			case 1: return getContents();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setFileName((String) value); break;
			// A value that is not a String fails at the cast. A null reaches the setter and
			// becomes "".
			case 1: setContents((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes directly, so a null stays null here, and no proxy check or event happens.
			case 0: fileName = (String) value; break;
			case 1: contents = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 and 1 are the ids that setFileName and setContents pass to iChanged.
		List<IProperty> ps = XsdIPackage.I_INSTANCE.getXSDContentIClass().getAllProperties(true);
		XSDContent.Properties.FILE_NAME = ps.get(0);
		XSDContent.Properties.CONTENTS = ps.get(1);
	}
}

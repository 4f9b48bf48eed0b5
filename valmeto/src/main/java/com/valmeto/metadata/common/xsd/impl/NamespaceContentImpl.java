/*
 * Runtime object for NamespaceContent, storing a namespace, a prefix and a list of XSD contents
 * that is created on first use. It extends IObjectImpl directly, so it supplies its own proxy
 * check, id-to-property lookup and change notification. Its ids start at 0: namespace is 0, prefix
 * is 1, xsdContents is 2. Typed setters turn null into an empty string and report real changes to
 * the runtime listener, and the generic iGet, iSet and iInverseSet route by id to the same fields.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.XSDContent;
import com.valmeto.metadata.common.xsd.XsdIPackage;
import java.util.List;
import java.util.Objects;

public class NamespaceContentImpl extends IObjectImpl implements NamespaceContent {
	private static final long serialVersionUID = 1L;

	protected String namespace = "";
	protected String prefix = "";
	protected IMFAbstractList<XSDContent> xsdContents;
	protected Long iInternalId;

	public NamespaceContentImpl() {
		iSetIClass(XsdIPackage.I_INSTANCE.getNamespaceContentIClass());
	}

	/**
	 * Passes for non-proxies and for proxies already being resolved. Because of the short-circuit
	 * order, the callback is tried only for a proxy that is not mid-resolution, and the exception
	 * is thrown only if that callback fails.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	/**
	 * The id is used directly as an index into getAllProperties(true). The lookup is repeated on
	 * every call.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Sends nothing when no listener is active or when old and new are equal under Objects.equals,
	 * so setting the same prefix twice reports at most one change.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getNamespace() {
		iCheckProxy();
		return namespace;
	}

	public void setNamespace(String value) {
		iCheckProxy();
		String oldValue = namespace;
		namespace = value == null ? "" : value;
		// The event receives the normalized value. On a fresh object, setNamespace(null) stores
		// "", and because old and new are both empty, no event is sent.
		iChanged(0, oldValue, namespace);
	}

	public String getPrefix() {
		iCheckProxy();
		return prefix;
	}

	public void setPrefix(String value) {
		iCheckProxy();
		String oldValue = prefix;
		prefix = value == null ? "" : value;
		iChanged(1, oldValue, prefix);
	}

	public List<XSDContent> getXsdContents() {
		iCheckProxy();
		// Built on first use with the property for id 2. hasXsdContents reads the field directly,
		// so it never forces creation.
		if (xsdContents == null) xsdContents = IListCreator.createBaseList(this, iProp(2), null);
		return xsdContents;
	}

	public boolean hasXsdContents() {
		iCheckProxy();
		return xsdContents != null && xsdContents.size() > 0;
	}

	public long iGetInternalId() {
		// An unset id reads as 0, the same as an explicitly stored 0.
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
			case 0: return getNamespace();
			case 1: return getPrefix();
			case 2: return getXsdContents();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a String fails at the cast. A null reaches the setter and
			// becomes "".
			case 0: setNamespace((String) value); break;
			case 1: setPrefix((String) value); break;
			// The collection cannot be replaced. Callers edit the list from getXsdContents.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasXsdContents();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping the proxy check, the null-to-empty rule and the
			// change event that the setters apply.
			case 0: namespace = (String) value; break;
			case 1: prefix = (String) value; break;
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// List positions 0 to 2 are the ids of namespace, prefix and xsdContents.
		List<IProperty> ps = XsdIPackage.I_INSTANCE.getNamespaceContentIClass().getAllProperties(true);
		NamespaceContent.Properties.NAMESPACE = ps.get(0);
		NamespaceContent.Properties.PREFIX = ps.get(1);
		NamespaceContent.Properties.XSD_CONTENTS = ps.get(2);
	}
}

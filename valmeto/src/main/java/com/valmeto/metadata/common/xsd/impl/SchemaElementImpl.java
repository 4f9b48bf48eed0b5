/*
 * Runtime object for SchemaElement, which adds a namespace string with property id 2 to
 * NamedElementImpl. The setter turns null into an empty string and reports changes through the
 * inherited iChanged. The generic accessors handle id 2 and pass every other id to the superclass.
 * A second constructor creates a proxy that holds only an identity.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.common.xsd.XsdIPackage;
import java.util.List;

public class SchemaElementImpl extends NamedElementImpl implements SchemaElement {
	private static final long serialVersionUID = 1L;

	protected String namespace = "";
	protected IIdentity iIdentity;

	public SchemaElementImpl() {
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaElementIClass());
	}

	public SchemaElementImpl(IIdentity identity) {
		this();
		// A proxy carries only its identity, and getters and setters go through iCheckProxy first.
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getNamespace() {
		iCheckProxy();
		return namespace;
	}

	public void setNamespace(String value) {
		iCheckProxy();
		String oldValue = namespace;
		namespace = value == null ? "" : value;
		// Old and new are compared after normalization, so replacing "" with null passes two equal
		// empty strings.
		iChanged(2, oldValue, namespace);
	}

	public IIdentity iGetIdentity() {
		// Skips the proxy check, so an unresolved proxy still exposes its identity.
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getNamespace();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setNamespace((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Bypasses the setter, so no proxy check, null conversion or change event happens.
			case 2: namespace = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = XsdIPackage.I_INSTANCE.getSchemaElementIClass().getAllProperties(true);
		// Index 2 is the same id the setter passes to iChanged.
		SchemaElement.Properties.NAMESPACE = ps.get(2);
	}
}

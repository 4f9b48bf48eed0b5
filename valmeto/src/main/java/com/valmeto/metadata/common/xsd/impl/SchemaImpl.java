/*
 * Runtime object for Schema. It extends NamedElementImpl with one main content reference (id 2)
 * and two lists created on first use: namespace contents (id 3) and imported schemas (id 4).
 * setMainContent stores the delegatee when handed a delegating wrapper. Generic iGet, iSet,
 * iHasItems and iInverseSet dispatch on these ids and pass the rest to the superclass. The two
 * lists change only through the objects their getters return.
 */
package com.valmeto.metadata.common.xsd.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.xsd.NamespaceContent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.common.xsd.XsdIPackage;
import java.util.List;

public class SchemaImpl extends NamedElementImpl implements Schema {
	private static final long serialVersionUID = 1L;

	protected NamespaceContent mainContent;
	protected IMFAbstractList<NamespaceContent> namespaceContents;
	protected IMFAbstractList<Schema> importedSchemas;
	protected IIdentity iIdentity;

	public SchemaImpl() {
		iSetIClass(XsdIPackage.I_INSTANCE.getSchemaIClass());
	}

	public SchemaImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public NamespaceContent getMainContent() {
		iCheckProxy();
		return mainContent;
	}

	public void setMainContent(NamespaceContent value) {
		iCheckProxy();
		// When the value is a delegating wrapper, the wrapped object is stored instead. Null and
		// plain objects pass through unchanged.
		NamespaceContent newValue = value instanceof IDelegatedObject ? (NamespaceContent) ((IDelegatedObject) value).getDelegatee() : value;
		NamespaceContent oldValue = mainContent;
		mainContent = newValue;
		// The event receives the unwrapped value, not the wrapper the caller passed.
		iChanged(2, oldValue, newValue);
	}

	public List<NamespaceContent> getNamespaceContents() {
		iCheckProxy();
		// Created once on first access. hasNamespaceContents checks the field, so it reports false
		// without creating an empty list.
		if (namespaceContents == null) namespaceContents = IListCreator.createBaseList(this, iProp(3), null);
		return namespaceContents;
	}

	public boolean hasNamespaceContents() {
		iCheckProxy();
		return namespaceContents != null && namespaceContents.size() > 0;
	}

	public List<Schema> getImportedSchemas() {
		iCheckProxy();
		// Holds other Schema objects, so one schema can list further schemas of the same type.
		if (importedSchemas == null) importedSchemas = IListCreator.createBaseList(this, iProp(4), null);
		return importedSchemas;
	}

	public boolean hasImportedSchemas() {
		iCheckProxy();
		return importedSchemas != null && importedSchemas.size() > 0;
	}

	public IIdentity iGetIdentity() {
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
			case 2: return getMainContent();
			case 3: return getNamespaceContents();
			case 4: return getImportedSchemas();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Routes through setMainContent, so generic writes get the same unwrapping and event
			// as typed ones. A value that is not a NamespaceContent fails at the cast.
			case 2: setMainContent((NamespaceContent) value); break;
			// Lists cannot be replaced. Callers edit the list from the matching getter.
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasNamespaceContents();
			case 4: return hasImportedSchemas();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores the value as given, with no unwrapping of a delegating object, no proxy check
			// and no change event.
			case 2: mainContent = (NamespaceContent) value; break;
			case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Relies on each position in getAllProperties(true) matching its id, the same mapping the
		// getters use with iProp(3) and iProp(4).
		List<IProperty> ps = XsdIPackage.I_INSTANCE.getSchemaIClass().getAllProperties(true);
		Schema.Properties.MAIN_CONTENT = ps.get(2);
		Schema.Properties.NAMESPACE_CONTENTS = ps.get(3);
		Schema.Properties.IMPORTED_SCHEMAS = ps.get(4);
	}
}

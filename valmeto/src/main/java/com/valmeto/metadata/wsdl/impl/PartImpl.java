/*
 * Model object for a message part that refers to one schema element under property id 2. It uses
 * the same layout as the other WSDL objects. The typed getter and setter run the proxy guard, and
 * the setter unwraps delegating objects and reports the change. The generic accessors check class
 * membership, handle id 2 here and pass any other id up. initIProperties publishes list index 2 as
 * Part.Properties.SCHEMA_ELEMENT after the Part IClass is available.
 */
package com.valmeto.metadata.wsdl.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.xsd.SchemaElement;
import com.valmeto.metadata.wsdl.Part;
import com.valmeto.metadata.wsdl.WsdlIPackage;
import java.util.List;

public class PartImpl extends NamedElementImpl implements Part {
	private static final long serialVersionUID = 1L;

	protected SchemaElement schemaElement;
	protected Long iInternalId;

	public PartImpl() {
		iSetIClass(WsdlIPackage.I_INSTANCE.getPartIClass());
	}

	public SchemaElement getSchemaElement() {
		iCheckProxy();
		return schemaElement;
	}

	public void setSchemaElement(SchemaElement value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field never holds the wrapper
		// itself.
		SchemaElement newValue = value instanceof IDelegatedObject ? (SchemaElement) ((IDelegatedObject) value).getDelegatee() : value;
		SchemaElement oldValue = schemaElement;
		// The schema element is only referenced: no container or aggregator link is set on it, and
		// the previous one is not detached.
		schemaElement = newValue;
		iChanged(2, oldValue, newValue);
	}

	public long iGetInternalId() {
		// Returns 0 while the id is null, for example after iResetInternalId.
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
		// A property from another IClass is rejected here, so the switch only ever sees ids of
		// this class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getSchemaElement();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a SchemaElement throws ClassCastException at the cast before the
			// setter runs.
			case 2: setSchemaElement((SchemaElement) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Raw assignment: no proxy check, no unwrapping and no change event.
			case 2: schemaElement = (SchemaElement) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = WsdlIPackage.I_INSTANCE.getPartIClass().getAllProperties(true);
		// The list position doubles as the property id, so this index must track case 2 above.
		Part.Properties.SCHEMA_ELEMENT = ps.get(2);
	}
}

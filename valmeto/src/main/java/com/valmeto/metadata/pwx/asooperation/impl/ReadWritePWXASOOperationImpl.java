/*
 * Implements ReadWritePWXASOOperation: a type system reference and a list of fields on top of
 * DataSourceOperationImpl. Typed accessors do the work, and the generic iGet, iSet, iHasItems and
 * iInverseSet route property ids 6 and 7 to them, leaving other ids to the superclass. An identity
 * constructor builds a proxy, and every typed accessor calls iCheckProxy first.
 */
package com.valmeto.metadata.pwx.asooperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.pwx.asooperation.AsooperationIPackage;
import com.valmeto.metadata.pwx.asooperation.PWXASOOperationField;
import com.valmeto.metadata.pwx.asooperation.ReadWritePWXASOOperation;
import java.util.List;

public class ReadWritePWXASOOperationImpl extends DataSourceOperationImpl implements ReadWritePWXASOOperation {
	private static final long serialVersionUID = 1L;

	protected TypeSystem typeSystem;
	/**
	 * Stays null until getPwxASOOperationFields first runs, so an object that never touches its
	 * fields holds no list.
	 */
	protected IMFAbstractList<PWXASOOperationField> pwxASOOperationFields;

	public ReadWritePWXASOOperationImpl() {
		iSetIClass(AsooperationIPackage.I_INSTANCE.getReadWritePWXASOOperationIClass());
	}

	public ReadWritePWXASOOperationImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy for identity; iIsProxy and iIdentity are inherited fields.
		iIsProxy = true;
		iIdentity = identity;
	}

	public TypeSystem getTypeSystem() {
		iCheckProxy();
		return typeSystem;
	}

	public void setTypeSystem(TypeSystem value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee before it is stored and reported
		// through iChanged under id 6.
		TypeSystem newValue = value instanceof IDelegatedObject ? (TypeSystem) ((IDelegatedObject) value).getDelegatee() : value;
		TypeSystem oldValue = typeSystem;
		typeSystem = newValue;
		iChanged(6, oldValue, newValue);
	}

	public List<PWXASOOperationField> getPwxASOOperationFields() {
		iCheckProxy();
		// Creates the list once for property 7, the fields property, and returns the same instance
		// on later calls, so callers change the fields through it.
		if (pwxASOOperationFields == null) pwxASOOperationFields = IListCreator.createBaseList(this, iProp(7), null);
		return pwxASOOperationFields;
	}

	public boolean hasPwxASOOperationFields() {
		iCheckProxy();
		// Checks the field directly, so it reports false without creating the list; a list created
		// and left empty also reports false.
		return pwxASOOperationFields != null && pwxASOOperationFields.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Ids are only meaningful for this class's properties, so other properties are refused
		// first.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getTypeSystem();
			case 7: return getPwxASOOperationFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setTypeSystem((TypeSystem) value); break;
			// The field list has no setter; it can only be changed through the list that
			// getPwxASOOperationFields returns.
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: return hasPwxASOOperationFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Stores directly, skipping the proxy check, unwrapping and iChanged that
			// setTypeSystem performs; the list is refused here as in iSet.
			case 6: typeSystem = (TypeSystem) value; break;
			case 7: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = AsooperationIPackage.I_INSTANCE.getReadWritePWXASOOperationIClass().getAllProperties(true);
		// Positions 6 and 7 in the full property list match the ids given by createIProperty in
		// the package.
		ReadWritePWXASOOperation.Properties.TYPE_SYSTEM = ps.get(6);
		ReadWritePWXASOOperation.Properties.PWX_A_S_O_OPERATION_FIELDS = ps.get(7);
	}
}

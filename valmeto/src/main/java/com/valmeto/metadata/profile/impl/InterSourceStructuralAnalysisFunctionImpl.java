/*
 * Backs a multi-record function model object with two extra collection properties: foreign-key
 * fields at property id 8 and primary keys at id 9. These sit on top of the profile records
 * handled by MultiRecordFunctionImpl. Typed getters create each list on first access. The generic
 * iGet, iSet, iHasItems and iInverseSet calls switch on the property id, handle 8 and 9 here and
 * pass every other id to the superclass. The ids in these switches must match the positions that
 * initIProperties reads from the class's full property list.
 */
package com.valmeto.metadata.profile.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.profile.InterSourceStructuralAnalysisFunction;
import com.valmeto.metadata.profile.Key;
import com.valmeto.metadata.profile.ProfileIPackage;
import com.valmeto.metadata.profile.ProfileableField;
import java.util.List;

public class InterSourceStructuralAnalysisFunctionImpl extends MultiRecordFunctionImpl implements InterSourceStructuralAnalysisFunction {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<ProfileableField> foreignKeyFields;
	protected IMFAbstractList<Key> primaryKeys;

	public InterSourceStructuralAnalysisFunctionImpl() {
		iSetIClass(ProfileIPackage.I_INSTANCE.getInterSourceStructuralAnalysisFunctionIClass());
	}

	/**
	 * Builds an unresolved proxy that holds only its identity; every getter here calls iCheckProxy
	 * before touching a field.
	 */
	public InterSourceStructuralAnalysisFunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ProfileableField> getForeignKeyFields() {
		iCheckProxy();
		// The list is built once from this object and iProp(8), so later calls return the same
		// instance and callers add or remove items through it.
		if (foreignKeyFields == null) foreignKeyFields = IListCreator.createBaseList(this, iProp(8), null);
		return foreignKeyFields;
	}

	public boolean hasForeignKeyFields() {
		iCheckProxy();
		// Does not create the list, so an object whose list was never fetched reports false
		// without allocating one.
		return foreignKeyFields != null && foreignKeyFields.size() > 0;
	}

	public List<Key> getPrimaryKeys() {
		iCheckProxy();
		if (primaryKeys == null) primaryKeys = IListCreator.createBaseList(this, iProp(9), null);
		return primaryKeys;
	}

	public boolean hasPrimaryKeys() {
		iCheckProxy();
		return primaryKeys != null && primaryKeys.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this object's class are rejected before the id switch, so an id from
		// another class can never be taken for 8 or 9.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return getForeignKeyFields();
			case 9: return getPrimaryKeys();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The two lists can only be changed through the list returned by the getter, never
			// replaced as a whole.
			case 8: case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasForeignKeyFields();
			case 9: return hasPrimaryKeys();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: case 9: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ProfileIPackage.I_INSTANCE.getInterSourceStructuralAnalysisFunctionIClass().getAllProperties(true);
		// Indices 8 and 9 here must stay in step with the case labels above.
		InterSourceStructuralAnalysisFunction.Properties.FOREIGN_KEY_FIELDS = ps.get(8);
		InterSourceStructuralAnalysisFunction.Properties.PRIMARY_KEYS = ps.get(9);
	}
}

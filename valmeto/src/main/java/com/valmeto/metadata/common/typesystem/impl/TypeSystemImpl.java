/*
 * Concrete type system whose dataTypes property, id 3, presents the inherited types list as
 * DataType elements, so all storage stays in the types list of AbstractTypeSystemImpl. The
 * reflective methods handle id 3 themselves and pass every other id, including types at id 2, up
 * to the abstract class. Replacing dataTypes through iSet or iInverseSet is refused, just as it is
 * for types.
 */
package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import java.util.List;

public class TypeSystemImpl extends AbstractTypeSystemImpl implements TypeSystem {
	private static final long serialVersionUID = 1L;

	public TypeSystemImpl() {
		// Binds the instance to the TypeSystem meta class, against which the reflective methods
		// check properties.
		iSetIClass(TypesystemIPackage.I_INSTANCE.getTypeSystemIClass());
	}

	public TypeSystemImpl(IIdentity identity) {
		this();
		// Writes the inherited field directly rather than through iSetIdentity, which starts with
		// iCheckProxy on what is now a proxy.
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<DataType> getDataTypes() {
		// A new view is built from getTypes() on every call and no field keeps it; getTypes also
		// creates the base list if it is still null.
		return IListCreator.<Type, DataType>createRedefiningList((IMFAbstractList<Type>) getTypes());
	}

	public boolean hasDataTypes() {
		// Gives the same answer as hasTypes, because the package declares dataTypes with "types"
		// as the property it redefines, so both share one list.
		return hasTypes();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 3 is handled here; id 2, the types list, still reaches getTypes through the
			// superclass.
			case 3: return getDataTypes();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The dataTypes view cannot be replaced; elements are added through the list that
			// getDataTypes returns.
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: return hasDataTypes();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TypesystemIPackage.I_INSTANCE.getTypeSystemIClass().getAllProperties(true);
		// Position 3 is published as DATA_TYPES, matching case 3 in the switches above.
		TypeSystem.Properties.DATA_TYPES = ps.get(3);
	}
}

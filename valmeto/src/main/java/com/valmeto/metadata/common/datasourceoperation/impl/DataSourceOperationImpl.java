/*
 * Concrete data source operation that extends NamedElementImpl with three lazily created lists:
 * defaultConfigs (id 2), operations (id 4) and ownedCapabilityTypes (id 5), plus the name at id 3.
 * A getter builds its list through IListCreator on the first call, while the matching has method
 * only inspects a list that already exists, so it never allocates one. Reflective access lets id 3
 * be read and set, but iSet and iInverseSet refuse to replace any of the three lists, which can
 * only be obtained.
 */
package com.valmeto.metadata.common.datasourceoperation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import java.util.List;

public class DataSourceOperationImpl extends NamedElementImpl implements DataSourceOperation {
	private static final long serialVersionUID = 1L;

	/**
	 * Each list stays null until its getter runs; a null list counts as empty for the has methods
	 * and iHasItems.
	 */
	protected IMFAbstractList<DSORuntimeConfig> defaultConfigs;
	protected IMFAbstractList<Capability> operations;
	protected IMFAbstractList<ComplexType> ownedCapabilityTypes;
	protected IIdentity iIdentity;

	public DataSourceOperationImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getDataSourceOperationIClass());
	}

	/**
	 * Proxy constructor: it binds the class through the plain constructor, then marks the object
	 * as a proxy and stores its identity.
	 */
	public DataSourceOperationImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<DSORuntimeConfig> getDefaultConfigs() {
		iCheckProxy();
		// Creates the list once, tied to this object and to property id 2 through iProp; later
		// calls return the same list.
		if (defaultConfigs == null) defaultConfigs = IListCreator.createBaseList(this, iProp(2), null);
		return defaultConfigs;
	}

	public boolean hasDefaultConfigs() {
		iCheckProxy();
		// Example: before any getDefaultConfigs call the field is null and this returns false
		// without creating the list; after one item is added to the returned list it returns true.
		return defaultConfigs != null && defaultConfigs.size() > 0;
	}

	public List<Capability> getOperations() {
		iCheckProxy();
		// Same lazy creation, tied to property id 4.
		if (operations == null) operations = IListCreator.createBaseList(this, iProp(4), null);
		return operations;
	}

	public boolean hasOperations() {
		iCheckProxy();
		return operations != null && operations.size() > 0;
	}

	public List<ComplexType> getOwnedCapabilityTypes() {
		iCheckProxy();
		// Same lazy creation, tied to property id 5.
		if (ownedCapabilityTypes == null) ownedCapabilityTypes = IListCreator.createBaseList(this, iProp(5), null);
		return ownedCapabilityTypes;
	}

	public boolean hasOwnedCapabilityTypes() {
		iCheckProxy();
		return ownedCapabilityTypes != null && ownedCapabilityTypes.size() > 0;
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
			case 2: return getDefaultConfigs();
			case 3: return getName();
			case 4: return getOperations();
			case 5: return getOwnedCapabilityTypes();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 3: setName((String) value); break;
			// The three list ids fall through to one throw, so no list property can be replaced
			// reflectively; only name is settable here.
			case 2: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Reports whether a list property has items without forcing its creation; ids other than 2, 4
	 * and 5 go to the superclass.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasDefaultConfigs();
			case 4: return hasOperations();
			case 5: return hasOwnedCapabilityTypes();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Name is assigned directly here, unlike iSet, which goes through setName.
			case 3: name = (String) value; break;
			case 2: case 4: case 5: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 2 to 5 of the full property list map to the four Properties fields in id order,
	 * matching the switches.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getDataSourceOperationIClass().getAllProperties(true);
		DataSourceOperation.Properties.DEFAULT_CONFIGS = ps.get(2);
		DataSourceOperation.Properties.NAME = ps.get(3);
		DataSourceOperation.Properties.OPERATIONS = ps.get(4);
		DataSourceOperation.Properties.OWNED_CAPABILITY_TYPES = ps.get(5);
	}
}

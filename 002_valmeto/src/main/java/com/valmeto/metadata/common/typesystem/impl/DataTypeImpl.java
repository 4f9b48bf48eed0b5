package com.valmeto.metadata.common.typesystem.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypeImpl;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypesystemIPackage;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;
import java.util.List;

public class DataTypeImpl extends TypeImpl implements DataType {
	private static final long serialVersionUID = 1L;

	protected StorageSemantic semantic;
	protected DataType platformType;
	protected IIdentity iIdentity;

	public DataTypeImpl() {
		iSetIClass(TypesystemIPackage.I_INSTANCE.getDataTypeIClass());
	}

	public DataTypeImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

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

	public StorageSemantic getSemantic() {
		iCheckProxy();
		return semantic;
	}

	public void setSemantic(StorageSemantic value) {
		iCheckProxy();
		StorageSemantic newValue = value instanceof IDelegatedObject ? (StorageSemantic) ((IDelegatedObject) value).getDelegatee() : value;
		StorageSemantic oldValue = semantic;
		iContain(2, oldValue, newValue, false);
		semantic = newValue;
		iChanged(2, oldValue, newValue);
	}

	public DataType getPlatformType() {
		iCheckProxy();
		return platformType;
	}

	public void setPlatformType(DataType value) {
		iCheckProxy();
		DataType newValue = value instanceof IDelegatedObject ? (DataType) ((IDelegatedObject) value).getDelegatee() : value;
		DataType oldValue = platformType;
		platformType = newValue;
		iChanged(3, oldValue, newValue);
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
			case 2: return getSemantic();
			case 3: return getPlatformType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setSemantic((StorageSemantic) value); break;
			case 3: setPlatformType((DataType) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: semantic = (StorageSemantic) value; break;
			case 3: platformType = (DataType) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = TypesystemIPackage.I_INSTANCE.getDataTypeIClass().getAllProperties(true);
		DataType.Properties.SEMANTIC = ps.get(2);
		DataType.Properties.PLATFORM_TYPE = ps.get(3);
	}
}

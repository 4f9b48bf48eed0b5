/*
 * Holds one attribute entry of a data object: a StructuralFeature reference and a write-access
 * level. Both can be read and written through typed getters and setters, or reflectively through
 * iGet, iSet and iInverseSet, which pick the field by numeric property id. Ids 0 and 1 must match
 * the positions the package gives this class's two properties, because iProp, the switches and
 * initIProperties all index by them.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.canonical.datarecord.DataObjectAttribute;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;
import java.util.Objects;

public class DataObjectAttributeImpl extends IObjectImpl implements DataObjectAttribute {
	private static final long serialVersionUID = 1L;

	protected StructuralFeature feature;
	/**
	 * Starts at readOnly, the same default the package declares for this property, so a fresh
	 * object and the metadata agree before any set.
	 */
	protected EntityAttributeWriteAccessKind writeAccess = EntityAttributeWriteAccessKind.readOnly;
	/**
	 * Boxed so that null can mean no id has been assigned; iResetInternalId returns it to that
	 * state.
	 */
	protected Long iInternalId;

	public DataObjectAttributeImpl() {
		iSetIClass(DatarecordIPackage.I_INSTANCE.getDataObjectAttributeIClass());
	}

	/**
	 * Blocks access only on a proxy that is neither being resolved nor resolved by the callback,
	 * which is tried last; that case throws UnresolvedProxyException.
	 */
	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Sends no event when listening is off or the value did not change; Objects.equals treats null
	 * to null as no change, so setting writeAccess from readOnly to readOnly is silent.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public StructuralFeature getFeature() {
		iCheckProxy();
		return feature;
	}

	public void setFeature(StructuralFeature value) {
		iCheckProxy();
		// A delegating wrapper is replaced by the object it wraps, so both the field and the
		// change event carry the underlying feature.
		StructuralFeature newValue = value instanceof IDelegatedObject ? (StructuralFeature) ((IDelegatedObject) value).getDelegatee() : value;
		StructuralFeature oldValue = feature;
		feature = newValue;
		iChanged(0, oldValue, newValue);
	}

	public EntityAttributeWriteAccessKind getWriteAccess() {
		iCheckProxy();
		return writeAccess;
	}

	public void setWriteAccess(EntityAttributeWriteAccessKind value) {
		iCheckProxy();
		EntityAttributeWriteAccessKind oldValue = writeAccess;
		writeAccess = value;
		iChanged(1, oldValue, writeAccess);
	}

	/**
	 * An unset id reads as 0, so callers cannot tell a stored 0 from no id.
	 */
	public long iGetInternalId() {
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

	/**
	 * The membership check runs first, so a property of another class fails with
	 * IllegalArgumentException instead of being matched by id; the encrypted flag only reaches the
	 * superclass.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFeature();
			case 1: return getWriteAccess();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setFeature((StructuralFeature) value); break;
			case 1: setWriteAccess((EntityAttributeWriteAccessKind) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Writes fields directly, with no proxy check, no unwrapping of delegated objects and no
	 * change event.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: feature = (StructuralFeature) value; break;
			case 1: writeAccess = (EntityAttributeWriteAccessKind) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the static Properties slots from positions 0 and 1 of the class's property list, so
	 * the package contents must already exist.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatarecordIPackage.I_INSTANCE.getDataObjectAttributeIClass().getAllProperties(true);
		DataObjectAttribute.Properties.FEATURE = ps.get(0);
		DataObjectAttribute.Properties.WRITE_ACCESS = ps.get(1);
	}
}

/*
 * Implements the target transaction: it stores the load scope and reject-overflow flag in fields
 * and exposes target interfaces as a retyped view of the inherited data interface list. Typed
 * setters capture the old value and report the change through iChanged with the property id.
 * Reflective access dispatches on ids 14 (targetInterfaces), 15 (loadScope) and 16
 * (rejectOverflow) and passes other ids to the resource access transaction. iInverseSet writes the
 * fields directly, with no proxy check and no change notification.
 */
package com.valmeto.metadata.common.transformation.target.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.resourceaccess.impl.ResourceAccessTxImpl;
import com.valmeto.metadata.common.transformation.target.LoadScopeKind;
import com.valmeto.metadata.common.transformation.target.TargetDataInterface;
import com.valmeto.metadata.common.transformation.target.TargetIPackage;
import com.valmeto.metadata.common.transformation.target.TargetTx;
import java.util.List;

public class TargetTxImpl extends ResourceAccessTxImpl implements TargetTx {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults, all and false, match the defaults declared for these properties in
	 * TargetIPackageImpl.
	 */
	protected LoadScopeKind loadScope = LoadScopeKind.all;
	protected boolean rejectOverflow = false;

	public TargetTxImpl() {
		iSetIClass(TargetIPackage.I_INSTANCE.getTargetTxIClass());
	}

	public TargetTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public LoadScopeKind getLoadScope() {
		// Each accessor calls iCheckProxy before touching a field, since a proxy built from an
		// identity leaves these fields at their defaults.
		iCheckProxy();
		return loadScope;
	}

	public void setLoadScope(LoadScopeKind value) {
		iCheckProxy();
		// The previous value is captured before the write so iChanged receives both values under
		// id 15; a null argument is stored as is.
		LoadScopeKind oldValue = loadScope;
		loadScope = value;
		iChanged(15, oldValue, loadScope);
	}

	public boolean isRejectOverflow() {
		iCheckProxy();
		return rejectOverflow;
	}

	public void setRejectOverflow(boolean value) {
		iCheckProxy();
		boolean oldValue = rejectOverflow;
		rejectOverflow = value;
		// Same pattern as setLoadScope, reported under id 16.
		iChanged(16, oldValue, rejectOverflow);
	}

	public List<TargetDataInterface> getTargetInterfaces() {
		// Views the inherited data interface list as TargetDataInterface elements; the cast
		// assumes getDataInterfaces returns an IMFAbstractList.
		return IListCreator.<DataInterface, TargetDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasTargetInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return getTargetInterfaces();
			case 15: return getLoadScope();
			case 16: return isRejectOverflow();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value of the wrong type fails on this cast with ClassCastException before the
			// setter runs.
			case 15: setLoadScope((LoadScopeKind) value); break;
			// Unlike loadScope, the value goes through iMandatory before the cast, and unboxing a
			// null Boolean would throw NullPointerException.
			case 16: setRejectOverflow((Boolean) iMandatory(property, value)); break;
			// The interface list is changed through getTargetInterfaces, so replacing it
			// reflectively always throws.
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasTargetInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping iCheckProxy and iChanged; for id 16 a null value
			// throws NullPointerException on unboxing.
			case 15: loadScope = (LoadScopeKind) value; break;
			case 16: rejectOverflow = (Boolean) value; break;
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 14 to 16 of getAllProperties(true) must line up with the ids used in the switch
	 * statements and the iChanged calls.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TargetIPackage.I_INSTANCE.getTargetTxIClass().getAllProperties(true);
		TargetTx.Properties.TARGET_INTERFACES = ps.get(14);
		TargetTx.Properties.LOAD_SCOPE = ps.get(15);
		TargetTx.Properties.REJECT_OVERFLOW = ps.get(16);
	}
}

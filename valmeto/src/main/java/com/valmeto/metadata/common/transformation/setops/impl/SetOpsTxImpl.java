/*
 * Set-operation transaction that stores an execution mode and exposes the inherited data
 * interfaces as a list of set-operation data interfaces. Reflective access checks that the
 * property belongs to this class. It handles id 12 (the interface list) and id 13 (the mode) here
 * and passes other ids to AbstractTransformationImpl. The mode can be set directly, reflectively
 * with a change notification, or by inverse set without one; the list can only be read.
 */
package com.valmeto.metadata.common.transformation.setops.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.setops.ExecutionMode;
import com.valmeto.metadata.common.transformation.setops.SetOpsDataInterface;
import com.valmeto.metadata.common.transformation.setops.SetOpsTx;
import com.valmeto.metadata.common.transformation.setops.SetopsIPackage;
import java.util.List;

public class SetOpsTxImpl extends AbstractTransformationImpl implements SetOpsTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as unionMode, the same value the package declares as the property default and as the
	 * enumeration's default literal.
	 */
	protected ExecutionMode setOpsMode = ExecutionMode.unionMode;

	public SetOpsTxImpl() {
		iSetIClass(SetopsIPackage.I_INSTANCE.getSetOpsTxIClass());
	}

	public SetOpsTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public ExecutionMode getSetOpsMode() {
		iCheckProxy();
		return setOpsMode;
	}

	public void setSetOpsMode(ExecutionMode value) {
		iCheckProxy();
		// The old value is kept before the assignment so iChanged gets property id 13 with both
		// values; no check is made on the new value, so null is stored as given.
		ExecutionMode oldValue = setOpsMode;
		setOpsMode = value;
		iChanged(13, oldValue, setOpsMode);
	}

	public List<SetOpsDataInterface> getSetOpsInterfaces() {
		// The list is built from getDataInterfaces on each call; only the mode is stored in this
		// class.
		return IListCreator.<DataInterface, SetOpsDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasSetOpsInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getSetOpsInterfaces();
			// Id 13 goes through the getter, so a reflective read runs the same iCheckProxy call
			// as a direct one.
			case 13: return getSetOpsMode();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Uses the setter, so a reflective set raises the change notification; a value that is
			// not an ExecutionMode fails the cast with ClassCastException.
			case 13: setSetOpsMode((ExecutionMode) value); break;
			// The interface list cannot be assigned reflectively; any value is refused.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only id 12 is a collection here; the mode at id 13 falls through to the superclass.
			case 12: return hasSetOpsInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping iCheckProxy and the iChanged notification that
			// setSetOpsMode performs.
			case 13: setOpsMode = (ExecutionMode) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Indexes 12 and 13 of the full property list, inherited ones included, must match the ids
	 * SetopsIPackageImpl gives the two properties. This runs from the static block of
	 * SetOpsTx.Properties.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SetopsIPackage.I_INSTANCE.getSetOpsTxIClass().getAllProperties(true);
		SetOpsTx.Properties.SET_OPS_INTERFACES = ps.get(12);
		SetOpsTx.Properties.SET_OPS_MODE = ps.get(13);
	}
}

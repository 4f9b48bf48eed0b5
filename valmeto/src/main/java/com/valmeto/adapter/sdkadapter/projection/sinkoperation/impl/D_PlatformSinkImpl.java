/*
 * Implements a sink operation that stores one reference to an input operation. The reference is
 * reachable through the typed accessors and through the generic iGet, iSet and iInverseSet calls,
 * which route property id 1 to it and pass other ids to D_OperationBaseImpl. Changes made through
 * the typed setter notify the runtime's listener, while inverse sets write the field without
 * notice.
 */
package com.valmeto.adapter.sdkadapter.projection.sinkoperation.impl;

import com.valmeto.adapter.sdkadapter.projection.D_OperationBase;
import com.valmeto.adapter.sdkadapter.projection.impl.D_OperationBaseImpl;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.D_PlatformSink;
import com.valmeto.adapter.sdkadapter.projection.sinkoperation.SinkoperationIPackage;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import java.util.List;
import java.util.Objects;

public class D_PlatformSinkImpl extends D_OperationBaseImpl implements D_PlatformSink {
	private static final long serialVersionUID = 1L;

	protected D_OperationBase inputOperation;

	public D_PlatformSinkImpl() {
		// Reading the IClass from SinkoperationIPackage.I_INSTANCE means constructing the first
		// instance also triggers the package's registration if it has not happened yet.
		iSetIClass(SinkoperationIPackage.I_INSTANCE.getD_PlatformSinkIClass());
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only while the runtime listener is active and the value really changed under
		// Objects.equals, so setting the same input twice reports one change.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public D_OperationBase getInputOperation() {
		iCheckProxy();
		return inputOperation;
	}

	public void setInputOperation(D_OperationBase value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped so the field holds the underlying object, and the
		// listener sees that unwrapped value.
		D_OperationBase newValue = value instanceof IDelegatedObject ? (D_OperationBase) ((IDelegatedObject) value).getDelegatee() : value;
		D_OperationBase oldValue = inputOperation;
		inputOperation = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getInputOperation();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setInputOperation((D_OperationBase) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly, skipping the proxy check, delegate unwrapping and change
			// notification that setInputOperation performs.
			case 1: inputOperation = (D_OperationBase) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SinkoperationIPackage.I_INSTANCE.getD_PlatformSinkIClass().getAllProperties(true);
		// Position 1 in the list matches the id 1 given to inputOperation in
		// SinkoperationIPackageImpl.createPackageContents and the case 1 used above.
		D_PlatformSink.Properties.INPUT_OPERATION = ps.get(1);
	}
}

/*
 * Implements a source operation holding one reference to an L_Node, reached through getNode and
 * setNode or through the generic iGet, iSet and iInverseSet. The generic calls handle property id
 * 1 here and hand every other id to D_OperationBaseImpl after checking that the property belongs
 * to this class.
 */
package com.valmeto.adapter.sdkadapter.projection.sourceoperation.impl;

import com.valmeto.adapter.sdkadapter.logical.L_Node;
import com.valmeto.adapter.sdkadapter.projection.impl.D_OperationBaseImpl;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.D_NativeSource;
import com.valmeto.adapter.sdkadapter.projection.sourceoperation.SourceoperationIPackage;
import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import java.util.List;
import java.util.Objects;

public class D_NativeSourceImpl extends D_OperationBaseImpl implements D_NativeSource {
	private static final long serialVersionUID = 1L;

	protected L_Node node;

	public D_NativeSourceImpl() {
		// Reading the class from SourceoperationIPackage.I_INSTANCE makes the first construction
		// also trigger that package's registration if it has not happened yet.
		iSetIClass(SourceoperationIPackage.I_INSTANCE.getD_NativeSourceIClass());
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// The listener is called only when active and when old and new values differ under
		// Objects.equals; a null-to-null set, for example, reports nothing.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public L_Node getNode() {
		iCheckProxy();
		return node;
	}

	public void setNode(L_Node value) {
		iCheckProxy();
		// Unwrapping a delegating wrapper stores the underlying L_Node, and that unwrapped value
		// is what the listener receives.
		L_Node newValue = value instanceof IDelegatedObject ? (L_Node) ((IDelegatedObject) value).getDelegatee() : value;
		L_Node oldValue = node;
		node = newValue;
		iChanged(1, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The membership check runs before the id switch, so a property of another class that also
		// has id 1 cannot reach getNode.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: return getNode();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 1: setNode((L_Node) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no proxy check, unwrapping or notification, unlike
			// setNode.
			case 1: node = (L_Node) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = SourceoperationIPackage.I_INSTANCE.getD_NativeSourceIClass().getAllProperties(true);
		// Index 1 agrees with the id 1 that SourceoperationIPackageImpl.createPackageContents
		// gives the node property.
		D_NativeSource.Properties.NODE = ps.get(1);
	}
}

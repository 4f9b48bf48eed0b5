/*
 * Implements Soap2RTx with fields for hcomponent, the lazily built types list and
 * bindingOperation, while soap2rDataInterfaces is a typed view over the inherited data interfaces.
 * The setters unwrap delegating wrappers and report changes under ids 12 and 15. The reflective
 * iGet, iSet, iHasItems and iInverseSet route ids 12 to 15 to the typed members and pass other ids
 * to AbstractTransformationImpl. These ids must agree with createPackageContents in
 * Soap2rtxIPackageImpl and with initIProperties.
 */
package com.valmeto.metadata.common.transformation.soap2rtx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RDataInterface;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2RTx;
import com.valmeto.metadata.common.transformation.soap2rtx.Soap2rtxIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.wsdl.BindingOperation;
import java.util.List;

public class Soap2RTxImpl extends AbstractTransformationImpl implements Soap2RTx {
	private static final long serialVersionUID = 1L;

	protected HComponent hcomponent;
	/**
	 * Null until getTypes first runs; hasTypes reads it without creating it.
	 */
	protected IMFAbstractList<ComplexType> types;
	protected BindingOperation bindingOperation;

	public Soap2RTxImpl() {
		iSetIClass(Soap2rtxIPackage.I_INSTANCE.getSoap2RTxIClass());
	}

	public Soap2RTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public HComponent getHcomponent() {
		iCheckProxy();
		return hcomponent;
	}

	public void setHcomponent(HComponent value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so setHcomponent stores the delegatee
		// rather than the wrapper.
		HComponent newValue = value instanceof IDelegatedObject ? (HComponent) ((IDelegatedObject) value).getDelegatee() : value;
		HComponent oldValue = hcomponent;
		// iContain receives the old and new values before the field changes, and iChanged is
		// called after; setBindingOperation makes no iContain call.
		iContain(12, oldValue, newValue, false);
		hcomponent = newValue;
		iChanged(12, oldValue, newValue);
	}

	public List<ComplexType> getTypes() {
		iCheckProxy();
		// Creates the list on the first call, bound to this object and property 13, and returns
		// that same list on later calls.
		if (types == null) types = IListCreator.createBaseList(this, iProp(13), null);
		return types;
	}

	public boolean hasTypes() {
		iCheckProxy();
		// A fresh object that has never had getTypes() called has types == null, so this gives
		// false without allocating a list.
		return types != null && types.size() > 0;
	}

	public BindingOperation getBindingOperation() {
		iCheckProxy();
		return bindingOperation;
	}

	public void setBindingOperation(BindingOperation value) {
		iCheckProxy();
		BindingOperation newValue = value instanceof IDelegatedObject ? (BindingOperation) ((IDelegatedObject) value).getDelegatee() : value;
		BindingOperation oldValue = bindingOperation;
		bindingOperation = newValue;
		iChanged(15, oldValue, newValue);
	}

	public List<Soap2RDataInterface> getSoap2rDataInterfaces() {
		// createRedefiningList is called over the inherited getDataInterfaces() list on every
		// call; emptiness comes from hasDataInterfaces.
		return IListCreator.<DataInterface, Soap2RDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasSoap2rDataInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Only ids 12 to 15 are handled here, e.g. 14 returns the soap2rDataInterfaces view; every
		// other id goes to super.iGet.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getHcomponent();
			case 13: return getTypes();
			case 14: return getSoap2rDataInterfaces();
			case 15: return getBindingOperation();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: setHcomponent((HComponent) value); break;
			case 15: setBindingOperation((BindingOperation) value); break;
			// Both lists are rejected as whole values; callers change them through getTypes() or
			// getSoap2rDataInterfaces().
			case 13: case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers from the field directly, so a types list that was never fetched counts as
			// empty.
			case 13: return hasTypes();
			case 14: return hasSoap2rDataInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the fields directly, skipping the proxy check, unwrapping, iContain and
			// change notification that the setters use.
			case 12: hcomponent = (HComponent) value; break;
			case 15: bindingOperation = (BindingOperation) value; break;
			case 13: case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indexes into getAllProperties(true) by property id, so positions 12 to 15 must hold
		// hcomponent, types, soap2rDataInterfaces and bindingOperation, in that order.
		List<IProperty> ps = Soap2rtxIPackage.I_INSTANCE.getSoap2RTxIClass().getAllProperties(true);
		Soap2RTx.Properties.HCOMPONENT = ps.get(12);
		Soap2RTx.Properties.TYPES = ps.get(13);
		Soap2RTx.Properties.SOAP2R_DATA_INTERFACES = ps.get(14);
		Soap2RTx.Properties.BINDING_OPERATION = ps.get(15);
	}
}

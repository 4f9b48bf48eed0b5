/*
 * Holds the three scalar settings of a GenericTx (scope, inputBlockingMandatory and
 * transactionGenerated) and exposes the inherited data-interface list under the name
 * customInterfaces. Typed getters and setters call iCheckProxy first, and the setters report
 * changes through iChanged with the property's id. The reflective iGet, iSet, iHasItems and
 * iInverseSet first reject properties the object's class lacks. They then dispatch on property ids
 * 12 to 15 and pass any other id to AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.generic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.generic.GenericDataInterface;
import com.valmeto.metadata.common.transformation.generic.GenericIPackage;
import com.valmeto.metadata.common.transformation.generic.GenericTx;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import java.util.List;

public class GenericTxImpl extends AbstractTransformationImpl implements GenericTx {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults match the ones the package declares for the same properties: row, false,
	 * false.
	 */
	protected TransformationScope scope = TransformationScope.row;
	protected boolean inputBlockingMandatory = false;
	protected boolean transactionGenerated = false;

	public GenericTxImpl() {
		iSetIClass(GenericIPackage.I_INSTANCE.getGenericTxIClass());
	}

	/**
	 * Builds a proxy: this() binds the class, then the object is marked as a proxy for identity.
	 */
	public GenericTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationScope getScope() {
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		iCheckProxy();
		TransformationScope oldValue = scope;
		scope = value;
		// Old and new values go to iChanged under id 13, the id the package assigned to scope. The
		// new value is not checked, so null is stored as given.
		iChanged(13, oldValue, scope);
	}

	public boolean isInputBlockingMandatory() {
		iCheckProxy();
		return inputBlockingMandatory;
	}

	public void setInputBlockingMandatory(boolean value) {
		iCheckProxy();
		boolean oldValue = inputBlockingMandatory;
		inputBlockingMandatory = value;
		iChanged(14, oldValue, inputBlockingMandatory);
	}

	public boolean isTransactionGenerated() {
		iCheckProxy();
		return transactionGenerated;
	}

	public void setTransactionGenerated(boolean value) {
		iCheckProxy();
		boolean oldValue = transactionGenerated;
		transactionGenerated = value;
		iChanged(15, oldValue, transactionGenerated);
	}

	/**
	 * Wraps the inherited list from getDataInterfaces in a redefining list typed as
	 * GenericDataInterface, so no separate field backs customInterfaces.
	 */
	public List<GenericDataInterface> getCustomInterfaces() {
		return IListCreator.<DataInterface, GenericDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	/**
	 * Reports on that same inherited list.
	 */
	public boolean hasCustomInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	/**
	 * A property outside this class fails with IllegalArgumentException naming the property and
	 * the class. The encrypted flag is only forwarded to the superclass; the four own properties
	 * ignore it.
	 */
	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getCustomInterfaces();
			case 13: return getScope();
			case 14: return isInputBlockingMandatory();
			case 15: return isTransactionGenerated();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	/**
	 * Id 12 is a list and cannot be replaced here, so it throws. The boolean values pass through
	 * iMandatory before the cast to Boolean.
	 */
	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setScope((TransformationScope) value); break;
			case 14: setInputBlockingMandatory((Boolean) iMandatory(property, value)); break;
			case 15: setTransactionGenerated((Boolean) iMandatory(property, value)); break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasCustomInterfaces();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes the fields directly, without the iCheckProxy and iChanged calls the setters make. A
	 * null value for id 14 or 15 throws NullPointerException when it is unboxed to boolean.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: scope = (TransformationScope) value; break;
			case 14: inputBlockingMandatory = (Boolean) value; break;
			case 15: transactionGenerated = (Boolean) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 12 to 15 of the list from getAllProperties(true) are stored under the names
		// that match ids 12 to 15 in GenericIPackageImpl.
		List<IProperty> ps = GenericIPackage.I_INSTANCE.getGenericTxIClass().getAllProperties(true);
		GenericTx.Properties.CUSTOM_INTERFACES = ps.get(12);
		GenericTx.Properties.SCOPE = ps.get(13);
		GenericTx.Properties.INPUT_BLOCKING_MANDATORY = ps.get(14);
		GenericTx.Properties.TRANSACTION_GENERATED = ps.get(15);
	}
}

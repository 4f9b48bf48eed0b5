/*
 * Implements the expression data interface on the inherited data-element storage, so
 * getExpressionFields builds a typed list over getDataElements() rather than keeping its own. The
 * reflective iGet, iSet, iHasItems and iInverseSet handle only property id 6 and hand every other
 * id to the superclass. initIProperties binds the public handle to index 6 of the class's property
 * list.
 */
package com.valmeto.metadata.common.transformation.expression.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.expression.ExpressionDataInterface;
import com.valmeto.metadata.common.transformation.expression.ExpressionField;
import com.valmeto.metadata.common.transformation.expression.ExpressionIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import java.util.List;

public class ExpressionDataInterfaceImpl extends TransformationDataInterfaceImpl implements ExpressionDataInterface {
	private static final long serialVersionUID = 1L;

	public ExpressionDataInterfaceImpl() {
		iSetIClass(ExpressionIPackage.I_INSTANCE.getExpressionDataInterfaceIClass());
	}

	/**
	 * Builds a proxy: this() sets the class metadata first, then the object is flagged as a proxy
	 * and given the identity.
	 */
	public ExpressionDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * The cast requires getDataElements to return an IMFAbstractList, otherwise a
	 * ClassCastException is thrown. Items are exposed typed as ExpressionField.
	 */
	public List<ExpressionField> getExpressionFields() {
		return IListCreator.<DataElement, ExpressionField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	/**
	 * Answers from the same inherited collection that getExpressionFields wraps.
	 */
	public boolean hasExpressionFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property outside this class's metadata is rejected before the cast to
		// IPropertyInternal. The encrypted flag only reaches properties the superclass handles.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getExpressionFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The field list cannot be assigned as a whole, so any value for id 6, null included,
			// is refused here and in iInverseSet.
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasExpressionFields();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 6 must equal the id the switch cases use for this property; otherwise the handle would
	 * address a different member.
	 */
	public static void initIProperties() {
		List<IProperty> ps = ExpressionIPackage.I_INSTANCE.getExpressionDataInterfaceIClass().getAllProperties(true);
		ExpressionDataInterface.Properties.EXPRESSION_FIELDS = ps.get(6);
	}
}

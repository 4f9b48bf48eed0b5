package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataElement;
import com.valmeto.metadata.common.transformation.impl.TransformationDataInterfaceImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapDataInterface;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapField;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;
import java.util.List;

public class R2SoapDataInterfaceImpl extends TransformationDataInterfaceImpl implements R2SoapDataInterface {
	private static final long serialVersionUID = 1L;

	public R2SoapDataInterfaceImpl() {
		iSetIClass(R2soaptxIPackage.I_INSTANCE.getR2SoapDataInterfaceIClass());
	}

	public R2SoapDataInterfaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<R2SoapField> getR2soapFields() {
		return IListCreator.<DataElement, R2SoapField>createRedefiningList((IMFAbstractList<DataElement>) getDataElements());
	}

	public boolean hasR2soapFields() {
		return hasDataElements();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getR2soapFields();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasR2soapFields();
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

	public static void initIProperties() {
		List<IProperty> ps = R2soaptxIPackage.I_INSTANCE.getR2SoapDataInterfaceIClass().getAllProperties(true);
		R2SoapDataInterface.Properties.R2SOAP_FIELDS = ps.get(6);
	}
}

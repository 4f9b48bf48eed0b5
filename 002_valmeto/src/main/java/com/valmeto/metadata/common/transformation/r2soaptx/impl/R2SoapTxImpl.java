package com.valmeto.metadata.common.transformation.r2soaptx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapDataInterface;
import com.valmeto.metadata.common.transformation.r2soaptx.R2SoapTx;
import com.valmeto.metadata.common.transformation.r2soaptx.R2soaptxIPackage;
import java.util.List;

public class R2SoapTxImpl extends AbstractTransformationImpl implements R2SoapTx {
	private static final long serialVersionUID = 1L;

	public R2SoapTxImpl() {
		iSetIClass(R2soaptxIPackage.I_INSTANCE.getR2SoapTxIClass());
	}

	public R2SoapTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<R2SoapDataInterface> getR2soapInterfaces() {
		return IListCreator.<DataInterface, R2SoapDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasR2soapInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getR2soapInterfaces();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasR2soapInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = R2soaptxIPackage.I_INSTANCE.getR2SoapTxIClass().getAllProperties(true);
		R2SoapTx.Properties.R2SOAP_INTERFACES = ps.get(12);
	}
}

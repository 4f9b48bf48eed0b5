/*
 * Implements the unstructured data transformation as a model object holding the service, input and
 * output, status and chunk-size settings, with its data interfaces viewed through the inherited
 * data-interface collection. Setters raise iChanged with property ids 13 to 18, and the generic
 * iGet, iSet, iHasItems and iInverseSet switch on ids 12 to 18, sending any other id of this class
 * to AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.udt.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.udt.ExposeStatusType;
import com.valmeto.metadata.common.transformation.udt.InputType;
import com.valmeto.metadata.common.transformation.udt.OutputType;
import com.valmeto.metadata.common.transformation.udt.UdtDataInterface;
import com.valmeto.metadata.common.transformation.udt.UdtIPackage;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;
import java.util.List;

public class UnstructuredDataTxImpl extends AbstractTransformationImpl implements UnstructuredDataTx {
	private static final long serialVersionUID = 1L;

	/**
	 * Initial values equal the defaults UdtIPackageImpl declares for these properties, so a new
	 * object and the metamodel agree.
	 */
	protected String serviceName = "";
	protected boolean dynamicServiceName = false;
	protected InputType inputType = InputType.buffer;
	protected OutputType outputType = OutputType.buffer;
	protected ExposeStatusType exposeStatus = ExposeStatusType.none;
	protected int streamerChunkSize = 0;

	public UnstructuredDataTxImpl() {
		iSetIClass(UdtIPackage.I_INSTANCE.getUnstructuredDataTxIClass());
	}

	/**
	 * Proxy constructor: the no-argument constructor sets the IClass, then the object is flagged
	 * as a proxy with the given identity.
	 */
	public UnstructuredDataTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getServiceName() {
		iCheckProxy();
		return serviceName;
	}

	public void setServiceName(String value) {
		iCheckProxy();
		String oldValue = serviceName;
		// Null is stored as the empty string, the property's declared default. Example:
		// setServiceName(null) on "svc" leaves "" and calls iChanged(13, "svc", "").
		serviceName = value == null ? "" : value;
		iChanged(13, oldValue, serviceName);
	}

	public boolean isDynamicServiceName() {
		iCheckProxy();
		return dynamicServiceName;
	}

	public void setDynamicServiceName(boolean value) {
		iCheckProxy();
		boolean oldValue = dynamicServiceName;
		dynamicServiceName = value;
		iChanged(14, oldValue, dynamicServiceName);
	}

	public InputType getInputType() {
		iCheckProxy();
		return inputType;
	}

	public void setInputType(InputType value) {
		iCheckProxy();
		InputType oldValue = inputType;
		// Enum setters store null as given; only serviceName is normalized.
		inputType = value;
		iChanged(15, oldValue, inputType);
	}

	public OutputType getOutputType() {
		iCheckProxy();
		return outputType;
	}

	public void setOutputType(OutputType value) {
		iCheckProxy();
		OutputType oldValue = outputType;
		outputType = value;
		iChanged(16, oldValue, outputType);
	}

	public ExposeStatusType getExposeStatus() {
		iCheckProxy();
		return exposeStatus;
	}

	public void setExposeStatus(ExposeStatusType value) {
		iCheckProxy();
		ExposeStatusType oldValue = exposeStatus;
		exposeStatus = value;
		iChanged(17, oldValue, exposeStatus);
	}

	public int getStreamerChunkSize() {
		iCheckProxy();
		return streamerChunkSize;
	}

	public void setStreamerChunkSize(int value) {
		iCheckProxy();
		int oldValue = streamerChunkSize;
		streamerChunkSize = value;
		iChanged(18, oldValue, streamerChunkSize);
	}

	public List<UdtDataInterface> getUdtInterfaces() {
		// No own storage: the typed list is built over getDataInterfaces, and hasUdtInterfaces
		// likewise asks hasDataInterfaces.
		return IListCreator.<DataInterface, UdtDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasUdtInterfaces() {
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties not declared on this IClass are rejected before the switch, so only ids of
		// this class or its superclasses reach it.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getUdtInterfaces();
			case 13: return getServiceName();
			case 14: return isDynamicServiceName();
			case 15: return getInputType();
			case 16: return getOutputType();
			case 17: return getExposeStatus();
			case 18: return getStreamerChunkSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setServiceName((String) value); break;
			// Values for primitive setters go through iMandatory before the cast and unboxing,
			// since a null unboxed there would throw NullPointerException; String and enum values
			// pass straight through.
			case 14: setDynamicServiceName((Boolean) iMandatory(property, value)); break;
			case 15: setInputType((InputType) value); break;
			case 16: setOutputType((OutputType) value); break;
			case 17: setExposeStatus((ExposeStatusType) value); break;
			case 18: setStreamerChunkSize((Integer) iMandatory(property, value)); break;
			// udtInterfaces cannot be replaced as a whole; callers change the list returned by
			// getUdtInterfaces.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasUdtInterfaces();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns fields directly, without iChanged and without the null-to-empty rule of
			// setServiceName, so a null service name can be stored here; null for ids 14 or 18
			// fails on unboxing.
			case 13: serviceName = (String) value; break;
			case 14: dynamicServiceName = (Boolean) value; break;
			case 15: inputType = (InputType) value; break;
			case 16: outputType = (OutputType) value; break;
			case 17: exposeStatus = (ExposeStatusType) value; break;
			case 18: streamerChunkSize = (Integer) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 12 to 18 of the full property list are read as this class's own properties,
		// matching the ids in createPackageContents; they fill the constants in
		// UnstructuredDataTx.Properties, which stay null until this runs.
		List<IProperty> ps = UdtIPackage.I_INSTANCE.getUnstructuredDataTxIClass().getAllProperties(true);
		UnstructuredDataTx.Properties.UDT_INTERFACES = ps.get(12);
		UnstructuredDataTx.Properties.SERVICE_NAME = ps.get(13);
		UnstructuredDataTx.Properties.DYNAMIC_SERVICE_NAME = ps.get(14);
		UnstructuredDataTx.Properties.INPUT_TYPE = ps.get(15);
		UnstructuredDataTx.Properties.OUTPUT_TYPE = ps.get(16);
		UnstructuredDataTx.Properties.EXPOSE_STATUS = ps.get(17);
		UnstructuredDataTx.Properties.STREAMER_CHUNK_SIZE = ps.get(18);
	}
}

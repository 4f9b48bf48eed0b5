/*
 * Holds the REST settings of a data source operation: HTTP method, endpoint URL, input and output
 * formats, two schemas, input and output hierarchy components, and a list of field metadata. Each
 * typed setter checks for an unresolved proxy, unwraps delegated objects, links or unlinks
 * contained values through iContain, stores the value and reports the change through iChanged. The
 * generic iGet, iSet, iHasItems and iInverseSet calls switch on property id, handle ids 6 to 14
 * here and pass every other id to DataSourceOperationImpl. initIProperties fills the
 * RestDSO.Properties constants from the same ids.
 */
package com.valmeto.metadata.resttx.restdso.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.resttx.restdso.RestDSO;
import com.valmeto.metadata.resttx.restdso.RestDataFormat;
import com.valmeto.metadata.resttx.restdso.RestFieldMetadata;
import com.valmeto.metadata.resttx.restdso.RestMethod;
import com.valmeto.metadata.resttx.restdso.RestdsoIPackage;
import java.util.List;

public class RestDSOImpl extends DataSourceOperationImpl implements RestDSO {
	private static final long serialVersionUID = 1L;

	protected RestMethod restMethod;
	/**
	 * Starts as the empty string, which matches the endpointUrl default in the package metadata.
	 */
	protected String endpointUrl = "";
	protected RestDataFormat inputDataformat;
	protected RestDataFormat outputDataformat;
	protected Schema anonymousInputSchema;
	protected Schema anonymousOutputSchema;
	protected RHComponent input;
	protected HComponent output;
	protected IMFAbstractList<RestFieldMetadata> restFieldMetadata;

	public RestDSOImpl() {
		iSetIClass(RestdsoIPackage.I_INSTANCE.getRestDSOIClass());
	}

	/**
	 * Builds a proxy object for the given identity; every accessor below calls iCheckProxy before
	 * it touches a field.
	 */
	public RestDSOImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves containment ownership when a single-valued property changes. It returns early for the
	 * same reference, so setting a value again neither detaches nor reattaches it. Outside
	 * aggregation, a new value that already has an aggregator is rejected with
	 * UnsupportedOperationException before anything changes. Otherwise the old value is detached
	 * and the new one is attached to this object under the property for id. Every call in this
	 * class passes aggregation false, so the container branch is the one used.
	 */
	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		if (oldValue == newValue) return;
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public RestMethod getRestMethod() {
		iCheckProxy();
		return restMethod;
	}

	public void setRestMethod(RestMethod value) {
		iCheckProxy();
		RestMethod oldValue = restMethod;
		restMethod = value;
		iChanged(6, oldValue, restMethod);
	}

	public String getEndpointUrl() {
		iCheckProxy();
		return endpointUrl;
	}

	public void setEndpointUrl(String value) {
		iCheckProxy();
		String oldValue = endpointUrl;
		// A null argument is stored as the empty string, and the change event then reports the
		// empty string as the new value.
		endpointUrl = value == null ? "" : value;
		iChanged(7, oldValue, endpointUrl);
	}

	public RestDataFormat getInputDataformat() {
		iCheckProxy();
		return inputDataformat;
	}

	public void setInputDataformat(RestDataFormat value) {
		iCheckProxy();
		RestDataFormat oldValue = inputDataformat;
		inputDataformat = value;
		iChanged(8, oldValue, inputDataformat);
	}

	public RestDataFormat getOutputDataformat() {
		iCheckProxy();
		return outputDataformat;
	}

	public void setOutputDataformat(RestDataFormat value) {
		iCheckProxy();
		RestDataFormat oldValue = outputDataformat;
		outputDataformat = value;
		iChanged(9, oldValue, outputDataformat);
	}

	public Schema getAnonymousInputSchema() {
		iCheckProxy();
		return anonymousInputSchema;
	}

	public void setAnonymousInputSchema(Schema value) {
		iCheckProxy();
		// A delegating wrapper is replaced by its delegatee, so the field and the change event
		// both hold the wrapped object itself.
		Schema newValue = value instanceof IDelegatedObject ? (Schema) ((IDelegatedObject) value).getDelegatee() : value;
		Schema oldValue = anonymousInputSchema;
		// Containment is moved before the field is assigned; if iContain throws, the field keeps
		// its old value and no change is reported.
		iContain(10, oldValue, newValue, false);
		anonymousInputSchema = newValue;
		iChanged(10, oldValue, newValue);
	}

	public Schema getAnonymousOutputSchema() {
		iCheckProxy();
		return anonymousOutputSchema;
	}

	public void setAnonymousOutputSchema(Schema value) {
		iCheckProxy();
		Schema newValue = value instanceof IDelegatedObject ? (Schema) ((IDelegatedObject) value).getDelegatee() : value;
		Schema oldValue = anonymousOutputSchema;
		iContain(11, oldValue, newValue, false);
		anonymousOutputSchema = newValue;
		iChanged(11, oldValue, newValue);
	}

	public RHComponent getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(RHComponent value) {
		iCheckProxy();
		RHComponent newValue = value instanceof IDelegatedObject ? (RHComponent) ((IDelegatedObject) value).getDelegatee() : value;
		RHComponent oldValue = input;
		iContain(12, oldValue, newValue, false);
		input = newValue;
		iChanged(12, oldValue, newValue);
	}

	public HComponent getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(HComponent value) {
		iCheckProxy();
		HComponent newValue = value instanceof IDelegatedObject ? (HComponent) ((IDelegatedObject) value).getDelegatee() : value;
		HComponent oldValue = output;
		iContain(13, oldValue, newValue, false);
		output = newValue;
		iChanged(13, oldValue, newValue);
	}

	public List<RestFieldMetadata> getRestFieldMetadata() {
		iCheckProxy();
		// The list is created on first access and bound to this object and property id 14; later
		// calls return the same list.
		if (restFieldMetadata == null) restFieldMetadata = IListCreator.createBaseList(this, iProp(14), null);
		return restFieldMetadata;
	}

	public boolean hasRestFieldMetadata() {
		iCheckProxy();
		// Reads the field without creating the list, so an untouched object reports false without
		// allocating a list.
		return restFieldMetadata != null && restFieldMetadata.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// A property not found in this object's class is rejected before the id switch, so an id
		// from another class can't select a case.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getRestMethod();
			case 7: return getEndpointUrl();
			case 8: return getInputDataformat();
			case 9: return getOutputDataformat();
			case 10: return getAnonymousInputSchema();
			case 11: return getAnonymousOutputSchema();
			case 12: return getInput();
			case 13: return getOutput();
			case 14: return getRestFieldMetadata();
			// Any other id goes to DataSourceOperationImpl; the encrypted flag is passed only to
			// that call.
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Each case goes through the typed setter, so proxy checks, null handling, containment
			// and change events all apply; a value of the wrong type fails with
			// ClassCastException.
			case 6: setRestMethod((RestMethod) value); break;
			case 7: setEndpointUrl((String) value); break;
			case 8: setInputDataformat((RestDataFormat) value); break;
			case 9: setOutputDataformat((RestDataFormat) value); break;
			case 10: setAnonymousInputSchema((Schema) value); break;
			case 11: setAnonymousOutputSchema((Schema) value); break;
			case 12: setInput((RHComponent) value); break;
			case 13: setOutput((HComponent) value); break;
			// The list can't be replaced as a whole; callers add or remove items on the list
			// returned by getRestFieldMetadata.
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 14: return hasRestFieldMetadata();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly and skips iCheckProxy, delegate unwrapping, iContain and iChanged; a
	 * null endpointUrl stays null here instead of becoming the empty string.
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: restMethod = (RestMethod) value; break;
			case 7: endpointUrl = (String) value; break;
			case 8: inputDataformat = (RestDataFormat) value; break;
			case 9: outputDataformat = (RestDataFormat) value; break;
			case 10: anonymousInputSchema = (Schema) value; break;
			case 11: anonymousOutputSchema = (Schema) value; break;
			case 12: input = (RHComponent) value; break;
			case 13: output = (HComponent) value; break;
			case 14: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// The indexes match the ids createIProperty gave these properties in RestdsoIPackageImpl;
		// for example, index 6 is restMethod and index 14 is restFieldMetadata.
		List<IProperty> ps = RestdsoIPackage.I_INSTANCE.getRestDSOIClass().getAllProperties(true);
		RestDSO.Properties.REST_METHOD = ps.get(6);
		RestDSO.Properties.ENDPOINT_URL = ps.get(7);
		RestDSO.Properties.INPUT_DATAFORMAT = ps.get(8);
		RestDSO.Properties.OUTPUT_DATAFORMAT = ps.get(9);
		RestDSO.Properties.ANONYMOUS_INPUT_SCHEMA = ps.get(10);
		RestDSO.Properties.ANONYMOUS_OUTPUT_SCHEMA = ps.get(11);
		RestDSO.Properties.INPUT = ps.get(12);
		RestDSO.Properties.OUTPUT = ps.get(13);
		RestDSO.Properties.REST_FIELD_METADATA = ps.get(14);
	}
}

/*
 * Implements the web-service data source operation. It holds an owned output and input component,
 * a lazily created list of push-into entries and a referenced WSDL binding operation. The output
 * and input setters pass through iContain, which moves containment from the old component to the
 * new one before the field changes. The binding operation is stored without touching its
 * container. Reflective access switches on property ids 6 to 9 and hands other ids to
 * DataSourceOperationImpl. The identity constructor marks the object as a proxy for the factory's
 * createProxy.
 */
package com.valmeto.metadata.webservices.datasourceoperation.impl;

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
import com.valmeto.metadata.webservices.datasourceoperation.DatasourceoperationIPackage;
import com.valmeto.metadata.webservices.datasourceoperation.WSCPushIntoMapEntry;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.wsdl.BindingOperation;
import java.util.List;

public class WebServiceDSOImpl extends DataSourceOperationImpl implements WebServiceDSO {
	private static final long serialVersionUID = 1L;

	protected HComponent output;
	protected RHComponent input;
	protected IMFAbstractList<WSCPushIntoMapEntry> pushIntoList;
	protected BindingOperation bindingOperation;

	public WebServiceDSOImpl() {
		iSetIClass(DatasourceoperationIPackage.I_INSTANCE.getWebServiceDSOIClass());
	}

	public WebServiceDSOImpl(IIdentity identity) {
		this();
		// this() sets the IClass before the proxy flag and identity are applied.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iContain(int id, Object oldValue, Object newValue, boolean aggregation) {
		// The same reference means there is nothing to move; without this, re-setting the current
		// component would detach it and then reattach it.
		if (oldValue == newValue) return;
		// A component already held by an aggregator cannot be moved into containment. The check
		// runs before any detach, so a rejected call leaves both the old and the new value
		// untouched.
		if (!aggregation && newValue != null && ((IObjectInternal) newValue).iGetAggregator() != null) throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
		if (oldValue != null) {
			// The old value is released first, so it no longer names this object as its container
			// or aggregator.
			if (aggregation) ((IObjectInternal) oldValue).iSetAggregator(null, null);
			else ((IObjectInternal) oldValue).iSetContainer(null, null);
		}
		if (newValue != null) {
			// iProp(id) ties the new value to the specific property, for example id 6 for output.
			if (aggregation) ((IObjectInternal) newValue).iSetAggregator(this, iProp(id));
			else ((IObjectInternal) newValue).iSetContainer(this, iProp(id));
		}
	}

	public HComponent getOutput() {
		iCheckProxy();
		return output;
	}

	public void setOutput(HComponent value) {
		iCheckProxy();
		HComponent newValue = value instanceof IDelegatedObject ? (HComponent) ((IDelegatedObject) value).getDelegatee() : value;
		HComponent oldValue = output;
		// Containment is updated before the field is assigned, so an exception from iContain
		// leaves output unchanged.
		iContain(6, oldValue, newValue, false);
		output = newValue;
		iChanged(6, oldValue, newValue);
	}

	public RHComponent getInput() {
		iCheckProxy();
		return input;
	}

	public void setInput(RHComponent value) {
		iCheckProxy();
		RHComponent newValue = value instanceof IDelegatedObject ? (RHComponent) ((IDelegatedObject) value).getDelegatee() : value;
		RHComponent oldValue = input;
		iContain(7, oldValue, newValue, false);
		input = newValue;
		iChanged(7, oldValue, newValue);
	}

	public List<WSCPushIntoMapEntry> getPushIntoList() {
		iCheckProxy();
		// Created on first access with this object as owner and property 8, so the field stays
		// null until the list is first read.
		if (pushIntoList == null) pushIntoList = IListCreator.createBaseList(this, iProp(8), null);
		return pushIntoList;
	}

	public boolean hasPushIntoList() {
		iCheckProxy();
		// Does not create the list, so on a fresh object it returns false without allocating
		// anything.
		return pushIntoList != null && pushIntoList.size() > 0;
	}

	public BindingOperation getBindingOperation() {
		iCheckProxy();
		return bindingOperation;
	}

	public void setBindingOperation(BindingOperation value) {
		iCheckProxy();
		BindingOperation newValue = value instanceof IDelegatedObject ? (BindingOperation) ((IDelegatedObject) value).getDelegatee() : value;
		BindingOperation oldValue = bindingOperation;
		// Stored as a plain reference with no iContain call, so the binding operation keeps
		// whatever container it already had.
		bindingOperation = newValue;
		iChanged(9, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getOutput();
			case 7: return getInput();
			case 8: return getPushIntoList();
			case 9: return getBindingOperation();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: setOutput((HComponent) value); break;
			case 7: setInput((RHComponent) value); break;
			case 9: setBindingOperation((BindingOperation) value); break;
			// The collection is edited through the list from getPushIntoList, never replaced, so
			// setting it reflectively is refused.
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 8: return hasPushIntoList();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no containment update or change event, unlike
			// setOutput.
			case 6: output = (HComponent) value; break;
			case 7: input = (RHComponent) value; break;
			case 9: bindingOperation = (BindingOperation) value; break;
			case 8: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DatasourceoperationIPackage.I_INSTANCE.getWebServiceDSOIClass().getAllProperties(true);
		// Positions 6 to 9 in getAllProperties(true) match the ids given to createIProperty for
		// this class.
		WebServiceDSO.Properties.OUTPUT = ps.get(6);
		WebServiceDSO.Properties.INPUT = ps.get(7);
		WebServiceDSO.Properties.PUSH_INTO_LIST = ps.get(8);
		WebServiceDSO.Properties.BINDING_OPERATION = ps.get(9);
	}
}

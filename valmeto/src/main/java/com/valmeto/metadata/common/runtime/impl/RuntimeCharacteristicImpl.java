/*
 * Implements RuntimeCharacteristic, a characteristic that holds the selected execution environment
 * name, an optional Parameter that stands in for that name, and two lazily created lists of
 * environments and transaction handler configs. Property ids 0 to 3 are handled here, and the
 * generic accessors pass every other id to CharacteristicImpl. Setters report changes through the
 * local iChanged, which looks up the IProperty by its position in the class's full property list,
 * so the ids must keep matching the order fixed in RuntimeIPackageImpl.
 */
package com.valmeto.metadata.common.runtime.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.mapping.impl.CharacteristicImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.runtime.ExecutionEnvironment;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeIPackage;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import java.util.List;
import java.util.Objects;

public class RuntimeCharacteristicImpl extends CharacteristicImpl implements RuntimeCharacteristic {
	private static final long serialVersionUID = 1L;

	protected String selectedExecutionEnvironmentName = "";
	/**
	 * Parameter that may replace the plain name. The package links property 1 to property 0, and
	 * the setter records the value as a substitute for property 1.
	 */
	protected Parameter selectedExecutionEnvironmentName$;
	protected IMFAbstractList<ExecutionEnvironment> environments;
	protected IMFAbstractList<TxHandlerConfig> handlers;

	public RuntimeCharacteristicImpl() {
		iSetIClass(RuntimeIPackage.I_INSTANCE.getRuntimeCharacteristicIClass());
	}

	/**
	 * Resolves an id to its IProperty by position in the full property list, so id 2 gives the
	 * third entry, the environments list.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	/**
	 * Sends a change event only while the runtime listener is active and the values differ by
	 * Objects.equals. For example, setting the name from "" to null stores "" and sends nothing.
	 */
	protected void iChanged(int id, Object oldValue, Object newValue) {
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getSelectedExecutionEnvironmentName() {
		iCheckProxy();
		return selectedExecutionEnvironmentName;
	}

	public void setSelectedExecutionEnvironmentName(String value) {
		iCheckProxy();
		String oldValue = selectedExecutionEnvironmentName;
		selectedExecutionEnvironmentName = value == null ? "" : value;
		iChanged(0, oldValue, selectedExecutionEnvironmentName);
	}

	public Parameter getSelectedExecutionEnvironmentName$() {
		iCheckProxy();
		return selectedExecutionEnvironmentName$;
	}

	public void setSelectedExecutionEnvironmentName$(Parameter value) {
		iCheckProxy();
		// A delegated wrapper is unwrapped so the field holds the delegatee itself.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = selectedExecutionEnvironmentName$;
		selectedExecutionEnvironmentName$ = newValue;
		// A null value removes the substitute entry for property 1 and any other value registers
		// it, which keeps that entry in step with the field.
		if (newValue == null) iRemoveSubstituteProperty(iProp(1));
		else iPutSubstituteProperty(iProp(1), newValue);
		iChanged(1, oldValue, newValue);
	}

	public List<ExecutionEnvironment> getEnvironments() {
		iCheckProxy();
		// The list is made on first access and bound to this object and property 2.
		if (environments == null) environments = IListCreator.createBaseList(this, iProp(2), null);
		return environments;
	}

	public boolean hasEnvironments() {
		iCheckProxy();
		// Returns false without creating the list when it was never requested.
		return environments != null && environments.size() > 0;
	}

	public List<TxHandlerConfig> getHandlers() {
		iCheckProxy();
		if (handlers == null) handlers = IListCreator.createBaseList(this, iProp(3), null);
		return handlers;
	}

	public boolean hasHandlers() {
		iCheckProxy();
		return handlers != null && handlers.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getSelectedExecutionEnvironmentName();
			case 1: return getSelectedExecutionEnvironmentName$();
			case 2: return getEnvironments();
			case 3: return getHandlers();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setSelectedExecutionEnvironmentName((String) value); break;
			case 1: setSelectedExecutionEnvironmentName$((Parameter) value); break;
			// Collection properties can't be replaced whole, so callers change them through the
			// lists returned by getEnvironments or getHandlers.
			case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasEnvironments();
			case 3: return hasHandlers();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns fields directly and skips null handling, unwrapping, substitute bookkeeping
			// and change events.
			case 0: selectedExecutionEnvironmentName = (String) value; break;
			case 1: selectedExecutionEnvironmentName$ = (Parameter) value; break;
			case 2: case 3: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills the Properties holder with the four properties at positions 0 to 3, matching ids 0 to
	 * 3 above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = RuntimeIPackage.I_INSTANCE.getRuntimeCharacteristicIClass().getAllProperties(true);
		RuntimeCharacteristic.Properties.SELECTED_EXECUTION_ENVIRONMENT_NAME = ps.get(0);
		RuntimeCharacteristic.Properties.SELECTED_EXECUTION_ENVIRONMENT_NAME$ = ps.get(1);
		RuntimeCharacteristic.Properties.ENVIRONMENTS = ps.get(2);
		RuntimeCharacteristic.Properties.HANDLERS = ps.get(3);
	}
}

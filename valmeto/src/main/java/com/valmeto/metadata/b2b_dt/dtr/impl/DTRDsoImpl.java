/*
 * Holds the state of a data transformation service operation. It has four lazily created string
 * lists (ids 6, 11, 12, 13), the startup component name and kind (7, 8), the input and output
 * locations (9, 10) and a contained R2H component (14). Each setter checks the proxy state,
 * assigns, and reports the change through iChanged with its id; setR2h also moves containment with
 * iContain before assigning. The reflective methods use the same ids and refuse to replace any
 * list as a whole. initIProperties binds the Properties statics to indexes 6 to 14.
 */
package com.valmeto.metadata.b2b_dt.dtr.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.b2b_dt.dtr.DTDataLocation;
import com.valmeto.metadata.b2b_dt.dtr.DTRDso;
import com.valmeto.metadata.b2b_dt.dtr.DtrIPackage;
import com.valmeto.metadata.b2b_dt.dtr.StartupComponentKind;
import com.valmeto.metadata.common.datasourceoperation.impl.DataSourceOperationImpl;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import java.util.List;

public class DTRDsoImpl extends DataSourceOperationImpl implements DTRDso {
	private static final long serialVersionUID = 1L;

	protected IMFAbstractList<String> tgpFiles;
	/**
	 * Defaults to empty. The setter stores null as "", while iInverseSet stores the value as
	 * given.
	 */
	protected String startupComponent = "";
	/**
	 * A new object starts as a parser, with input and output in buffers.
	 */
	protected StartupComponentKind startupComponentKind = StartupComponentKind.parser;
	protected DTDataLocation inputLocation = DTDataLocation.buffer;
	protected DTDataLocation outputLocation = DTDataLocation.buffer;
	protected IMFAbstractList<String> additionalInputs;
	protected IMFAbstractList<String> additionalOutputs;
	protected IMFAbstractList<String> serviceParameters;
	protected RHComponent r2h;

	public DTRDsoImpl() {
		iSetIClass(DtrIPackage.I_INSTANCE.getDTRDsoIClass());
	}

	public DTRDsoImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Moves ownership of a single-valued reference and does nothing when old and new are the same
	 * object. For containment (aggregation false), it refuses a new value that already has an
	 * aggregator. That check comes before any change, so a refusal leaves the old value attached.
	 * Otherwise it detaches the old value and attaches the new one to this object under the
	 * property id. For example, setR2h(b) while r2h is a clears a's container and sets b's
	 * container to this object and property 14.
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

	public List<String> getTgpFiles() {
		iCheckProxy();
		// Created on first read and bound to this owner and property 6, so later calls return the
		// same list; the other three lists follow the same pattern.
		if (tgpFiles == null) tgpFiles = IListCreator.createBaseList(this, iProp(6), null);
		return tgpFiles;
	}

	public boolean hasTgpFiles() {
		iCheckProxy();
		// Answers false for a list that was never created, without creating it.
		return tgpFiles != null && tgpFiles.size() > 0;
	}

	public String getStartupComponent() {
		iCheckProxy();
		return startupComponent;
	}

	public void setStartupComponent(String value) {
		iCheckProxy();
		String oldValue = startupComponent;
		// Mapping null to "" keeps the name non-null, and iChanged receives the stored value, so
		// the event shows "" rather than null.
		startupComponent = value == null ? "" : value;
		iChanged(7, oldValue, startupComponent);
	}

	public StartupComponentKind getStartupComponentKind() {
		iCheckProxy();
		return startupComponentKind;
	}

	public void setStartupComponentKind(StartupComponentKind value) {
		iCheckProxy();
		StartupComponentKind oldValue = startupComponentKind;
		// Unlike the name, a null kind is stored as given.
		startupComponentKind = value;
		iChanged(8, oldValue, startupComponentKind);
	}

	public DTDataLocation getInputLocation() {
		iCheckProxy();
		return inputLocation;
	}

	public void setInputLocation(DTDataLocation value) {
		iCheckProxy();
		DTDataLocation oldValue = inputLocation;
		inputLocation = value;
		iChanged(9, oldValue, inputLocation);
	}

	public DTDataLocation getOutputLocation() {
		iCheckProxy();
		return outputLocation;
	}

	public void setOutputLocation(DTDataLocation value) {
		iCheckProxy();
		DTDataLocation oldValue = outputLocation;
		outputLocation = value;
		iChanged(10, oldValue, outputLocation);
	}

	public List<String> getAdditionalInputs() {
		iCheckProxy();
		if (additionalInputs == null) additionalInputs = IListCreator.createBaseList(this, iProp(11), null);
		return additionalInputs;
	}

	public boolean hasAdditionalInputs() {
		iCheckProxy();
		return additionalInputs != null && additionalInputs.size() > 0;
	}

	public List<String> getAdditionalOutputs() {
		iCheckProxy();
		if (additionalOutputs == null) additionalOutputs = IListCreator.createBaseList(this, iProp(12), null);
		return additionalOutputs;
	}

	public boolean hasAdditionalOutputs() {
		iCheckProxy();
		return additionalOutputs != null && additionalOutputs.size() > 0;
	}

	public List<String> getServiceParameters() {
		iCheckProxy();
		if (serviceParameters == null) serviceParameters = IListCreator.createBaseList(this, iProp(13), null);
		return serviceParameters;
	}

	public boolean hasServiceParameters() {
		iCheckProxy();
		return serviceParameters != null && serviceParameters.size() > 0;
	}

	public RHComponent getR2h() {
		iCheckProxy();
		return r2h;
	}

	public void setR2h(RHComponent value) {
		iCheckProxy();
		// A delegating wrapper is unwrapped, so the delegatee is what becomes contained and
		// stored.
		RHComponent newValue = value instanceof IDelegatedObject ? (RHComponent) ((IDelegatedObject) value).getDelegatee() : value;
		RHComponent oldValue = r2h;
		// Containment is updated before the field, so if iContain throws, r2h keeps its old value
		// and the old component keeps its container.
		iContain(14, oldValue, newValue, false);
		r2h = newValue;
		iChanged(14, oldValue, newValue);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// The cases match the indexes read in initIProperties; reordering the property list means
		// changing both.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return getTgpFiles();
			case 7: return getStartupComponent();
			case 8: return getStartupComponentKind();
			case 9: return getInputLocation();
			case 10: return getOutputLocation();
			case 11: return getAdditionalInputs();
			case 12: return getAdditionalOutputs();
			case 13: return getServiceParameters();
			case 14: return getR2h();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Each cast runs before its setter, so a value of the wrong type throws
			// ClassCastException before any state changes.
			case 7: setStartupComponent((String) value); break;
			case 8: setStartupComponentKind((StartupComponentKind) value); break;
			case 9: setInputLocation((DTDataLocation) value); break;
			case 10: setOutputLocation((DTDataLocation) value); break;
			case 14: setR2h((RHComponent) value); break;
			// The lists can be changed only through the lists their getters return, never replaced
			// as a whole.
			case 6: case 11: case 12: case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 6: return hasTgpFiles();
			case 11: return hasAdditionalInputs();
			case 12: return hasAdditionalOutputs();
			case 13: return hasServiceParameters();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// Writes the fields directly, with no proxy check, null mapping, containment update or
		// change event.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 7: startupComponent = (String) value; break;
			case 8: startupComponentKind = (StartupComponentKind) value; break;
			case 9: inputLocation = (DTDataLocation) value; break;
			case 10: outputLocation = (DTDataLocation) value; break;
			case 14: r2h = (RHComponent) value; break;
			case 6: case 11: case 12: case 13: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Relies on the package instance having built the DTRDso class; it runs from the static block
	 * of DTRDso.Properties.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DtrIPackage.I_INSTANCE.getDTRDsoIClass().getAllProperties(true);
		DTRDso.Properties.TGP_FILES = ps.get(6);
		DTRDso.Properties.STARTUP_COMPONENT = ps.get(7);
		DTRDso.Properties.STARTUP_COMPONENT_KIND = ps.get(8);
		DTRDso.Properties.INPUT_LOCATION = ps.get(9);
		DTRDso.Properties.OUTPUT_LOCATION = ps.get(10);
		DTRDso.Properties.ADDITIONAL_INPUTS = ps.get(11);
		DTRDso.Properties.ADDITIONAL_OUTPUTS = ps.get(12);
		DTRDso.Properties.SERVICE_PARAMETERS = ps.get(13);
		DTRDso.Properties.R2H = ps.get(14);
	}
}

/*
 * Base implementation for transformations, built on DataHandlerImpl. It stores imported libraries,
 * user-defined parameters and UDF dependencies in lists created on first use. It also stores the
 * tracing level, a contained configuration object, three flags and the object identity. Each
 * setter checks the proxy state and reports the change through iChanged with the property id. The
 * reflective iGet, iSet, iHasItems and iInverseSet methods dispatch ids 3 to 11 and pass other ids
 * to DataHandlerImpl. iContain keeps the containment links for the configuration.
 */
package com.valmeto.metadata.common.transformation.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TracingLevelKind;
import com.valmeto.metadata.common.transformation.TransformationConfiguration;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationIPackage;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.udf.UDFRefCountDependency;
import java.util.List;

public abstract class AbstractTransformationImpl extends DataHandlerImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * These three lists stay null until their getter first runs, so the has methods can report
	 * false without allocating a list.
	 */
	protected IMFAbstractList<TypeLibrary> importedLibraries;
	protected IMFAbstractList<UserDefinedParameter> userDefinedParameters;
	protected IMFAbstractList<UDFRefCountDependency> udfDependencies;
	protected TracingLevelKind tracing = TracingLevelKind.normal;
	protected TransformationConfiguration transformationConfiguration;
	protected boolean active = false;
	protected boolean aggregateFnTypeUsable = false;
	protected boolean variableFnTypeUsable = false;
	/**
	 * The identity of this object. The proxy constructor of HttpTxImpl sets this field directly.
	 */
	protected IIdentity iIdentity;

	/**
	 * Keeps the owner links of a single-valued reference in step, and aggregation selects
	 * aggregator links instead of container links. Identical old and new values do nothing. For
	 * containment, a new value that already has an aggregator is refused with
	 * UnsupportedOperationException before any link changes. Otherwise the old value is detached
	 * first, then the new one is attached to this object under property iProp(id).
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

	/**
	 * Guards mandatory properties. Null is refused, so callers can safely unbox the returned
	 * value.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public List<TypeLibrary> getImportedLibraries() {
		iCheckProxy();
		// Created on first access, with this object as owner and iProp(4) as the owning property.
		if (importedLibraries == null) importedLibraries = IListCreator.createBaseList(this, iProp(4), null);
		return importedLibraries;
	}

	public boolean hasImportedLibraries() {
		iCheckProxy();
		// Does not create the list, so an object whose list was never requested reports false.
		return importedLibraries != null && importedLibraries.size() > 0;
	}

	public List<UserDefinedParameter> getUserDefinedParameters() {
		iCheckProxy();
		if (userDefinedParameters == null) userDefinedParameters = IListCreator.createBaseList(this, iProp(5), null);
		return userDefinedParameters;
	}

	public boolean hasUserDefinedParameters() {
		iCheckProxy();
		return userDefinedParameters != null && userDefinedParameters.size() > 0;
	}

	public List<UDFRefCountDependency> getUdfDependencies() {
		iCheckProxy();
		if (udfDependencies == null) udfDependencies = IListCreator.createBaseList(this, iProp(6), null);
		return udfDependencies;
	}

	public boolean hasUdfDependencies() {
		iCheckProxy();
		return udfDependencies != null && udfDependencies.size() > 0;
	}

	public TracingLevelKind getTracing() {
		iCheckProxy();
		return tracing;
	}

	public void setTracing(TracingLevelKind value) {
		iCheckProxy();
		TracingLevelKind oldValue = tracing;
		tracing = value;
		iChanged(7, oldValue, tracing);
	}

	public TransformationConfiguration getTransformationConfiguration() {
		iCheckProxy();
		return transformationConfiguration;
	}

	public void setTransformationConfiguration(TransformationConfiguration value) {
		iCheckProxy();
		// An IDelegatedObject is unwrapped to its delegatee, so the underlying object is the one
		// stored and given the container link.
		TransformationConfiguration newValue = value instanceof IDelegatedObject ? (TransformationConfiguration) ((IDelegatedObject) value).getDelegatee() : value;
		TransformationConfiguration oldValue = transformationConfiguration;
		// iContain runs before the field changes, so if it throws, the old configuration stays in
		// place and no change is reported. Example: replacing A with B clears A's container and
		// sets B's container to this object under property 8.
		iContain(8, oldValue, newValue, false);
		transformationConfiguration = newValue;
		iChanged(8, oldValue, newValue);
	}

	public boolean isActive() {
		iCheckProxy();
		return active;
	}

	public void setActive(boolean value) {
		iCheckProxy();
		boolean oldValue = active;
		active = value;
		iChanged(9, oldValue, active);
	}

	public boolean isAggregateFnTypeUsable() {
		iCheckProxy();
		return aggregateFnTypeUsable;
	}

	public void setAggregateFnTypeUsable(boolean value) {
		iCheckProxy();
		boolean oldValue = aggregateFnTypeUsable;
		aggregateFnTypeUsable = value;
		iChanged(10, oldValue, aggregateFnTypeUsable);
	}

	public boolean isVariableFnTypeUsable() {
		iCheckProxy();
		return variableFnTypeUsable;
	}

	public void setVariableFnTypeUsable(boolean value) {
		iCheckProxy();
		boolean oldValue = variableFnTypeUsable;
		variableFnTypeUsable = value;
		iChanged(11, oldValue, variableFnTypeUsable);
	}

	public List<TransformationDataInterface> getTxInterfaces() {
		// Builds a new list on each call, typed as TransformationDataInterface, over
		// getDataInterfaces(). Subclasses retype the same list again, as HttpTxImpl does for
		// httpInterfaces.
		return IListCreator.<DataInterface, TransformationDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasTxInterfaces() {
		return hasDataInterfaces();
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Changing the identity runs performChecksBeforeSet after the proxy check, while
	 * iResetIdentity below clears the identity without those checks.
	 */
	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// The class check comes first, so a property of another class fails here even if its id
		// matches a case below.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Ids 3 to 11 match the indices read in initIProperties, and ids not listed go to
			// DataHandlerImpl.
			case 3: return getTxInterfaces();
			case 4: return getImportedLibraries();
			case 5: return getUserDefinedParameters();
			case 6: return getUdfDependencies();
			case 7: return getTracing();
			case 8: return getTransformationConfiguration();
			case 9: return isActive();
			case 10: return isAggregateFnTypeUsable();
			case 11: return isVariableFnTypeUsable();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// tracing is stored as given. The three boolean flags are mandatory, so they pass
			// through iMandatory before unboxing.
			case 7: setTracing((TracingLevelKind) value); break;
			case 8: setTransformationConfiguration((TransformationConfiguration) value); break;
			case 9: setActive((Boolean) iMandatory(property, value)); break;
			case 10: setAggregateFnTypeUsable((Boolean) iMandatory(property, value)); break;
			case 11: setVariableFnTypeUsable((Boolean) iMandatory(property, value)); break;
			// Collection properties cannot be replaced, so a request to set one throws.
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The has methods for ids 4 to 6 do not create their lists.
			case 3: return hasTxInterfaces();
			case 4: return hasImportedLibraries();
			case 5: return hasUserDefinedParameters();
			case 6: return hasUdfDependencies();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse sets write the fields directly, with no proxy check and no change
			// notification. For the configuration they also skip the iContain container links.
			case 7: tracing = (TracingLevelKind) value; break;
			case 8: transformationConfiguration = (TransformationConfiguration) value; break;
			case 9: active = (Boolean) value; break;
			case 10: aggregateFnTypeUsable = (Boolean) value; break;
			case 11: variableFnTypeUsable = (Boolean) value; break;
			case 3: case 4: case 5: case 6: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Takes entries 3 to 11 from the getAllProperties(true) list of the AbstractTransformation
	 * class. These indices must match the ids in the switches above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = TransformationIPackage.I_INSTANCE.getAbstractTransformationIClass().getAllProperties(true);
		AbstractTransformation.Properties.TX_INTERFACES = ps.get(3);
		AbstractTransformation.Properties.IMPORTED_LIBRARIES = ps.get(4);
		AbstractTransformation.Properties.USER_DEFINED_PARAMETERS = ps.get(5);
		AbstractTransformation.Properties.UDF_DEPENDENCIES = ps.get(6);
		AbstractTransformation.Properties.TRACING = ps.get(7);
		AbstractTransformation.Properties.TRANSFORMATION_CONFIGURATION = ps.get(8);
		AbstractTransformation.Properties.ACTIVE = ps.get(9);
		AbstractTransformation.Properties.AGGREGATE_FN_TYPE_USABLE = ps.get(10);
		AbstractTransformation.Properties.VARIABLE_FN_TYPE_USABLE = ps.get(11);
	}
}

/*
 * Model object for the RecordFunctionResult metaclass that pairs a FunctionDefinitionView with a
 * list of RecordFunctionResultSummary rows and an IIdentity. The view goes through a
 * proxy-checked, change-reporting setter, while the rows live in a list created on demand and
 * edited in place. Generic access through iGet, iSet, iHasItems and iInverseSet maps property id 0
 * to the view and 1 to the rows, the same positions that initIProperties copies into the static
 * Properties constants.
 */
package com.valmeto.profiling.services.model.persist.result.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.persist.result.RecordFunctionResult;
import com.valmeto.profiling.services.model.persist.result.ResultIPackage;
import com.valmeto.profiling.services.model.persist.result.summary.RecordFunctionResultSummary;
import com.valmeto.profiling.services.model.persist.resultview.functionview.FunctionDefinitionView;
import java.util.List;
import java.util.Objects;

public class RecordFunctionResultImpl extends IObjectImpl implements RecordFunctionResult {
	private static final long serialVersionUID = 1L;

	protected FunctionDefinitionView functionDefinitionView;
	/**
	 * Null until first requested, so an object whose rows are never read holds no list.
	 */
	protected IMFAbstractList<RecordFunctionResultSummary> resultRows;
	protected IIdentity iIdentity;

	public RecordFunctionResultImpl() {
		iSetIClass(ResultIPackage.I_INSTANCE.getRecordFunctionResultIClass());
	}

	/**
	 * Builds an identity-only placeholder; with the proxy flag on, guarded accessors throw unless
	 * the proxy resolves.
	 */
	public RecordFunctionResultImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	protected void iCheckProxy() {
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// An event is raised only with an active listener and values that differ by equals, e.g.
		// replacing a view with an equal one stays silent.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public FunctionDefinitionView getFunctionDefinitionView() {
		iCheckProxy();
		return functionDefinitionView;
	}

	public void setFunctionDefinitionView(FunctionDefinitionView value) {
		iCheckProxy();
		// When handed a delegated wrapper, the underlying object is stored and reported instead.
		FunctionDefinitionView newValue = value instanceof IDelegatedObject ? (FunctionDefinitionView) ((IDelegatedObject) value).getDelegatee() : value;
		FunctionDefinitionView oldValue = functionDefinitionView;
		functionDefinitionView = newValue;
		iChanged(0, oldValue, newValue);
	}

	public List<RecordFunctionResultSummary> getResultRows() {
		iCheckProxy();
		// The list is bound to this owner and property 1 when created and is reused afterwards, so
		// every call returns the same instance.
		if (resultRows == null) resultRows = IListCreator.createBaseList(this, iProp(1), null);
		return resultRows;
	}

	public boolean hasResultRows() {
		iCheckProxy();
		// Reads the field directly, so asking about an untouched object returns false without
		// creating a list.
		return resultRows != null && resultRows.size() > 0;
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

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
		// Guards against properties of another metaclass; unknown ids go to the base class.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getFunctionDefinitionView();
			case 1: return getResultRows();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setFunctionDefinitionView((FunctionDefinitionView) value); break;
			// Replacing the whole collection is refused; add to or remove from the list returned
			// by getResultRows instead.
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Only the rows collection is answered here; other properties defer to the base class.
			case 1: return hasResultRows();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A direct field write with no proxy check, unwrapping or change event.
			case 0: functionDefinitionView = (FunctionDefinitionView) value; break;
			case 1: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Indexes 0 and 1 here must stay in step with the switch ids and the iProp calls in this
		// class.
		List<IProperty> ps = ResultIPackage.I_INSTANCE.getRecordFunctionResultIClass().getAllProperties(true);
		RecordFunctionResult.Properties.FUNCTION_DEFINITION_VIEW = ps.get(0);
		RecordFunctionResult.Properties.RESULT_ROWS = ps.get(1);
	}
}

/*
 * Implements a namespace element that owns a lazily created list of PredefinedVariable objects.
 * The list can be reached through typed accessors or through the reflective iGet, iSet, iHasItems
 * and iInverseSet methods, which dispatch on property id. Property id 2 is the variables
 * collection, and every other id is passed on to NamedElementImpl. The identity constructor builds
 * a proxy, and the typed accessors call iCheckProxy before they touch fields. initIProperties
 * fills VariableNamespace.Properties.VARIABLES from index 2 of the class's property list, which
 * matches the id used in the switches.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.VariableNamespace;
import java.util.List;

public class VariableNamespaceImpl extends NamedElementImpl implements VariableNamespace {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getVariables is first called, so hasVariables can answer false without
	 * creating the list.
	 */
	protected IMFAbstractList<PredefinedVariable> variables;
	protected IIdentity iIdentity;

	public VariableNamespaceImpl() {
		iSetIClass(VariableIPackage.I_INSTANCE.getVariableNamespaceIClass());
	}

	/**
	 * Proxy constructor: marks the object as a proxy and records the identity that stands in for
	 * its contents.
	 */
	public VariableNamespaceImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<PredefinedVariable> getVariables() {
		iCheckProxy();
		// The list is bound to iProp(2), the same id that the reflective switches use for this
		// collection.
		if (variables == null) variables = IListCreator.createBaseList(this, iProp(2), null);
		return variables;
	}

	public boolean hasVariables() {
		iCheckProxy();
		return variables != null && variables.size() > 0;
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
		// Rejects properties not declared on this class before the id switch, so a property from
		// another class is never dispatched by its id here.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getVariables();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection is changed through the list that getVariables returns and is never
			// replaced whole, so setting id 2 throws.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasVariables();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Index 2 must stay in step with the case 2 branches and with iProp(2) in getVariables.
	 */
	public static void initIProperties() {
		List<IProperty> ps = VariableIPackage.I_INSTANCE.getVariableNamespaceIClass().getAllProperties(true);
		VariableNamespace.Properties.VARIABLES = ps.get(2);
	}
}

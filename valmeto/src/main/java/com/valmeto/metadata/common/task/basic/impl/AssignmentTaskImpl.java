/*
 * Implements the assignment task model object, adding a list of assignment expressions to the
 * inherited task state. The list is created on first read through getExpressions. Callers change
 * it only through that list, since iSet and iInverseSet reject the collection property. Property
 * id 2 is the shared number for the switch cases, the iProp lookup and initIProperties; other ids
 * go to AbstractTaskImpl.
 */
package com.valmeto.metadata.common.task.basic.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.basic.AssignmentExpression;
import com.valmeto.metadata.common.task.basic.AssignmentTask;
import com.valmeto.metadata.common.task.basic.BasicIPackage;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;
import java.util.List;

public class AssignmentTaskImpl extends AbstractTaskImpl implements AssignmentTask {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getExpressions is first called.
	 */
	protected IMFAbstractList<AssignmentExpression> expressions;

	public AssignmentTaskImpl() {
		iSetIClass(BasicIPackage.I_INSTANCE.getAssignmentTaskIClass());
	}

	/**
	 * Builds an unresolved proxy: this() binds the class first, then the proxy flag and identity
	 * are set, so later accessors go through iCheckProxy.
	 */
	public AssignmentTaskImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<AssignmentExpression> getExpressions() {
		iCheckProxy();
		// Creates the runtime list for this owner and the property at position 2 on first access.
		if (expressions == null) expressions = IListCreator.createBaseList(this, iProp(2), null);
		return expressions;
	}

	public boolean hasExpressions() {
		iCheckProxy();
		// Does not create the list, so a task whose list was never read reports false without
		// allocating one.
		return expressions != null && expressions.size() > 0;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getExpressions();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// The collection cannot be replaced as a whole; edit the list returned by
			// getExpressions instead.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Answers through hasExpressions, so calling iHasItems also leaves an unread list
			// uncreated.
			case 2: return hasExpressions();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Rejects the collection here too, just as iSet does.
			case 2: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = BasicIPackage.I_INSTANCE.getAssignmentTaskIClass().getAllProperties(true);
		// Position 2 must match the case labels and iProp(2) above.
		AssignmentTask.Properties.EXPRESSIONS = ps.get(2);
	}
}

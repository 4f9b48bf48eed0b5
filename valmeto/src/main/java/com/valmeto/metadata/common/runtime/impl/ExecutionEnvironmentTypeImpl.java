/*
 * Implements the ExecutionEnvironmentType model class, which adds one string property,
 * executionEnvironmentClassName, and an identity to the inherited named element. Typed getters and
 * setters hold the values. The generic iGet, iSet and iInverseSet route a property to them by its
 * numeric id and pass any other id up to NamedElementImpl. An instance is either a normal object
 * or, through the identity constructor, a proxy that carries only its identity.
 */
package com.valmeto.metadata.common.runtime.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.runtime.ExecutionEnvironmentType;
import com.valmeto.metadata.common.runtime.RuntimeIPackage;
import java.util.List;

public class ExecutionEnvironmentTypeImpl extends NamedElementImpl implements ExecutionEnvironmentType {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty string, and the setter turns null into an empty string, so values written
	 * through it are never null.
	 */
	protected String executionEnvironmentClassName = "";
	protected IIdentity iIdentity;

	public ExecutionEnvironmentTypeImpl() {
		iSetIClass(RuntimeIPackage.I_INSTANCE.getExecutionEnvironmentTypeIClass());
	}

	/**
	 * Builds a proxy: the no-argument constructor sets the class first, then the object is marked
	 * as a proxy and given its identity.
	 */
	public ExecutionEnvironmentTypeImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getExecutionEnvironmentClassName() {
		iCheckProxy();
		return executionEnvironmentClassName;
	}

	public void setExecutionEnvironmentClassName(String value) {
		iCheckProxy();
		String oldValue = executionEnvironmentClassName;
		executionEnvironmentClassName = value == null ? "" : value;
		// Reports the change under property id 2, the id this property is given in the runtime
		// package.
		iChanged(2, oldValue, executionEnvironmentClassName);
	}

	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	/**
	 * Runs both iCheckProxy and performChecksBeforeSet before replacing the identity, while
	 * iResetIdentity below runs only the first.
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getExecutionEnvironmentClassName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setExecutionEnvironmentClassName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, with no null-to-empty conversion and no change
			// notification, unlike the setter.
			case 2: executionEnvironmentClassName = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Position 2 of the full property list matches the id 2 the package gives this property, and
	 * that entry is cached in the interface's Properties holder.
	 */
	public static void initIProperties() {
		List<IProperty> ps = RuntimeIPackage.I_INSTANCE.getExecutionEnvironmentTypeIClass().getAllProperties(true);
		ExecutionEnvironmentType.Properties.EXECUTION_ENVIRONMENT_CLASS_NAME = ps.get(2);
	}
}

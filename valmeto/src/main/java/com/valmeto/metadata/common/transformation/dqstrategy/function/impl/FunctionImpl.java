/*
 * Holds the state of a Function: a description string and an identity that marks proxy instances.
 * The reflective accessors reject properties the class lacks, handle id 2 as description, and pass
 * every other id to NamedElementImpl. iSet goes through setDescription and so reports a change,
 * while iInverseSet writes the field directly.
 */
package com.valmeto.metadata.common.transformation.dqstrategy.function.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.transformation.dqstrategy.function.Function;
import com.valmeto.metadata.common.transformation.dqstrategy.function.FunctionIPackage;
import java.util.List;

public class FunctionImpl extends NamedElementImpl implements Function {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, and setDescription stores null as the empty string; only iInverseSet can put a
	 * raw value here.
	 */
	protected String description = "";
	protected IIdentity iIdentity;

	public FunctionImpl() {
		iSetIClass(FunctionIPackage.I_INSTANCE.getFunctionIClass());
	}

	/**
	 * Proxy constructor: sets the IClass through the no-argument constructor, then marks the
	 * object as a proxy holding only its identity.
	 */
	public FunctionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getDescription() {
		iCheckProxy();
		return description;
	}

	public void setDescription(String value) {
		iCheckProxy();
		String oldValue = description;
		// Example: setDescription(null) stores "", and iChanged then receives the old text and ""
		// for property id 2.
		description = value == null ? "" : value;
		iChanged(2, oldValue, description);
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
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getDescription();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setDescription((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field without the proxy check, null mapping or change call that
			// setDescription performs.
			case 2: description = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = FunctionIPackage.I_INSTANCE.getFunctionIClass().getAllProperties(true);
		// Index 2 of the full property list is taken as description, the property created with id
		// 2 in FunctionIPackageImpl.
		Function.Properties.DESCRIPTION = ps.get(2);
	}
}

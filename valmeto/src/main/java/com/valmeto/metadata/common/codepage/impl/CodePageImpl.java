/*
 * Backs a code page model object: a named element with one integer id. Reads and writes go through
 * getId and setId or through the generic iGet, iSet and iInverseSet, which switch on the property
 * id and pass any id other than 2 to NamedElementImpl. The identity constructor builds a proxy
 * holding only its identity, and initIProperties publishes the id property handle into
 * CodePage.Properties.
 */
package com.valmeto.metadata.common.codepage.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodepageIPackage;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import java.util.List;

public class CodePageImpl extends NamedElementImpl implements CodePage {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts at 0, the same default the package gives the id property.
	 */
	protected int id = 0;
	protected IIdentity iIdentity;

	public CodePageImpl() {
		// Binds this instance to the CodePage class; reading I_INSTANCE here loads the package if
		// it is not loaded yet.
		iSetIClass(CodepageIPackage.I_INSTANCE.getCodePageIClass());
	}

	public CodePageImpl(IIdentity identity) {
		this();
		// Marks the object as a proxy; getId and setId call iCheckProxy before touching state.
		iIsProxy = true;
		iIdentity = identity;
	}

	protected Object iMandatory(IProperty property, Object value) {
		// Rejecting null here keeps iSet's cast and unboxing into setId(int) from failing with a
		// NullPointerException instead of this error.
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public int getId() {
		iCheckProxy();
		return id;
	}

	public void setId(int value) {
		iCheckProxy();
		int oldValue = id;
		id = value;
		// Reports the change under property id 2 with old and new values, e.g. changing id from 0
		// to 7 reports (2, 0, 7).
		iChanged(2, oldValue, id);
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
			case 2: return getId();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setId((Integer) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the field directly, skipping iCheckProxy and iChanged.
			case 2: id = (Integer) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = CodepageIPackage.I_INSTANCE.getCodePageIClass().getAllProperties(true);
		// Position 2 matches the id passed to createIProperty for this class, so both must change
		// together.
		CodePage.Properties.ID = ps.get(2);
	}
}

/*
 * Holds a Description's body text and reports changes to it. setBody stores null as an empty
 * string, and when the runtime listener is active and the value really changed, it calls the
 * change listener. The generic iGet and iSet route id 0 to getBody and setBody, while iInverseSet
 * writes the field directly, with neither the null mapping nor the notice.
 */
package com.valmeto.metadata.common.description.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.AnnotationImpl;
import com.valmeto.metadata.common.description.Description;
import com.valmeto.metadata.common.description.DescriptionIPackage;
import java.util.List;
import java.util.Objects;

public class DescriptionImpl extends AnnotationImpl implements Description {
	private static final long serialVersionUID = 1L;

	protected String body = "";

	public DescriptionImpl() {
		iSetIClass(DescriptionIPackage.I_INSTANCE.getDescriptionIClass());
	}

	/**
	 * Ids index the same all-properties list that initIProperties reads, so id 0 resolves to body.
	 */
	protected IProperty iProp(int id) {
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Objects.equals handles nulls; for example, setBody("a") when body is already "a" sends
		// no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getBody() {
		iCheckProxy();
		return body;
	}

	public void setBody(String value) {
		iCheckProxy();
		String oldValue = body;
		// Mapping null to "" keeps getBody from returning null after setBody(null), and a null set
		// over an empty body fires nothing.
		body = value == null ? "" : value;
		iChanged(0, oldValue, body);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getBody();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// A value that is not a String fails the cast with a ClassCastException before body
			// changes.
			case 0: setBody((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: body = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = DescriptionIPackage.I_INSTANCE.getDescriptionIClass().getAllProperties(true);
		Description.Properties.BODY = ps.get(0);
	}
}

/*
 * Implements HttpField over TransformationFieldImpl and keeps httpName and headerField in fields
 * of its own. Each typed setter checks the proxy state, stores the value and reports the change
 * through iChanged with the property id. The reflective methods map ids 9 and 10 to these
 * accessors and pass other ids to the superclass.
 */
package com.valmeto.metadata.common.transformation.httptx.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.transformation.httptx.HttpField;
import com.valmeto.metadata.common.transformation.httptx.HttptxIPackage;
import com.valmeto.metadata.common.transformation.impl.TransformationFieldImpl;
import java.util.List;

public class HttpFieldImpl extends TransformationFieldImpl implements HttpField {
	private static final long serialVersionUID = 1L;

	/**
	 * These defaults match the values the package declares: an empty name and false.
	 */
	protected String httpName = "";
	protected boolean headerField = false;

	public HttpFieldImpl() {
		iSetIClass(HttptxIPackage.I_INSTANCE.getHttpFieldIClass());
	}

	public HttpFieldImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getHttpName() {
		iCheckProxy();
		return httpName;
	}

	public void setHttpName(String value) {
		iCheckProxy();
		String oldValue = httpName;
		// Null is stored as an empty string. For example, setHttpName(null) on a field named "q"
		// stores "" and reports iChanged(9, "q", "").
		httpName = value == null ? "" : value;
		iChanged(9, oldValue, httpName);
	}

	public boolean isHeaderField() {
		iCheckProxy();
		return headerField;
	}

	public void setHeaderField(boolean value) {
		iCheckProxy();
		boolean oldValue = headerField;
		headerField = value;
		iChanged(10, oldValue, headerField);
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: return getHttpName();
			case 10: return isHeaderField();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 9: setHttpName((String) value); break;
			// headerField is mandatory, so the value passes through iMandatory before the Boolean
			// cast is unboxed.
			case 10: setHeaderField((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Inverse sets assign the fields directly, without iCheckProxy, without the
			// null-to-empty mapping and without iChanged.
			case 9: httpName = (String) value; break;
			case 10: headerField = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Stores entries 9 and 10 of getAllProperties(true). These are the same ids used by the
	 * createIProperty calls for HttpField and by the switches above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = HttptxIPackage.I_INSTANCE.getHttpFieldIClass().getAllProperties(true);
		HttpField.Properties.HTTP_NAME = ps.get(9);
		HttpField.Properties.HEADER_FIELD = ps.get(10);
	}
}

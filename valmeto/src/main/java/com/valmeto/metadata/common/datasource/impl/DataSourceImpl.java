/*
 * Abstract base for DataSource model objects that adds reflective access to the name property, id
 * 2, on top of NamedElementImpl and keeps its own identity field. iGet, iSet and iInverseSet each
 * first reject a property the object's class does not contain. They then handle id 2 here and pass
 * every other id to the superclass.
 */
package com.valmeto.metadata.common.datasource.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.common.datasource.DatasourceIPackage;
import java.util.List;

public abstract class DataSourceImpl extends NamedElementImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Read through iGetIdentity and set back to null by iResetIdentity.
	 */
	protected IIdentity iIdentity;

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
			case 2: return getName();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setName((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns the field directly instead of going through setName as iSet does.
			case 2: name = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Fills DataSource.Properties.NAME from position 2 of the class's full property list, the same
	 * number the switches use for name. It reads DatasourceIPackage.I_INSTANCE, so the package and
	 * its DataSource class must already exist.
	 */
	public static void initIProperties() {
		List<IProperty> ps = DatasourceIPackage.I_INSTANCE.getDataSourceIClass().getAllProperties(true);
		DataSource.Properties.NAME = ps.get(2);
	}
}

/*
 * Holds a serialized payload together with an object type name and an exception message, as a
 * model object of the serializer package. Every typed accessor first runs iCheckProxy, and every
 * setter reports the old and new value through iChanged. The generic iGet, iSet and iInverseSet
 * route properties with ids 0 to 2 to the matching field. initIProperties publishes the same three
 * properties as constants.
 */
package com.valmeto.pcsf.servicesframework.service.serializer.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerIPackage;
import com.valmeto.pcsf.servicesframework.service.serializer.SerializerObjectContainer;
import java.util.List;
import java.util.Objects;

public class SerializerObjectContainerImpl extends IObjectImpl implements SerializerObjectContainer {
	private static final long serialVersionUID = 1L;

	protected byte[] serializedObject;
	protected String objectTypeName = "";
	protected String exceptionMessage = "";
	/**
	 * Null means no internal id has been assigned; iGetInternalId reports that as 0.
	 */
	protected Long iInternalId;

	public SerializerObjectContainerImpl() {
		iSetIClass(SerializerIPackage.I_INSTANCE.getSerializerObjectContainerIClass());
	}

	protected void iCheckProxy() {
		// A proxy may be read or written only while it is resolving, or once the callback resolves
		// it; otherwise the access throws.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks the property up by position in the class's full property list, so ids must match
		// the creation order in SerializerIPackageImpl.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// Fires only when a listener is active and the values differ. For byte arrays,
		// Objects.equals compares references, so a new array with equal content still counts as a
		// change.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public byte[] getSerializedObject() {
		iCheckProxy();
		return serializedObject;
	}

	public void setSerializedObject(byte[] value) {
		iCheckProxy();
		byte[] oldValue = serializedObject;
		serializedObject = value;
		iChanged(0, oldValue, serializedObject);
	}

	public String getObjectTypeName() {
		iCheckProxy();
		return objectTypeName;
	}

	public void setObjectTypeName(String value) {
		iCheckProxy();
		String oldValue = objectTypeName;
		// Null is stored as the empty string, which is also the field's initial value.
		objectTypeName = value == null ? "" : value;
		iChanged(1, oldValue, objectTypeName);
	}

	public String getExceptionMessage() {
		iCheckProxy();
		return exceptionMessage;
	}

	public void setExceptionMessage(String value) {
		iCheckProxy();
		String oldValue = exceptionMessage;
		exceptionMessage = value == null ? "" : value;
		iChanged(2, oldValue, exceptionMessage);
	}

	public long iGetInternalId() {
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// If performChecksBeforeSet throws, the previous id is kept.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getSerializedObject();
			case 1: return getObjectTypeName();
			case 2: return getExceptionMessage();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		// The cast to byte[] or String throws ClassCastException for a value of another type; ids
		// outside 0 to 2 fall through to the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: setSerializedObject((byte[]) value); break;
			case 1: setObjectTypeName((String) value); break;
			case 2: setExceptionMessage((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		// Writes the field directly, bypassing the proxy check and the listener, and keeps null as
		// null instead of mapping it to the empty string.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: serializedObject = (byte[]) value; break;
			case 1: objectTypeName = (String) value; break;
			case 2: exceptionMessage = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Positions 0 to 2 of the full property list are the three properties created for this
		// class, in creation order.
		List<IProperty> ps = SerializerIPackage.I_INSTANCE.getSerializerObjectContainerIClass().getAllProperties(true);
		SerializerObjectContainer.Properties.SERIALIZED_OBJECT = ps.get(0);
		SerializerObjectContainer.Properties.OBJECT_TYPE_NAME = ps.get(1);
		SerializerObjectContainer.Properties.EXCEPTION_MESSAGE = ps.get(2);
	}
}

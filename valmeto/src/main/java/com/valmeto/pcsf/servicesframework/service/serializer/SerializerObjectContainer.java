/*
 * Declares a container holding serialized bytes, an object type name and an exception message as
 * three properties, described by the package's SerializerObjectContainer class.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.SerializerObjectContainerImpl;

public interface SerializerObjectContainer {
	IClass ICLASS = SerializerIPackage.I_INSTANCE.getSerializerObjectContainerIClass();

	byte[] getSerializedObject();
	void setSerializedObject(byte[] value);

	String getObjectTypeName();
	void setObjectTypeName(String value);

	String getExceptionMessage();
	void setExceptionMessage(String value);

	/**
	 * All three start null; the first read of any of them runs the static block, which fills every
	 * one through SerializerObjectContainerImpl.initIProperties.
	 */
	public static class Properties {
		public static IProperty SERIALIZED_OBJECT = null;
		public static IProperty OBJECT_TYPE_NAME = null;
		public static IProperty EXCEPTION_MESSAGE = null;

		static {
			SerializerObjectContainerImpl.initIProperties();
		}
	}
}

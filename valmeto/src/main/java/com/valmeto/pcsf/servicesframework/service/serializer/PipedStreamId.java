/*
 * Declares a pipe's int id and its read or write mode as properties; ICLASS comes from the package
 * description, and the static block of Properties fills PIPE_ID and PIPE_MODE.
 */
package com.valmeto.pcsf.servicesframework.service.serializer;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.pcsf.servicesframework.service.serializer.impl.PipedStreamIdImpl;

public interface PipedStreamId {
	IClass ICLASS = SerializerIPackage.I_INSTANCE.getPipedStreamIdIClass();

	int getPipeId();
	void setPipeId(int value);

	PipedStreamMode getPipeMode();
	void setPipeMode(PipedStreamMode value);

	public static class Properties {
		public static IProperty PIPE_ID = null;
		public static IProperty PIPE_MODE = null;

		static {
			PipedStreamIdImpl.initIProperties();
		}
	}
}

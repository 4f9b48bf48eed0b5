/*
 * Defines the model API of an unstructured data transformation: its data interfaces plus scalar
 * settings for service name, input and output type, status exposure and streamer chunk size.
 * ICLASS and the Properties constants are read from the package instance, so touching either
 * initializes UdtIPackage first.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.udt.impl.UnstructuredDataTxImpl;
import java.util.List;

public interface UnstructuredDataTx extends AbstractTransformation {
	IClass ICLASS = UdtIPackage.I_INSTANCE.getUnstructuredDataTxIClass();

	List<UdtDataInterface> getUdtInterfaces();
	boolean hasUdtInterfaces();

	String getServiceName();
	void setServiceName(String value);

	boolean isDynamicServiceName();
	void setDynamicServiceName(boolean value);

	InputType getInputType();
	void setInputType(InputType value);

	OutputType getOutputType();
	void setOutputType(OutputType value);

	ExposeStatusType getExposeStatus();
	void setExposeStatus(ExposeStatusType value);

	int getStreamerChunkSize();
	void setStreamerChunkSize(int value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty UDT_INTERFACES = null;
		public static IProperty SERVICE_NAME = null;
		public static IProperty DYNAMIC_SERVICE_NAME = null;
		public static IProperty INPUT_TYPE = null;
		public static IProperty OUTPUT_TYPE = null;
		public static IProperty EXPOSE_STATUS = null;
		public static IProperty STREAMER_CHUNK_SIZE = null;

		static {
			// The constants above stay null until this block runs; initIProperties fills them from
			// the class's full property list at positions 12 through 18.
			UnstructuredDataTxImpl.initIProperties();
		}
	}
}

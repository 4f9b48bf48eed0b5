/*
 * Declares the model interface for a REST data source operation. It covers the HTTP method, the
 * endpoint URL, the input and output data formats, the anonymous input and output schemas, the
 * input and output hierarchy components, and a list of field metadata.
 */
package com.valmeto.metadata.resttx.restdso;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.hierarchy.HComponent;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.resttx.restdso.impl.RestDSOImpl;
import java.util.List;

public interface RestDSO extends DataSourceOperation {
	/**
	 * Reading ICLASS triggers the restdso package's initialization through
	 * RestdsoIPackage.I_INSTANCE.
	 */
	IClass ICLASS = RestdsoIPackage.I_INSTANCE.getRestDSOIClass();

	RestMethod getRestMethod();
	void setRestMethod(RestMethod value);

	String getEndpointUrl();
	void setEndpointUrl(String value);

	RestDataFormat getInputDataformat();
	void setInputDataformat(RestDataFormat value);

	RestDataFormat getOutputDataformat();
	void setOutputDataformat(RestDataFormat value);

	Schema getAnonymousInputSchema();
	void setAnonymousInputSchema(Schema value);

	Schema getAnonymousOutputSchema();
	void setAnonymousOutputSchema(Schema value);

	RHComponent getInput();
	void setInput(RHComponent value);

	HComponent getOutput();
	void setOutput(HComponent value);

	List<RestFieldMetadata> getRestFieldMetadata();
	boolean hasRestFieldMetadata();

	/**
	 * The nine property handles are declared null. The static block calls
	 * RestDSOImpl.initIProperties the first time this nested class is used.
	 */
	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty REST_METHOD = null;
		public static IProperty ENDPOINT_URL = null;
		public static IProperty INPUT_DATAFORMAT = null;
		public static IProperty OUTPUT_DATAFORMAT = null;
		public static IProperty ANONYMOUS_INPUT_SCHEMA = null;
		public static IProperty ANONYMOUS_OUTPUT_SCHEMA = null;
		public static IProperty INPUT = null;
		public static IProperty OUTPUT = null;
		public static IProperty REST_FIELD_METADATA = null;

		static {
			RestDSOImpl.initIProperties();
		}
	}
}

/*
 * Declares a data handler that transforms data. It carries four list relations, each with a
 * has-check, plus a tracing level, a configuration object and three boolean flags. ICLASS comes
 * from the transformation package. The nested Properties fields start null and are filled by
 * AbstractTransformationImpl.initIProperties when the class first loads. Java initializes the
 * parent Properties class before this one.
 */
package com.valmeto.metadata.common.transformation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.typesystem.typelibrary.TypeLibrary;
import com.valmeto.metadata.common.udf.UDFRefCountDependency;
import java.util.List;

public interface AbstractTransformation extends DataHandler {
	IClass ICLASS = TransformationIPackage.I_INSTANCE.getAbstractTransformationIClass();

	List<TransformationDataInterface> getTxInterfaces();
	boolean hasTxInterfaces();

	List<TypeLibrary> getImportedLibraries();
	boolean hasImportedLibraries();

	List<UserDefinedParameter> getUserDefinedParameters();
	boolean hasUserDefinedParameters();

	List<UDFRefCountDependency> getUdfDependencies();
	boolean hasUdfDependencies();

	TracingLevelKind getTracing();
	void setTracing(TracingLevelKind value);

	TransformationConfiguration getTransformationConfiguration();
	void setTransformationConfiguration(TransformationConfiguration value);

	boolean isActive();
	void setActive(boolean value);

	boolean isAggregateFnTypeUsable();
	void setAggregateFnTypeUsable(boolean value);

	boolean isVariableFnTypeUsable();
	void setVariableFnTypeUsable(boolean value);

	/**
	 * Subclassing DataHandler.Properties lets callers reach inherited handles such as
	 * DATA_INTERFACES through this class as well.
	 */
	public static class Properties extends DataHandler.Properties {
		public static IProperty TX_INTERFACES = null;
		public static IProperty IMPORTED_LIBRARIES = null;
		public static IProperty USER_DEFINED_PARAMETERS = null;
		public static IProperty UDF_DEPENDENCIES = null;
		public static IProperty TRACING = null;
		public static IProperty TRANSFORMATION_CONFIGURATION = null;
		public static IProperty ACTIVE = null;
		public static IProperty AGGREGATE_FN_TYPE_USABLE = null;
		public static IProperty VARIABLE_FN_TYPE_USABLE = null;

		static {
			AbstractTransformationImpl.initIProperties();
		}
	}
}

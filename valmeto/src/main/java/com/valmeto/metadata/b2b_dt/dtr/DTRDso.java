/*
 * Declares the data transformation service operation. It holds script file names, a startup
 * component name and kind, input and output locations, lists of additional inputs, additional
 * outputs and service parameters, and a relational-to-hierarchical component.
 */
package com.valmeto.metadata.b2b_dt.dtr;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.b2b_dt.dtr.impl.DTRDsoImpl;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.hierarchy.RHComponent;
import java.util.List;

public interface DTRDso extends DataSourceOperation {
	IClass ICLASS = DtrIPackage.I_INSTANCE.getDTRDsoIClass();

	List<String> getTgpFiles();
	boolean hasTgpFiles();

	String getStartupComponent();
	void setStartupComponent(String value);

	StartupComponentKind getStartupComponentKind();
	void setStartupComponentKind(StartupComponentKind value);

	DTDataLocation getInputLocation();
	void setInputLocation(DTDataLocation value);

	DTDataLocation getOutputLocation();
	void setOutputLocation(DTDataLocation value);

	List<String> getAdditionalInputs();
	boolean hasAdditionalInputs();

	List<String> getAdditionalOutputs();
	boolean hasAdditionalOutputs();

	List<String> getServiceParameters();
	boolean hasServiceParameters();

	RHComponent getR2h();
	void setR2h(RHComponent value);

	/**
	 * These statics stay null until this class is initialized, and its static block then fills
	 * them. Any read of a field declared here triggers that initialization first. A field
	 * inherited from DataSourceOperation.Properties, read through this class, initializes only the
	 * class that declares it.
	 */
	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty TGP_FILES = null;
		public static IProperty STARTUP_COMPONENT = null;
		public static IProperty STARTUP_COMPONENT_KIND = null;
		public static IProperty INPUT_LOCATION = null;
		public static IProperty OUTPUT_LOCATION = null;
		public static IProperty ADDITIONAL_INPUTS = null;
		public static IProperty ADDITIONAL_OUTPUTS = null;
		public static IProperty SERVICE_PARAMETERS = null;
		public static IProperty R2H = null;

		static {
			DTRDsoImpl.initIProperties();
		}
	}
}

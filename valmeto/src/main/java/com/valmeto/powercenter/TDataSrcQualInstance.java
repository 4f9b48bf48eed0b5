package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TDataSrcQualInstanceImpl;

import java.util.List;

/**
 * Interface for Domain Class TDataSrcQualInstance of powercenter package
 */
public interface TDataSrcQualInstance extends TWidgetInstance {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTDataSrcQualInstanceIClass();

	/**
	 * Getter for property sources
	 */
	List<TWidgetInstance> getSources();

	/**
	 * Presence check for property sources
	 */
	boolean hasSources();

	/**
	* Properties definition
	*/
	class Properties extends TWidgetInstance.Properties {
		/**
		 * Stays null until the static block below runs initIProperties, so read it through
		 * Properties and only after this class has loaded.
		 */
		public static IProperty SOURCES = null;

		static {
			TDataSrcQualInstanceImpl.initIProperties();
		}
	}

}

package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TLoaderMappingImpl;

import java.util.List;

/**
 * Interface for Domain Class TLoaderMapping of powercenter package
 */
public interface TLoaderMapping extends TExtensibleObject {
    /**
     * IClass definition
     */
	IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTLoaderMappingIClass();

	/**
	 * Getter for property description
	 */
	String getDescription();

	/**
	 * Mutator for property description
	 */
	void setDescription(String description);

	/**
	 * Getter for property mappletWidget
	 */
	TMappletWidget getMappletWidget();

	/**
	 * Mutator for property mappletWidget
	 */
	void setMappletWidget(TMappletWidget mappletWidget);

	/**
	 * Getter for property name
	 */
	String getName();

	/**
	 * Mutator for property name
	 */
	void setName(String name);

	/**
	 * Getter for property refWidget
	 */
	TRepWidget getRefWidget();

	/**
	 * Mutator for property refWidget
	 */
	void setRefWidget(TRepWidget refWidget);

	/**
	 * Getter for property widgetList
	 */
	List<TRepTable> getWidgetList();

	/**
	 * Presence check for property widgetList
	 */
	boolean hasWidgetList();

	/**
	 * Getter for property instanceList
	 */
	List<TWidgetInstance> getInstanceList();

	/**
	 * Presence check for property instanceList
	 */
	boolean hasInstanceList();

	/**
	* Properties definition
	*/
	class Properties extends TExtensibleObject.Properties {
		/**
		 * These fields are null until TLoaderMappingImpl.initIProperties assigns them. NAME here
		 * is a separate field from TEvalObject.Properties.NAME, because the two Properties classes
		 * do not share a parent beyond TRepositObject.Properties.
		 */
		public static IProperty DESCRIPTION = null;
		public static IProperty MAPPLET_WIDGET = null;
		public static IProperty NAME = null;
		public static IProperty REF_WIDGET = null;
		/**
		 * WIDGET_LIST holds TRepTable elements, while INSTANCE_LIST holds TWidgetInstance
		 * elements.
		 */
		public static IProperty WIDGET_LIST = null;
		public static IProperty INSTANCE_LIST = null;

		static {
			TLoaderMappingImpl.initIProperties();
		}
	}

}

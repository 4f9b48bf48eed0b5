/*
 * Declares the characteristic of a data object map: a method kind, a list of canonical data
 * objects, and separate batch and real-time flags.
 */
package com.valmeto.metadata.common.mapping.dataobjectmap;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Characteristic;
import com.valmeto.metadata.common.mapping.dataobjectmap.impl.DataObjectMapCharacteristicImpl;
import java.util.List;

public interface DataObjectMapCharacteristic extends Characteristic {
	IClass ICLASS = DataobjectmapIPackage.I_INSTANCE.getDataObjectMapCharacteristicIClass();

	MethodKind getMethod();
	void setMethod(MethodKind value);

	List<CanonicalDataObject> getMappedDataObjects();
	boolean hasMappedDataObjects();

	/**
	 * The two mode flags are independent properties, so both or neither may be set, and nothing in
	 * this interface ties them together.
	 */
	boolean isBatchMode();
	void setBatchMode(boolean value);

	boolean isRealTimeMode();
	void setRealTimeMode(boolean value);

	public static class Properties extends Characteristic.Properties {
		/**
		 * Filled by DataObjectMapCharacteristicImpl when Properties is first used.
		 */
		public static IProperty METHOD = null;
		public static IProperty MAPPED_DATA_OBJECTS = null;
		public static IProperty BATCH_MODE = null;
		public static IProperty REAL_TIME_MODE = null;

		static {
			DataObjectMapCharacteristicImpl.initIProperties();
		}
	}
}

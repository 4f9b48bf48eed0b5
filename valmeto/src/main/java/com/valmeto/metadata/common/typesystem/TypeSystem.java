/*
 * Exposes TypeSystem, an AbstractTypeSystem that also lists its DataType objects; DirectMapUtils
 * searches this list in order, so the order decides which candidate wins.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.impl.TypeSystemImpl;
import java.util.List;

public interface TypeSystem extends AbstractTypeSystem {
	IClass ICLASS = TypesystemIPackage.I_INSTANCE.getTypeSystemIClass();

	List<DataType> getDataTypes();
	boolean hasDataTypes();

	public static class Properties extends AbstractTypeSystem.Properties {
		public static IProperty DATA_TYPES = null;

		static {
			TypeSystemImpl.initIProperties();
		}
	}
}

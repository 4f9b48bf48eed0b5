/*
 * Exposes DataType, a Type with a storage semantic, minimum, maximum and default values for
 * precision and scale, a platform type and a list of directMaps. DirectMapUtils reads the last
 * two. There a null platform type makes the type its own platform type, and a platform type's
 * directMaps list the platform types it converts to.
 */
package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.impl.DataTypeImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;
import java.util.List;

public interface DataType extends Type {
	IClass ICLASS = TypesystemIPackage.I_INSTANCE.getDataTypeIClass();

	StorageSemantic getSemantic();
	void setSemantic(StorageSemantic value);

	int getPrecisionMinimum();
	void setPrecisionMinimum(int value);

	int getPrecisionMaximum();
	void setPrecisionMaximum(int value);

	int getPrecisionDefault();
	void setPrecisionDefault(int value);

	int getScaleMinimum();
	void setScaleMinimum(int value);

	int getScaleMaximum();
	void setScaleMaximum(int value);

	int getScaleDefault();
	void setScaleDefault(int value);

	com.valmeto.metadata.common.typesystem.DataType getPlatformType();
	void setPlatformType(com.valmeto.metadata.common.typesystem.DataType value);

	List<com.valmeto.metadata.common.typesystem.DataType> getDirectMaps();
	boolean hasDirectMaps();

	public static class Properties extends Type.Properties {
		public static IProperty SEMANTIC = null;
		public static IProperty PRECISION_MINIMUM = null;
		public static IProperty PRECISION_MAXIMUM = null;
		public static IProperty PRECISION_DEFAULT = null;
		public static IProperty SCALE_MINIMUM = null;
		public static IProperty SCALE_MAXIMUM = null;
		public static IProperty SCALE_DEFAULT = null;
		public static IProperty PLATFORM_TYPE = null;
		public static IProperty DIRECT_MAPS = null;

		static {
			// Loading Properties first initializes Type.Properties and NamedElement.Properties,
			// then DataTypeImpl.initIProperties sets the nine constants above.
			DataTypeImpl.initIProperties();
		}
	}
}

package com.valmeto.metadata.common.typesystem;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.impl.DataTypeImpl;
import com.valmeto.metadata.common.typesystem.storagesemantics.StorageSemantic;

public interface DataType extends Type {
	IClass ICLASS = TypesystemIPackage.I_INSTANCE.getDataTypeIClass();

	StorageSemantic getSemantic();
	void setSemantic(StorageSemantic value);

	com.valmeto.metadata.common.typesystem.DataType getPlatformType();
	void setPlatformType(com.valmeto.metadata.common.typesystem.DataType value);

	public static class Properties extends Type.Properties {
		public static IProperty SEMANTIC = null;
		public static IProperty PLATFORM_TYPE = null;

		static {
			DataTypeImpl.initIProperties();
		}
	}
}

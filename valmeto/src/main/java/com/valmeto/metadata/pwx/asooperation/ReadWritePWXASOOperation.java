/*
 * Defines a data source operation that carries a TypeSystem and a list of PWXASOOperationField
 * entries, with its metadata class and property handles.
 */
package com.valmeto.metadata.pwx.asooperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.pwx.asooperation.impl.ReadWritePWXASOOperationImpl;
import java.util.List;

public interface ReadWritePWXASOOperation extends DataSourceOperation {
	IClass ICLASS = AsooperationIPackage.I_INSTANCE.getReadWritePWXASOOperationIClass();

	TypeSystem getTypeSystem();
	void setTypeSystem(TypeSystem value);

	List<PWXASOOperationField> getPwxASOOperationFields();
	/**
	 * Answers without creating the list, so it can be called on a fresh object where
	 * getPwxASOOperationFields would allocate one.
	 */
	boolean hasPwxASOOperationFields();

	public static class Properties extends DataSourceOperation.Properties {
		public static IProperty TYPE_SYSTEM = null;
		public static IProperty PWX_A_S_O_OPERATION_FIELDS = null;

		static {
			ReadWritePWXASOOperationImpl.initIProperties();
		}
	}
}

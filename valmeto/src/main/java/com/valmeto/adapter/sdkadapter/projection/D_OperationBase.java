/*
 * Projection operation type holding a list of projection fields; Properties.FIELDS stays null
 * until its static block calls D_OperationBaseImpl.initIProperties.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.adapter.sdkadapter.projection.impl.D_OperationBaseImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import java.util.List;

public interface D_OperationBase {
	IClass ICLASS = ProjectionIPackage.I_INSTANCE.getD_OperationBaseIClass();

	List<D_FieldBase> getFields();
	boolean hasFields();

	public static class Properties {
		public static IProperty FIELDS = null;

		static {
			D_OperationBaseImpl.initIProperties();
		}
	}
}

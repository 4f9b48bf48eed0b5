/*
 * Projection root holding a list of operations; D_ProjectionImpl.initIProperties fills
 * Properties.OPERATIONS when the Properties class is first initialized.
 */
package com.valmeto.adapter.sdkadapter.projection;

import com.valmeto.adapter.sdkadapter.projection.impl.D_ProjectionImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import java.util.List;

public interface D_Projection {
	IClass ICLASS = ProjectionIPackage.I_INSTANCE.getD_ProjectionIClass();

	List<D_OperationBase> getOperations();
	boolean hasOperations();

	public static class Properties {
		public static IProperty OPERATIONS = null;

		static {
			D_ProjectionImpl.initIProperties();
		}
	}
}

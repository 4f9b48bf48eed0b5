/*
 * Data interface of a set operation, which exposes its fields as set-operation fields. The
 * Properties holder's static block fills SET_OPS_FIELDS through SetOpsDataInterfaceImpl, so the
 * constant is only set once that holder class is initialized.
 */
package com.valmeto.metadata.common.transformation.setops;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.setops.impl.SetOpsDataInterfaceImpl;
import java.util.List;

public interface SetOpsDataInterface extends TransformationDataInterface {
	IClass ICLASS = SetopsIPackage.I_INSTANCE.getSetOpsDataInterfaceIClass();

	List<SetOpsField> getSetOpsFields();
	boolean hasSetOpsFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty SET_OPS_FIELDS = null;

		static {
			SetOpsDataInterfaceImpl.initIProperties();
		}
	}
}

/*
 * A MultiRecordFunction holding a list of MultiRecordFunctionCondition entries. The CONDITIONS
 * handle is set by ReferentialIntegrityFunctionImpl.initIProperties once the parent Properties
 * class has initialized.
 */
package com.valmeto.metadata.profile;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.profile.impl.ReferentialIntegrityFunctionImpl;
import java.util.List;

public interface ReferentialIntegrityFunction extends MultiRecordFunction {
	IClass ICLASS = ProfileIPackage.I_INSTANCE.getReferentialIntegrityFunctionIClass();

	List<MultiRecordFunctionCondition> getConditions();
	boolean hasConditions();

	public static class Properties extends MultiRecordFunction.Properties {
		public static IProperty CONDITIONS = null;

		static {
			ReferentialIntegrityFunctionImpl.initIProperties();
		}
	}
}

/*
 * Labeler transformation contract that exposes a list of strategies. Its Properties holder starts
 * with STRATEGIES set to null, and the static block fills it by calling
 * LabelerTxImpl.initIProperties when the holder is first initialized.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.labelertx.impl.LabelerTxImpl;
import java.util.List;

public interface LabelerTx extends AbstractTransformation {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getLabelerTxIClass();

	List<LabelerTxStrategy> getStrategies();
	boolean hasStrategies();

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty STRATEGIES = null;

		static {
			LabelerTxImpl.initIProperties();
		}
	}
}

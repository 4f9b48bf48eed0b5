/*
 * A derivable field for the aggregator that adds one boolean, groupBy. Its GROUP_BY handle is
 * filled from the package metadata when Properties is first loaded.
 */
package com.valmeto.metadata.common.transformation.aggregator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.DerivableField;
import com.valmeto.metadata.common.transformation.aggregator.impl.AggregatorFieldImpl;

public interface AggregatorField extends DerivableField {
	IClass ICLASS = AggregatorIPackage.I_INSTANCE.getAggregatorFieldIClass();

	boolean isGroupBy();
	void setGroupBy(boolean value);

	public static class Properties extends DerivableField.Properties {
		public static IProperty GROUP_BY = null;

		static {
			AggregatorFieldImpl.initIProperties();
		}
	}
}

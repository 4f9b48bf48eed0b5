/*
 * Specializes the transformation data interface for the aggregator, typing its fields as
 * AggregatorField. AGGREGATOR_FIELDS stays null until Properties is first loaded. At that point
 * AggregatorDataInterfaceImpl.initIProperties fills it from the package metadata.
 */
package com.valmeto.metadata.common.transformation.aggregator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.aggregator.impl.AggregatorDataInterfaceImpl;
import java.util.List;

public interface AggregatorDataInterface extends TransformationDataInterface {
	IClass ICLASS = AggregatorIPackage.I_INSTANCE.getAggregatorDataInterfaceIClass();

	List<AggregatorField> getAggregatorFields();
	boolean hasAggregatorFields();

	public static class Properties extends TransformationDataInterface.Properties {
		public static IProperty AGGREGATOR_FIELDS = null;

		static {
			AggregatorDataInterfaceImpl.initIProperties();
		}
	}
}

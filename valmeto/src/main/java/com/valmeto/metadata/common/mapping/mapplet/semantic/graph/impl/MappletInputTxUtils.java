package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.util.List;

/**
 * Cardinality lookups keyed on a MappletInputTx, used by the input transformation's semantic node.
 */
public final class MappletInputTxUtils {

	private MappletInputTxUtils() { }

	/**
	 * Searches through the MappletInputTx's cardinalities and returns the one matching the supplied data interface. 
	 * 
	 * @param mappletInputTx
	 * @param dataInterface the data interface to search for
	 * @return the cardinality that the data interface belongs to or null if no match is found
	 */
	public static MappletInterfaceCardinality getCardinality(MappletInputTx mappletInputTx, TransformationDataInterface dataInterface) {
		MappletInterfaceCardinality cardinality = null;
		// With no cardinalities the result is null, meaning the interface is in no group.
		if (mappletInputTx.hasInterfaceCardinalities()) {
			cardinality = MappletUtils.getCardinality(dataInterface, mappletInputTx.getInterfaceCardinalities());
		}
		return cardinality;
	}

	/**
	 * Searches through the inputTx's interface cardinalities to detect if the passed in interfaces have a one to one cardinality 
	 * 
	 * @param inputInterface1
	 * @param inputInterface2
	 * @return true if the two interfaces have a the same cardinality
	 */
	public static boolean haveOneToOneCardinality(TransformationDataInterface inputInterface1, TransformationDataInterface inputInterface2) {
		boolean oneToOne = false;
		final MappletInputTx mappletInputTx = getTransformation(inputInterface1);
		// Unlike MappletUtils.haveOneToOneCardinality, the same interface passed twice still gives
		// false when there are no cardinalities.
		if (mappletInputTx.hasInterfaceCardinalities()) {
			List<MappletInterfaceCardinality> cardinalities = mappletInputTx.getInterfaceCardinalities();
			oneToOne = MappletUtils.areInSameCardinality(inputInterface1, inputInterface2, cardinalities);
		}
		return oneToOne;
	}

	private static MappletInputTx getTransformation(TransformationDataInterface dataInterface) {
		return (MappletInputTx)ModelUtils.getContainer(dataInterface);
	}
}

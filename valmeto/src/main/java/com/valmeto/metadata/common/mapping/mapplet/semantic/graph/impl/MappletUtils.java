package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.mapping.mapplet.MappletTx;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

import java.util.List;

/**
 * Cardinality queries on mapplet transformations; membership is tested by identity (==), not
 * equals.
 */
public final class MappletUtils {

	/**
	 * Searches through the mapplet's cardinalities and returns the one matching the supplied data interface. 
	 * 
	 * @param mappletTx
	 * @param dataInterface the data interface to search for
	 * @return the cardinality that the data interface belongs to or null if no match is found
	 */
	public static MappletInterfaceCardinality getCardinality(MappletTx mappletTx, TransformationDataInterface dataInterface) {
		MappletInterfaceCardinality cardinality = null;
		if (mappletTx.hasInterfaceCardinalities()) {
			cardinality = getCardinality(dataInterface, mappletTx.getInterfaceCardinalities());
		}
		return cardinality;
	}
	
	/**
	 * Searches through the MappletInputTx's cardinalities and returns the one matching the supplied data interface. 
	 * 
	 * @param mappletInputTx
	 * @param dataInterface the data interface to search for
	 * @return the cardinality that the data interface belongs to or null if no match is found
	 */
	public static MappletInterfaceCardinality getCardinality(MappletInputTx mappletInputTx, TransformationDataInterface dataInterface) {
		MappletInterfaceCardinality cardinality = null;
		if (mappletInputTx.hasInterfaceCardinalities()) {
			cardinality = getCardinality(dataInterface, mappletInputTx.getInterfaceCardinalities());
		}
		return cardinality;
	}

	/**
	 * Returns the first cardinality holding the interface.
	 */
	public static final MappletInterfaceCardinality getCardinality(TransformationDataInterface dataInterface, List<MappletInterfaceCardinality> cardinalities) {
		for (int i = 0; i < cardinalities.size(); i++) {
			final MappletInterfaceCardinality cardinality = cardinalities.get(i);
			if (cardinality.hasDataInterfaces()) {
				final List<TransformationDataInterface> interfaces = cardinality.getDataInterfaces();
				for (int j = 0; j < interfaces.size(); j++) {
					if (interfaces.get(j) == dataInterface) {
						return cardinality;
					}
				}
			}
		}
		return null;
	}

	public static final boolean areInSameCardinality(TransformationDataInterface dataInterface1, TransformationDataInterface dataInterface2, List<MappletInterfaceCardinality> cardinalities) {
		// The same interface is always in the same group, even with no cardinalities.
		if (dataInterface1 == dataInterface2) { 
			return true;
		} else {
			for (int i = 0; i < cardinalities.size(); i++) {
				boolean found1 = false;
				boolean found2 = false;
				final MappletInterfaceCardinality cardinality = cardinalities.get(i);
				// Unlike getCardinality, hasDataInterfaces is not checked here, so
				// getDataInterfaces must return a list.
				final List<TransformationDataInterface> dataInterfaces = cardinality.getDataInterfaces();
				for (int j = 0; j < dataInterfaces.size(); j++) {
					final TransformationDataInterface dataInterface = dataInterfaces.get(j);
					// else-if keeps one element from counting for both interfaces; that cannot
					// happen here, since equal interfaces already returned true.
					if (!found1 && dataInterface == dataInterface1) {
						found1 = true;
					} else if (!found2 && dataInterface == dataInterface2) {
						found2 = true;
					}
					if (found1 && found2) {
						return true;
					}
				}
				// An interface belongs to a single cardinality, so stop once either one was seen
				if (found1 || found2) { 
					break;
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches through the mappletTx's interface cardinalities to detect if the passed in interfaces have a one to one cardinality 
	 * 
	 * @param mappletTx
	 * @param dataInterface1
	 * @param dataInterface2
	 * @return true if the two interfaces have a the same cardinality
	 */
	public static boolean haveOneToOneCardinality(MappletTx mappletTx, TransformationDataInterface dataInterface1, TransformationDataInterface dataInterface2) {
		boolean oneToOne = false;
		if (dataInterface1 == dataInterface2){
			oneToOne = true;
		} else {
			if (mappletTx.hasInterfaceCardinalities()) { 
				List<MappletInterfaceCardinality> cardinalities = mappletTx.getInterfaceCardinalities();
				oneToOne = MappletUtils.areInSameCardinality(dataInterface1, dataInterface2, cardinalities);
			}
		}
		return oneToOne;
	}

}

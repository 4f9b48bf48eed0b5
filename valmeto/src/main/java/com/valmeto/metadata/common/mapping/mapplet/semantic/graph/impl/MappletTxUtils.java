/*
 * Builds the name shown for a mapplet transformation's interface.
 */
package com.valmeto.metadata.common.mapping.mapplet.semantic.graph.impl;

import com.valmeto.metadata.common.mapping.evaluator.graph.ModelUtils;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;

public final class MappletTxUtils {
	private static final String CONCAT_TOKEN = ".";
	
	/**
	 * Input interfaces are qualified by the name of the cardinality holding them in the containing
	 * mapplet input transformation, for example cardinality G1 and interface Orders give
	 * G1.Orders; other interfaces show their plain name.
	 */
	public static final String getDisplayName(MappletInterface mappletTxInterface) {
		String displayName = null;
		final TransformationDataInterface mappletInterface = mappletTxInterface.getMappletInterface();
		if (mappletTxInterface.isInput()) {
		    final StringBuilder tempBuilder = new StringBuilder();
			final MappletInputTx mappletInputTx = (MappletInputTx)ModelUtils.getContainer(mappletTxInterface);
			final MappletInterfaceCardinality cardinality = MappletUtils.getCardinality(mappletInputTx, mappletInterface);
			tempBuilder.append(cardinality.getName());
			tempBuilder.append(CONCAT_TOKEN);
			tempBuilder.append(mappletInterface.getName());
			displayName = tempBuilder.toString();
			// The returned string is already detached, so clearing the builder does not change it.
			tempBuilder.delete(0, tempBuilder.length());
		} else {
			displayName = mappletInterface.getName();
		}
		return displayName;
	}

}

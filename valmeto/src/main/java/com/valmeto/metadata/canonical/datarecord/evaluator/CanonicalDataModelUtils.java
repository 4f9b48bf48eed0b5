/*
 * Builds a new list of a data object's read mappings followed by its write mappings, which the
 * evaluator's orphan-map check uses; the class cannot be instantiated.
 */
package com.valmeto.metadata.canonical.datarecord.evaluator;

import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.common.mapping.Mapping;

import java.util.ArrayList;
import java.util.List;

public final class CanonicalDataModelUtils {

	public static final List<Mapping> getDataObjectMappings(CanonicalDataObject dataObject) {
		List<Mapping> mappings = new ArrayList<Mapping>();
		mappings.addAll(dataObject.getReadMappings());
		mappings.addAll(dataObject.getWriteMappings());
		return mappings;
	}
	
	private CanonicalDataModelUtils(){
	}
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.semantic.core.SemanticObject;

/**
 * The Interface SemanticStructuralFeature is a semantic wrapper
 * interface for the StructuralFeature interface in type system.
 */
public interface SemanticStructuralFeature
    extends StructuralFeature,SemanticObject
{
	
	/**
	 * To check if the input {@link StructuralFeature} has the same parentPathName
	 * as this {@link StructuralFeature}
	 * @param field the features whose parent's path name needs to be checked with this
	 * @return true if they have the same parent path else false.
	 **/
	public boolean sameParentPath(SemanticStructuralFeature field);
}

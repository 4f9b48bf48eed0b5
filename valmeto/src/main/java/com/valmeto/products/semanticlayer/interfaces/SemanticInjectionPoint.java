/*
 * Declares an injection point that is also a semantic object. Its primary and foreign keys are
 * each added from a SemanticHPort or a StructuralFeature.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.InjectionPoint;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.semantic.core.SemanticObject;

public abstract interface SemanticInjectionPoint extends InjectionPoint, SemanticObject {
	/**
	 * Each key kind has one overload per source type, so callers pass whichever of the two they
	 * hold.
	 */
	public abstract void addPrimaryKey(SemanticHPort hPort);
	
	public abstract void addPrimaryKey(StructuralFeature structuralFeature);

	public abstract void addForeignKey(SemanticHPort hPort);
	
	public abstract void addForeignKey(StructuralFeature structuralFeature);


}

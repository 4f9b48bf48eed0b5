/*
 * Extends R2HDataInterface with semantic data interface behaviour and builds a group's contents.
 * It sets up input and output groups and adds plain ports and injection points. It also adds
 * primary and foreign key ports, each tied to a SemanticInjectionPoint.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.transformation.r2htx.R2HDataInterface;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;

public interface SemanticR2HDataInterface 
	extends R2HDataInterface, SemanticTransformationDataInterface {

	public void setUpOutputGroup(String name);
	
	/**
	 * The two sides are set up differently: the output group needs only a name, while the input
	 * group takes an RHGroup.
	 */
	public void setUpInputGroup(RHGroup relGroup);
	
	public SemanticHPort addR2HPort(String relationalName, String xmlName, Type type, int precision, int scale); 
	
	public SemanticHPort addPrimaryKeyPort(SemanticInjectionPoint injectionPoint, String relationalName, String xmlName, Type type, int precision, int scale);
	
	public SemanticHPort addForeignKeyPort(SemanticInjectionPoint relGroup, String relationalName, String xmlName, Type type, int precision, int scale);

	/**
	 * Unlike the overload above, this one takes no xmlName and returns a StructuralFeature rather
	 * than a SemanticHPort.
	 */
	public StructuralFeature addPrimaryKeyPort(SemanticInjectionPoint injectionPoint,
			String relationalName, Type type, int precision, int scale);

	public StructuralFeature addForeignKeyPort(SemanticInjectionPoint injectionPoint,
			String relationalName, Type type, int precision, int scale);
	
	/**
	 * Returns a SemanticInjectionPoint, the type that the key-port methods take as their first
	 * argument.
	 */
	public SemanticInjectionPoint addInjectionPoint(String relationalName);
}

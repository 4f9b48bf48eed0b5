/*
 * Web service data source operation in the semantic layer that carries a WebServiceDSOConfig
 * runtime configuration and builds two component trees from a Schema. setupOutputHComponent yields
 * a SemanticHComponent, whose SemanticHGroup groups and SemanticHPort ports come from the H2R
 * methods, given either a name with type, precision and scale or a ComplexType and
 * StructuralFeature. setupInputHComponent yields a SemanticRHComponent, filled through the R2H
 * methods.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.webservices.datasourceoperation.WebServiceDSO;
import com.valmeto.metadata.webservices.dsoconfig.WebServiceDSOConfig;

public interface SemanticWebServiceDSO extends SemanticDataSourceOperation, WebServiceDSO {

	public WebServiceDSOConfig getRuntimeConfig();
	public void setRuntimeConfig(WebServiceDSOConfig runtimeConfig);
	
	public SemanticHComponent setupOutputHComponent(Schema schema);
	public SemanticHGroup addH2RGroup(String groupName, String indicatorOrRequestGroupName);
	public SemanticHGroup addH2RGroup(ComplexType hGrpComplexType, String indicatorOrRequestGroupName);
	public SemanticHPort addH2RPort(SemanticHGroup hG, String portName, String origPortName, Type portType, int precision, int scale);
	public SemanticHPort addH2RPort(SemanticHGroup hG, StructuralFeature hPortStructFeature, String portName);
	public void createErrorGroupType();
	public void addHMetadatForErrorGroup();
	
	public SemanticRHComponent setupInputHComponent(Schema schema);
	public SemanticRHGroup addR2HGroup(String groupName);
	public SemanticHPort addR2HPort(SemanticRHGroup R2HendpointOperHGroup, String portName, String origPortName, Type portType, int precision, int scale);
	
	/**
	 * Key ports are placed on a SemanticRHGroup at a SemanticInjectionPoint, which
	 * addInjectionPoint returns for a table name; both key methods return a StructuralFeature.
	 */
	public StructuralFeature addPrimaryKeyPort(SemanticRHGroup R2HgrpOfRTable, SemanticInjectionPoint injPt, String portName, Type portType, int precision, int scale);
	public StructuralFeature addForeignKeyPort(SemanticRHGroup R2HgrpOfRTable, SemanticInjectionPoint injPt, String portName, Type portType, int precision, int scale);
	
	public SemanticInjectionPoint addInjectionPoint(SemanticRHGroup R2HendpointOperHGroup, String injPtTableName);
	
}

/*
 * Declares how a REST data source operation is built: complex types, an output hierarchical
 * component and an input component from schemas, H2R and R2H groups with typed ports, injection
 * points with key ports, and runtime configuration with HTTP connection info.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.hierarchy.HGroup;
import com.valmeto.metadata.common.hierarchy.RHGroup;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.xsd.Schema;
import com.valmeto.metadata.httpconnectinfo.HTTPConnectInfo;
import com.valmeto.metadata.resttx.restdso.RestDSO;
import com.valmeto.metadata.resttx.restdsoconfig.RestDSOConfig;

/**
 * The Interface SemanticRestDSO.
 */
public interface SemanticRestDSO
		extends SemanticDataSourceOperation, RestDSO {

	public ComplexType addComplexType(String recordName);

	public void setupOutputHComponent( Schema schema );
	public void setupInputRHComponent (Schema schema );

	public SemanticHGroup addH2RGroup( String name, String displayName );
	/**
	 * The parent is an HGroup here, while the R2H variant below takes an RHGroup.
	 */
	public SemanticHPort addH2RPort(HGroup parent, String name,
									Type datatype, int precision,
									int scale, String DisplayName );
	public SemanticRHGroup addR2HGroup( String name );
	public SemanticHPort addR2HPort(RHGroup parent, String name,
									Type datatype, int precision,
									int scale, String DisplayName );

	public SemanticInjectionPoint addInjectionPoint( RHGroup group, String name );
	/**
	 * Key ports take both a semantic group and an injection point, and return a StructuralFeature
	 * rather than a port.
	 */
	public StructuralFeature addPrimaryKeyPort( SemanticRHGroup group, SemanticInjectionPoint injectionPoint,
			String name, Type datatype, int precision, int scale );
	public StructuralFeature addForeignKeyPort( SemanticRHGroup group, SemanticInjectionPoint injectionPoint,
			String name, Type datatype, int precision, int scale );

	public RestDSOConfig getRuntimeConfig();
	public void setRuntimeConfig( RestDSOConfig config );
	/**
	 * Connection info is added, not set, and no matching getter is declared.
	 */
	public void addConnectInfo( HTTPConnectInfo connectInfo );
}

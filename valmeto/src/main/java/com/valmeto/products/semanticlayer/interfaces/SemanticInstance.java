/*
 * Declares a mapping instance that is also a semantic object, tying a semantic transformation to
 * its containing semantic mapping. It follows links to neighbouring instances upstream and
 * downstream, and lists groups, ports and fields. It maps between fields and ports, creates and
 * deletes ports, records origin and original name, and manages output outline links to inner
 * transformation instances. It also supplies parser contexts and a cache file name prefix.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.OutlineLink;
import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationDataInterface;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.products.semanticlayer.transformation.impl.TxParserContextImpl;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;
import java.util.Set;

public abstract interface SemanticInstance extends Instance, SemanticObject {	

	String getTransformationType();
		
	List<SemanticInstance> getLinkedInputSemanticInstances();
	
	/**
	 * Upstream links come back as a List, for the whole instance or per data interface, while
	 * getSemanticPorts per data interface returns a Set.
	 */
	List<SemanticInstance> getLinkedInputSemanticInstances(TransformationDataInterface tdi);
			
	List<SemanticInstanceAndGroup> getInputSemanticGroups();
	
	List<SemanticInstanceAndGroup> getOutputSemanticGroups();
	
	List<SemanticPort> getSemanticTransformationAndNestedPorts();
	
	List<SemanticTransformationFieldPort> getAllSemanticInputPorts();
	
	List<SemanticTransformationFieldPort> getAllSemanticOutputPorts();

	List<SemanticTransformationFieldPort> getAllSemanticPorts();
	
	List<SemanticTransformationField> getAllSemanticFields();
	
	/**
	 * Field-to-port lookups come in pairs: a TransformationField or a SemanticTransformationField
	 * maps to either a plain TransformationFieldPort or a SemanticTransformationFieldPort.
	 */
	TransformationFieldPort getPort(TransformationField field);
	
	SemanticTransformationFieldPort getSemanticPortFromField(TransformationField field);
	
	TransformationFieldPort getPort(SemanticTransformationField field);
	
	SemanticTransformationFieldPort getSemanticPort(SemanticTransformationField field);
	
	SemanticTransformation getSemanticTransformation();

	SemanticInstanceAndGroup getSemanticInstanceAndGroup(String value);
	
	List<SemanticInstance> getLinkedOutputSemanticInstances();
	
	Set<SemanticTransformationFieldPort> getSemanticPorts(TransformationDataInterface tdi);

	void createPorts();

	void deletePortIfNecessary(SemanticPort semanticPort);

	SemanticMapping getContainingSemanticMapping();

	void setOrigin(String value);
	
	String getOrigin();

	void setOriginalName(String value);
	
	String getOriginalName();

	/**
	 * The three outline-link methods each take the inner instance, giving an existence check, a
	 * lookup and a create.
	 */
	boolean outputPortLinkExists(SemanticInstance innerTxInstance);

	OutlineLink getOutputOutlineLink(SemanticInstance innerTxInstance);

	void createOutputOutlineLink(SemanticInstance innerTxInstance);

	/**
	 * The parser context is returned as the concrete TxParserContextImpl, for the instance as a
	 * whole or for one semantic data interface.
	 */
	TxParserContextImpl getParserContext();
	
	TxParserContextImpl getParserContext(SemanticTransformationDataInterface sTDI);
	
	String getCacheFileNamePrefix();

}

/*
 * UDT transformation that is also a semantic transformation. It returns typed SemanticUDTInterface
 * objects as the default input, the default output or by index. Interfaces are added either
 * ready-made, which may throw SemanticLayerException, or created from a name and input/output
 * flags. The overrides restate the service name, expose status, input and output type and streamer
 * chunk size getters of the base type.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.transformation.udt.ExposeStatusType;
import com.valmeto.metadata.common.transformation.udt.InputType;
import com.valmeto.metadata.common.transformation.udt.OutputType;
import com.valmeto.metadata.common.transformation.udt.UnstructuredDataTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;

public interface SemanticUDTTx extends UnstructuredDataTx, SemanticTransformation{

	SemanticUDTInterface getDefaultInputInterface();
	
	SemanticUDTInterface getDefaultOutputInterface();
	
	SemanticUDTInterface getSemanticUDTInterface(int index);
	
	void addDataInterface(SemanticUDTInterface txInterface) throws SemanticLayerException;
	
	/**
	 * Creates a data interface with the given name and direction and adds it to the transformation.
	 */
	SemanticUDTInterface addDataInterface(String name, boolean input, boolean output);
	
	SemanticUDTInterface addRHRoot(String name);
	
	@Override
	boolean isDynamicServiceName();
	
	@Override
	ExposeStatusType getExposeStatus();
	
	@Override
	InputType getInputType();
	
	@Override
	OutputType getOutputType();
	
	@Override
	String getServiceName();
	
	@Override
	int getStreamerChunkSize();
}

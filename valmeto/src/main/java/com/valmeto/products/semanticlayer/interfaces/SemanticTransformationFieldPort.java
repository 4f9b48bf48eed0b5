/*
 * Port that is both a transformation field port and a semantic port; it reports input, output or
 * input-output direction and lists its output semantic ports.
 */
package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.TransformationFieldPort;

import java.util.List;

public interface SemanticTransformationFieldPort extends TransformationFieldPort, SemanticPort {
	
	public List<SemanticPort> getOutputSemanticPorts();
	
	@Override
	public boolean isInput();
	@Override
	public boolean isOutput();
	public boolean isInputOutput();
	
	@Override
	public String getName();
}

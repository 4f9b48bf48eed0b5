/*
 * Wraps a TransformationFieldPort, and its name and direction flags come from that model port. The
 * field constructor makes the model port, points it at the field, adds it to the instance's ports
 * and then binds it. Link handling is inherited from SemanticPortImpl.
 */
package com.valmeto.products.semanticlayer.field.impl;

import com.valmeto.metadata.common.mapping.TransformationFieldPort;
import com.valmeto.metadata.common.transformation.TransformationField;
import com.valmeto.products.semanticlayer.interfaces.SemanticInstance;
import com.valmeto.products.semanticlayer.interfaces.SemanticNestedPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticPort;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationField;
import com.valmeto.products.semanticlayer.interfaces.SemanticTransformationFieldPort;

import java.util.List;

/**
 * Semantic view of the port of a transformation field on an instance.
 */
public class SemanticTransformationFieldPortImpl extends SemanticPortImpl implements SemanticTransformationFieldPort {

	public SemanticTransformationFieldPortImpl() {
	}

	/**
	 * Creates the port of field on instance and adds it to the instance's ports.
	 */
	public SemanticTransformationFieldPortImpl(SemanticInstance instance, SemanticTransformationField field) {
		TransformationFieldPort port = (TransformationFieldPort) TransformationFieldPort.ICLASS.create();
		port.setTransformationField(field);
		// The port is placed in the instance before binding, and getParentSemanticInstance later
		// finds the instance as the container of the port.
		instance.getPorts().add(port);
		initialize(port);
	}

	@Override
	public TransformationFieldPort getAdaptee() {
		return (TransformationFieldPort) super.getAdaptee();
	}

	@Override public TransformationField getTransformationField() { return getAdaptee().getTransformationField(); }
	@Override public void setTransformationField(TransformationField field) { getAdaptee().setTransformationField(field); }
	@Override public String getName() { return getAdaptee().getName(); }
	@Override public boolean isInput() { return getAdaptee().isInput(); }
	@Override public boolean isOutput() { return getAdaptee().isOutput(); }

	@Override
	public boolean isInputOutput() {
		// True only when the model port has both flags set.
		return isInput() && isOutput();
	}

	/**
	 * The ports that this port and its nested ports link to.
	 */
	@Override
	public List<SemanticPort> getOutputSemanticPorts() {
		// getSemanticToPorts builds a new list on each call, so adding to it here leaves the
		// model's to ports unchanged. For example, one link from this port and two from a nested
		// child give three entries, with this port's link first.
		List<SemanticPort> outputPorts = getSemanticToPorts();
		for (SemanticNestedPort nestedPort : getAllSemanticDescendants()) {
			outputPorts.addAll(nestedPort.getSemanticToPorts());
		}
		return outputPorts;
	}
}

package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletInputTx;
import com.valmeto.metadata.common.mapping.mapplet.MappletInterfaceCardinality;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputField;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletInputTx;

import java.util.List;

/**
 * Semantic view of the input transformation of a mapplet: its groups pass the rows that enter the
 * mapplet on to the transformations inside it, so their fields are outputs.
 */
public class SemanticMappletInputTxImpl extends SemanticTransformationImpl implements SemanticMappletInputTx {

	public SemanticMappletInputTxImpl() {
	}

	/**
	 * Creates a mapplet input transformation named name, with one group of the same name.
	 */
	public SemanticMappletInputTxImpl(String name) {
		// initialize must come before addDataInterface, which reaches the transformation through
		// getAdaptee.
		MappletInputTx tx = (MappletInputTx) MappletInputTx.ICLASS.create();
		tx.setName(name);
		initialize(tx);
		addDataInterface(name);
	}

	@Override
	public MappletInputTx getAdaptee() {
		return (MappletInputTx) super.getAdaptee();
	}

	@Override public List<MappletInputInterface> getInputInterfaces() { return getAdaptee().getInputInterfaces(); }
	@Override public boolean hasInputInterfaces() { return getAdaptee().hasInputInterfaces(); }
	@Override public List<MappletInterfaceCardinality> getInterfaceCardinalities() { return getAdaptee().getInterfaceCardinalities(); }
	@Override public boolean hasInterfaceCardinalities() { return getAdaptee().hasInterfaceCardinalities(); }

	/**
	 * Adds a group named name.
	 */
	@Override
	public SemanticMappletInputInterface addDataInterface(String name) throws SemanticLayerException {
		MappletInputInterface inputInterface = (MappletInputInterface) MappletInputInterface.ICLASS.create();
		inputInterface.setName(name);
		// Output only: rows enter the mapplet through this group and leave it toward the
		// transformations inside.
		inputInterface.setInput(false);
		inputInterface.setOutput(true);
		getInputInterfaces().add(inputInterface);
		// The new group is last in the list. With one group already there, it is read back at
		// index 1.
		return getSemanticMappletInputInterface(getInputInterfaces().size() - 1);
	}

	@Override
	public SemanticMappletInputInterface getSemanticMappletInputInterface(int index) {
		return AdapterUtils.getAdapter(getInputInterfaces().get(index), SemanticMappletInputInterface.class);
	}

	/**
	 * Adds the field to the first group; a field whose name the transformation has already is
	 * refused.
	 */
	@Override
	public void addField(SemanticMappletInputField infofield) throws SemanticLayerException {
		addField(infofield, false);
	}

	/**
	 * Adds the field to the first group; with generateUniqueName a field whose name the
	 * transformation has already is renamed, else it is refused.
	 */
	@Override
	public String addField(SemanticMappletInputField infofield, boolean generateUniqueName) throws SemanticLayerException {
		// Throws IndexOutOfBoundsException when the transformation has no group.
		return addField(getInputInterfaces().get(0), infofield, false, generateUniqueName);
	}

	/**
	 * Adds the field to the group semFi; with del a field of the same name is replaced, else it is
	 * refused.
	 */
	@Override
	public String addField(SemanticMappletInputField field, boolean del, SemanticMappletInputInterface semFi)
			throws SemanticLayerException {
		// del is passed as the overwrite flag; renaming is off on this path.
		return addField((MappletInputInterface) semFi.getAdaptee(), field, del, false);
	}
}

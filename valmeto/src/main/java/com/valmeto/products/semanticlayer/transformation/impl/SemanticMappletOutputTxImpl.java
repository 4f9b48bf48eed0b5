package com.valmeto.products.semanticlayer.transformation.impl;

import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputInterface;
import com.valmeto.metadata.common.mapping.mapplet.MappletOutputTx;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputField;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputInterface;
import com.valmeto.products.semanticlayer.interfaces.SemanticMappletOutputTx;

import java.util.List;

/**
 * Semantic view of the output transformation of a mapplet: its groups take the rows that leave
 * the mapplet from the transformations inside it, so their fields are inputs.
 */
public class SemanticMappletOutputTxImpl extends SemanticTransformationImpl implements SemanticMappletOutputTx {

	public SemanticMappletOutputTxImpl() {
	}

	/**
	 * Creates a mapplet output transformation named name, with one group of the same name.
	 */
	public SemanticMappletOutputTxImpl(String name) {
		// initialize must come before addDataInterface, which reaches the transformation through
		// getAdaptee.
		MappletOutputTx tx = (MappletOutputTx) MappletOutputTx.ICLASS.create();
		tx.setName(name);
		initialize(tx);
		addDataInterface(name);
	}

	@Override
	public MappletOutputTx getAdaptee() {
		return (MappletOutputTx) super.getAdaptee();
	}

	@Override public List<MappletOutputInterface> getOutputInterfaces() { return getAdaptee().getOutputInterfaces(); }
	@Override public boolean hasOutputInterfaces() { return getAdaptee().hasOutputInterfaces(); }

	/**
	 * Adds a group named name.
	 */
	@Override
	public SemanticMappletOutputInterface addDataInterface(String name) throws SemanticLayerException {
		MappletOutputInterface outputInterface = (MappletOutputInterface) MappletOutputInterface.ICLASS.create();
		outputInterface.setName(name);
		// Input only: rows from the transformations inside the mapplet enter this group and leave
		// the mapplet.
		outputInterface.setInput(true);
		outputInterface.setOutput(false);
		getOutputInterfaces().add(outputInterface);
		// The new group is last in the list. With one group already there, it is read back at
		// index 1.
		return getSemanticMappletOutputInterface(getOutputInterfaces().size() - 1);
	}

	@Override
	public SemanticMappletOutputInterface getSemanticMappletOutputInterface(int index) {
		return AdapterUtils.getAdapter(getOutputInterfaces().get(index), SemanticMappletOutputInterface.class);
	}

	/**
	 * Adds the field to the first group; a field whose name the transformation has already is
	 * refused.
	 */
	@Override
	public void addField(SemanticMappletOutputField infofield) throws SemanticLayerException {
		addField(infofield, false);
	}

	/**
	 * Adds the field to the first group; with generateUniqueName a field whose name the
	 * transformation has already is renamed, else it is refused.
	 */
	@Override
	public String addField(SemanticMappletOutputField infofield, boolean generateUniqueName) throws SemanticLayerException {
		// Throws IndexOutOfBoundsException when the transformation has no group.
		return addField(getOutputInterfaces().get(0), infofield, false, generateUniqueName);
	}

	/**
	 * Adds the field to the group semFi; with del a field of the same name is replaced, else it is
	 * refused.
	 */
	@Override
	public String addField(SemanticMappletOutputField field, boolean del, SemanticMappletOutputInterface semFi)
			throws SemanticLayerException {
		// del is passed as the overwrite flag; renaming is off on this path.
		return addField((MappletOutputInterface) semFi.getAdaptee(), field, del, false);
	}
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.mapping.Port;
import com.valmeto.metadata.common.optimizer.OptimizerCharacteristic;
import com.valmeto.metadata.common.runtime.RuntimeCharacteristic;
import com.valmeto.metadata.common.txinstancememory.TxInstanceMemoryCharacteristic;
import com.valmeto.metadata.common.txinstanceorigin.TxInstanceOriginCharacteristic;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * Mapping whose instances, ports and links are semantic objects; sync brings them in line with the
 * common API mapping.
 */
public interface SemanticMapping extends Mapping, SemanticObject {

	public List<SemanticInstance> getAllSemanticInstances();

	public abstract void linkPorts(SemanticPort fromPort, SemanticPort toPort);

	/**
	 * Creates the ports for both fields and then links them; the features pick the nested element
	 * on each side.
	 */
	public abstract void createAndLinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature featureA,
			SemanticInstance toInstance, SemanticTransformationField toField,
			StructuralFeature featureB);

	/**
	 * updateExpression controls whether expressions referring to the fields are updated as well.
	 */
	public abstract void createAndLinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature featureA,
			SemanticInstance toInstance, SemanticTransformationField toField,
			StructuralFeature featureB, boolean updateExpression);

	/**
	 * Like createAndLinkPorts, but each side names a nested element by a whole feature path.
	 */
	public abstract void createAndLinkPortsWithPath(
			SemanticInstance fromInstance, SemanticTransformationField fromField,
			List<StructuralFeature> fromPath, SemanticInstance toInstance,
			SemanticTransformationField toField, List<StructuralFeature> toPath,
			boolean updateExpression);

	/**
	 * Select nested port among list of ports modeled with subfeatures
	 * @param ports
	 * @param feature
	 * @return
	 */
	public SemanticPort selectPort(List<SemanticNestedPort> ports,
			StructuralFeature feature);

	/**
	 * Creates a port on parentInstance for srcField, optionally for the nested feature given.
	 */
	public SemanticTransformationFieldPort generatePortFromField(
			SemanticInstance parentInstance,
			SemanticTransformationField srcField, StructuralFeature portFeature,
			boolean updateExpression);

	public abstract void unlinkPorts(SemanticPort fromPort, SemanticPort toPort);

	/**
	 * Variant taking plain ports from the common API.
	 */
	public abstract void unlinkPorts(Port fromPort, Port toPort);

	/**
	 * Unlink the ports of the given fields and remove them
	 * @param fromInstance
	 * @param fromField
	 * @param featureA
	 * @param toInstance
	 * @param toField
	 * @param featureB
	 */
	public abstract void removeAndUnlinkPorts(SemanticInstance fromInstance,
			SemanticTransformationField fromField, StructuralFeature featureA,
			SemanticInstance toInstance, SemanticTransformationField toField,
			StructuralFeature featureB);
	

	/**
	 * Column indexes are positions among the transformations' fields.
	 */
	public abstract void linkTxByColIdx(SemanticInstance fromInstance,
			int fromColIdx, SemanticInstance toInstance, int toColIdx)
			throws SemanticLayerException;
	
	/**
	 * Link semantic transformations by index in their fields; if
	 * update is true, then create the ports as well 
	 * @param fromInstance
	 * @param fromColIdx
	 * @param toInstance
	 * @param toColIdx
	 * @param update
	 * @throws SemanticLayerException
	 */
	public abstract void linkTxByColIdx(SemanticInstance fromInstance,
			int fromColIdx, SemanticInstance toInstance, int toColIdx,
			boolean update) throws SemanticLayerException;

	/**
	 * Indexes count within the given groups, not across the whole transformation.
	 */
	public abstract void linkTxByColIdx(SemanticInstance fromInstance,
			SemanticTransformationDataInterface fromGrp, int fromColIdx,
			SemanticInstance toInstance,
			SemanticTransformationDataInterface toGrp, int toColIdx, boolean update)
			throws SemanticLayerException;

	/**
	 * Adds the transformation and returns the new instance that holds it.
	 */
	public abstract SemanticInstance addTransformation(
			SemanticTransformation tx) throws SemanticLayerException;
	
	public abstract SemanticInstance addTransformation(
			SemanticTransformation tx, boolean create)
			throws SemanticLayerException;

	public abstract SemanticInstance addTransformation(
			SemanticTransformation tx, String instName)
			throws SemanticLayerException;

	/**
	 * Adds an instance that refers to a reusable transformation.
	 */
	public abstract SemanticInstance addReusableTransformation(
			SemanticTransformation tx);

	public abstract SemanticInstance addReusableTransformation(
			SemanticTransformation tx, String instName);

	public abstract void removeTransformation(String instName);

	public abstract void removeTransformation(Instance inst);
	
	/**
	 * updatePorts controls whether the ports linked to the removed instance are updated as well.
	 */
	public abstract void removeTransformation(Instance inst, boolean updatePorts);

	/**
	 * Synchronize semantic objects with common API mapping
	 */
	public abstract void sync();

	/**
	 * Returns the instances whose transformation is of the given class.
	 */
	public abstract <T> List<SemanticInstance> getAllSemanticInstancesOfType(
			Class<T> txClass);

	public abstract List<SemanticTransformation> getSemanticTransformations();

	/**
	 * Generate name which is unique in the mapping
	 * 
	 * @param prefix
	 * @return
	 */
	public abstract String genUniqueInstanceName(String prefix);

	/**
	 * Generate name which is unique in the mapping
	 * 
	 * @param prefix
	 * @return
	 */
	public abstract String genUniqueTransformationName(String prefix);

	/**
	 * Places splitInstance, using splitField, between the linked ports sfp and stp.
	 */
	public abstract void splitLink(SemanticPort sfp, SemanticPort stp,
			SemanticTransformationField splitField, SemanticInstance splitInstance);

	/* Extract runtime characteristics */
	public abstract RuntimeCharacteristic getRuntimeCharacteristic(
			boolean flatten);

	/* Extract origin characteristics */
	public abstract TxInstanceOriginCharacteristic getOriginCharacteristic(
			boolean flatten);

	/* Extract memory characteristics */
	public abstract TxInstanceMemoryCharacteristic getMemoryCharacteristic(
			boolean bRecompute);

	/* Extract optimizer characteristics */
	public abstract OptimizerCharacteristic getOptimizerCharacteristic(
			boolean flatten);

}

/*
 * Wraps a DetailedPartitioningStrategy and keeps two lists on it: partition points, keyed by their
 * head instance, and handler associations, keyed by instance or by handler config. Each add method
 * first looks up its key and throws SemanticLayerException when an entry already exists, and only
 * then creates the model object and appends it, so a failed add changes nothing. Lookups unwrap a
 * semantic instance with AdapterUtils.getAdaptee and compare by identity, never by equals. The
 * partition count on the strategy is the number of strategies a new partition point must carry.
 */
package com.valmeto.products.semanticlayer.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.imf.utils.ObjectCloner;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.products.semanticlayer.SemanticlayerMsg;
import com.valmeto.products.semanticlayer.interfaces.SemanticDetailedPartitioningStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Semantic view of a detailed partitioning strategy: each partition point gives one data
 * partitioning strategy for every partition, and each handler association the handler partitions
 * of an instance.
 */
public class SemanticDetailedPartitioningStrategyImpl extends SemanticObjectImpl implements SemanticDetailedPartitioningStrategy {

	@Override
	public DetailedPartitioningStrategy getAdaptee() {
		return (DetailedPartitioningStrategy) super.getAdaptee();
	}

	@Override public List<DetailedPartitionPoint> getPartitionPoints() { return getAdaptee().getPartitionPoints(); }
	@Override public boolean hasPartitionPoints() { return getAdaptee().hasPartitionPoints(); }
	@Override public List<DetailedTxHandlerConfigAssociation> getHandlerAssociations() { return getAdaptee().getHandlerAssociations(); }
	@Override public boolean hasHandlerAssociations() { return getAdaptee().hasHandlerAssociations(); }
	@Override public int getPartitionCount() { return getAdaptee().getPartitionCount(); }
	@Override public void setPartitionCount(int partitionCount) { getAdaptee().setPartitionCount(partitionCount); }

	@Override
	public DetailedPartitionPoint addPartitionPoint(Instance instance, int portIndex, DataPartitioningStrategy strategy)
			throws SemanticLayerException {
		// The point contains its strategies, so each further partition gets a copy of this one.
		List<DataPartitioningStrategy> strategies = new ArrayList<DataPartitioningStrategy>(Collections.singletonList(strategy));
		// With a partition count of 3 the list becomes the strategy and two copies. With a count
		// of 0 the loop does not run, and the one-strategy list then fails the count check in the
		// list overload.
		while (strategies.size() < getPartitionCount()) {
			strategies.add((DataPartitioningStrategy) new ObjectCloner().clone(strategy, ObjectCloner.SKIP_IDENTITY));
		}
		return addPartitionPoint(instance, portIndex, strategies);
	}

	/**
	 * An instance heads at most one partition point, which takes a strategy for each partition.
	 */
	@Override
	public DetailedPartitionPoint addPartitionPoint(Instance instance, int portIndex, List<DataPartitioningStrategy> strategies)
			throws SemanticLayerException {
		// Checked before the count, so a second point for the same instance is reported as a
		// duplicate even when the strategy count is also wrong.
		if (getPartitionPointForInstance(instance) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_PARTITIONPOINT, instance.getName());
		}
		if (strategies.size() != getPartitionCount()) {
			throw new SemanticLayerException(SemanticlayerMsg.INVALID_DATAPARTITION_STRATEGY_COUNT, strategies.size(), getPartitionCount());
		}
		// The point is created only after both checks pass.
		DetailedPartitionPoint point = (DetailedPartitionPoint) DetailedPartitionPoint.ICLASS.create();
		point.setHeadWidget(instance);
		point.setPortIndex(portIndex);
		point.getStrategies().addAll(strategies);
		getPartitionPoints().add(point);
		return point;
	}

	@Override
	public DetailedPartitionPoint getPartitionPointForInstance(Instance instance) {
		// Unwraps the given instance so that == compares it with the model head widget stored on
		// each point.
		Object modelInstance = AdapterUtils.getAdaptee(instance);
		for (DetailedPartitionPoint point : getPartitionPoints()) {
			if (point.getHeadWidget() == modelInstance) {
				return point;
			}
		}
		return null;
	}

	@Override
	public DetailedTxHandlerConfigAssociation addTxHandlerConfigAssociation(TxHandlerConfig handlerConfig,
			List<TxHandlerConfigPartition> partitions) {
		// The duplicate check is by handler config object, while the association itself is keyed
		// to the config's transaction instance.
		if (getTxHandlerConfigAssociation(handlerConfig) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_HANDLER_ASSOCIATION, handlerConfig.getTxInstance().getName());
		}
		DetailedTxHandlerConfigAssociation association = addAssociation(handlerConfig.getTxInstance(), partitions);
		// The config is set on the association after addAssociation has already appended it to the
		// list.
		association.setHandlerConfig(handlerConfig);
		return association;
	}

	@Override
	public DetailedTxHandlerConfigAssociation addTxHandlerConfigAssociation(Instance instance, List<TxHandlerConfigPartition> partitions) {
		if (getTxHandlerConfigAssociation(instance) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_HANDLER_ASSOCIATION, instance.getName());
		}
		return addAssociation(instance, partitions);
	}

	/**
	 * Shared by both add overloads, which have already done their duplicate checks; it appends
	 * without checking anything itself.
	 */
	private DetailedTxHandlerConfigAssociation addAssociation(Instance instance, List<TxHandlerConfigPartition> partitions) {
		DetailedTxHandlerConfigAssociation association = (DetailedTxHandlerConfigAssociation) DetailedTxHandlerConfigAssociation.ICLASS.create();
		association.setInstance(instance);
		association.getPartitions().addAll(partitions);
		getHandlerAssociations().add(association);
		return association;
	}

	@Override
	public DetailedTxHandlerConfigAssociation getTxHandlerConfigAssociation(TxHandlerConfig txHandlerConfig) {
		for (DetailedTxHandlerConfigAssociation association : getHandlerAssociations()) {
			// Identity comparison; an association made by the instance overload has no handler
			// config set by this class.
			if (association.getHandlerConfig() == txHandlerConfig) {
				return association;
			}
		}
		return null;
	}

	@Override
	public DetailedTxHandlerConfigAssociation getTxHandlerConfigAssociation(Instance instance) {
		Object modelInstance = AdapterUtils.getAdaptee(instance);
		for (DetailedTxHandlerConfigAssociation association : getHandlerAssociations()) {
			if (association.getInstance() == modelInstance) {
				return association;
			}
		}
		return null;
	}

	/**
	 * The partitions of the partition point the instance heads, else those of the strategy.
	 */
	@Override
	public int getEffectivePartitionCountForInstance(Instance instance) {
		DetailedPartitionPoint point = getPartitionPointForInstance(instance);
		// The point's own list decides, since setPartitionCount can change the strategy's count
		// after the point was added. With the count now 4, a point with 2 strategies gives 2, and
		// an instance heading no point gives 4.
		return point != null ? point.getStrategies().size() : getPartitionCount();
	}
}

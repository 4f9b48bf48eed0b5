/*
 * Gives a dynamic partitioning strategy model object its semantic view. Plain accessors forward to
 * the model object, and the add methods add partition points and handler associations to the
 * model's lists. Each adder first runs the matching lookup and throws SemanticLayerException if an
 * entry with the same key is already there. Lookups by instance first unwrap a semantic view with
 * AdapterUtils.getAdaptee and then compare by identity. Both association adders share
 * addAssociation, which appends to the handler association list.
 */
package com.valmeto.products.semanticlayer.impl;

import com.valmeto.imf.semanticframework.core.semantic.impl.SemanticObjectImpl;
import com.valmeto.imf.semanticframework.metadata.utils.AdapterUtils;
import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.products.semanticlayer.SemanticlayerMsg;
import com.valmeto.products.semanticlayer.interfaces.SemanticDynamicPartitioningStrategy;

import java.util.List;

/**
 * Semantic view of a dynamic partitioning strategy: each partition point gives one data
 * partitioning strategy for all partitions, and each handler association one handler partition of
 * an instance.
 */
public class SemanticDynamicPartitioningStrategyImpl extends SemanticObjectImpl implements SemanticDynamicPartitioningStrategy {

	@Override
	public DynamicPartitioningStrategy getAdaptee() {
		// Narrows the base adaptee, so the accessors below reach the dynamic strategy methods
		// without casting.
		return (DynamicPartitioningStrategy) super.getAdaptee();
	}

	/**
	 * addPartitionPoint appends to the list this returns, and addAssociation does the same with
	 * the handler association list.
	 */
	@Override public List<DynamicPartitionPoint> getPartitionPoints() { return getAdaptee().getPartitionPoints(); }
	@Override public boolean hasPartitionPoints() { return getAdaptee().hasPartitionPoints(); }
	@Override public List<DynamicTxHandlerConfigAssociation> getHandlerAssociations() { return getAdaptee().getHandlerAssociations(); }
	@Override public boolean hasHandlerAssociations() { return getAdaptee().hasHandlerAssociations(); }
	@Override public int getPartitionCount() { return getAdaptee().getPartitionCount(); }
	@Override public void setPartitionCount(int partitionCount) { getAdaptee().setPartitionCount(partitionCount); }

	/**
	 * An instance heads at most one partition point.
	 */
	@Override
	public DynamicPartitionPoint addPartitionPoint(Instance instance, DataPartitioningStrategy strategy) throws SemanticLayerException {
		// Keyed by head instance: a semantic view and its model instance count as the same
		// instance, because the lookup unwraps the argument.
		if (getPartitionPointForInstance(instance) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_PARTITIONPOINT, instance.getName());
		}
		// Head and strategy are set before the point is added, so a lookup never sees a point
		// without a head.
		DynamicPartitionPoint point = (DynamicPartitionPoint) DynamicPartitionPoint.ICLASS.create();
		point.setHeadWidget(instance);
		point.setStrategy(strategy);
		getPartitionPoints().add(point);
		return point;
	}

	/**
	 * A dynamic partition point takes exactly one strategy.
	 */
	@Override
	public DynamicPartitionPoint addPartitionPoint(Instance instance, List<DataPartitioningStrategy> strategies) throws SemanticLayerException {
		// Only a list of exactly one is accepted. For example, a list of two gives an error that
		// reports 2 found and 1 expected, and an empty list reports 0.
		if (strategies.size() != 1) {
			throw new SemanticLayerException(SemanticlayerMsg.INVALID_DATAPARTITION_STRATEGY_COUNT, strategies.size(), 1);
		}
		// Delegating keeps the duplicate-instance check for this overload too.
		return addPartitionPoint(instance, strategies.get(0));
	}

	@Override
	public DynamicPartitionPoint getPartitionPointForInstance(Instance instance) {
		// The comparison is by identity, not equals, against the unwrapped model object. The first
		// match is returned, and null is returned when no point has that head.
		Object modelInstance = AdapterUtils.getAdaptee(instance);
		for (DynamicPartitionPoint point : getPartitionPoints()) {
			if (point.getHeadWidget() == modelInstance) {
				return point;
			}
		}
		return null;
	}

	@Override
	public DynamicTxHandlerConfigAssociation addTxHandlerConfigAssociation(TxHandlerConfig handlerConfig, TxHandlerConfigPartition partition) {
		// Keyed by handler config identity; the error names the config's instance.
		if (getTxHandlerConfigAssociation(handlerConfig) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_HANDLER_ASSOCIATION, handlerConfig.getTxInstance().getName());
		}
		// The association's instance comes from the handler config, and the config is attached
		// afterwards.
		DynamicTxHandlerConfigAssociation association = addAssociation(handlerConfig.getTxInstance(), partition);
		association.setHandlerConfig(handlerConfig);
		return association;
	}

	@Override
	public DynamicTxHandlerConfigAssociation addTxHandlerConfigAssociation(Instance instance, TxHandlerConfigPartition partition) {
		// This check also finds associations added with a handler config, because addAssociation
		// sets their instance too.
		if (getTxHandlerConfigAssociation(instance) != null) {
			throw new SemanticLayerException(SemanticlayerMsg.DUPLICATE_HANDLER_ASSOCIATION, instance.getName());
		}
		return addAssociation(instance, partition);
	}

	/**
	 * Does no duplicate check itself, so callers must run the matching lookup first.
	 */
	private DynamicTxHandlerConfigAssociation addAssociation(Instance instance, TxHandlerConfigPartition partition) {
		DynamicTxHandlerConfigAssociation association = (DynamicTxHandlerConfigAssociation) DynamicTxHandlerConfigAssociation.ICLASS.create();
		association.setInstance(instance);
		association.setPartition(partition);
		getHandlerAssociations().add(association);
		return association;
	}

	@Override
	public DynamicTxHandlerConfigAssociation getTxHandlerConfigAssociation(TxHandlerConfig txHandlerConfig) {
		// Unlike the instance lookup, the argument is compared as given, without unwrapping. The
		// first match is returned, or null.
		for (DynamicTxHandlerConfigAssociation association : getHandlerAssociations()) {
			if (association.getHandlerConfig() == txHandlerConfig) {
				return association;
			}
		}
		return null;
	}

	@Override
	public DynamicTxHandlerConfigAssociation getTxHandlerConfigAssociation(Instance instance) {
		// Unwrapped so that a view or its model instance both match stored associations by
		// identity.
		Object modelInstance = AdapterUtils.getAdaptee(instance);
		for (DynamicTxHandlerConfigAssociation association : getHandlerAssociations()) {
			if (association.getInstance() == modelInstance) {
				return association;
			}
		}
		return null;
	}
}

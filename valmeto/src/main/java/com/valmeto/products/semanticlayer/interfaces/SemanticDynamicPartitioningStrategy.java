package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.dynamic.DynamicTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * Semantic wrapper for DynamicPartitioningStrategy.
 */
public interface SemanticDynamicPartitioningStrategy extends DynamicPartitioningStrategy, SemanticObject {
    /**
     * Add a partition point
     * @param instance The instance to add the a partition point to
     * @param strategy The partitioning strategy associated with a partition point
     * @return A dynamic partition point.
     * @throws SemanticLayerException
     */
    DynamicPartitionPoint addPartitionPoint(final Instance instance, final DataPartitioningStrategy strategy) throws SemanticLayerException;

    /**
     * Add a partition point
     * @param instance The instance to add the a partition point to
     * @param strategies The partitioning strategies associated with a partition point
     * @return A dynamic partition point.
     * @throws SemanticLayerException
     */
    DynamicPartitionPoint addPartitionPoint(final Instance instance, final List<DataPartitioningStrategy> strategies) throws SemanticLayerException;

    /**
     * Get the partition point for the given instance.
     * @param instance Instance to search for.
     * @return Dynamic partition point associated with the given instance.
     */
    DynamicPartitionPoint getPartitionPointForInstance(final Instance instance);

    /**
     * Add a TxHanderlConfigAssociation.
     * @param handlerConfig transform handler configuration.
     * @param partition Partition this handler configuration applies to.
     * @return Newly created TxHandlerConfigAssociation.
     */
    DynamicTxHandlerConfigAssociation addTxHandlerConfigAssociation(final TxHandlerConfig handlerConfig, final TxHandlerConfigPartition partition);

    /**
     * Add TxHandlerConfigAssociation for the given instance.
     * @param instance Instance to create TxHandlerConfigAssociation for.
     * @param partition Partition this handler configuration applies to.
     * @return Newly created TxHandlerConfigAssociation.
     */
    DynamicTxHandlerConfigAssociation addTxHandlerConfigAssociation(final Instance instance, final TxHandlerConfigPartition partition);

    /**
     * Get TxHandlerConfigAssociation for the given transform handler configuration.
     * @param txHandlerConfig Find TxHandlerConfigAssociation for this transform handler configuration.
     * @return TxHandlerConfigAssociation associated for the given transform handler configuration.
     */
    DynamicTxHandlerConfigAssociation getTxHandlerConfigAssociation(final TxHandlerConfig txHandlerConfig);

    /**
     * Get TxHandlerConfigAssociation for the given instance.
     * @param instance Find TxHandlerConfigAssociation for this instance.
     * @return TxHandlerConfigAssociation for the given instance.
     */
    DynamicTxHandlerConfigAssociation getTxHandlerConfigAssociation(final Instance instance);
}

package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.mapping.Instance;
import com.valmeto.metadata.common.partition.txhandlerconfig.TxHandlerConfigPartition;
import com.valmeto.metadata.common.partitionpoint.DataPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitionPoint;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedPartitioningStrategy;
import com.valmeto.metadata.common.partitionstrategy.detailed.DetailedTxHandlerConfigAssociation;
import com.valmeto.metadata.common.txhandlerconfig.TxHandlerConfig;
import com.valmeto.products.semanticlayer.impl.SemanticLayerException;
import com.valmeto.semantic.core.SemanticObject;

import java.util.List;

/**
 * Semantic wrapper for DetailedPartitioningStrategy.
 */
public interface SemanticDetailedPartitioningStrategy extends DetailedPartitioningStrategy, SemanticObject {

    /**
     * Add a partition point.
     * @param instance The instance where to add partition point.
     * @param portIndex The index of the port where to add partition point.
     * @param strategy Partitioning strategy for this partition point.
     * @return Newly added partition point.
     * @throws SemanticLayerException
     */
    DetailedPartitionPoint addPartitionPoint(final Instance instance, final int portIndex, final DataPartitioningStrategy strategy) throws SemanticLayerException;

    /**
     * Add a partition point.
     * @param instance The instance where to add partition point.
     * @param portIndex The index of the port where to add partition point.
     * @param strategies Partitioning strategies for this partition point.
     * @return Newly added partition point.
     * @throws SemanticLayerException
     */
    DetailedPartitionPoint addPartitionPoint(final Instance instance, final int portIndex, final List<DataPartitioningStrategy> strategies) throws SemanticLayerException;

    /**
     * Get a partition point for the given instance.
     * @param instance The instance to find associated partition point.
     * @return Partition point associated with the given instance.
     */
    DetailedPartitionPoint getPartitionPointForInstance(final Instance instance);

    /**
     * Add a TxHanderlConfigAssociation.
     * @param handlerConfig transform handler configuration.
     * @param partitions Partition this handler configuration applies to.
     * @return Newly created TxHandlerConfigAssociation.
     */
    DetailedTxHandlerConfigAssociation addTxHandlerConfigAssociation(final TxHandlerConfig handlerConfig, final List<TxHandlerConfigPartition> partitions);

    /**
     * Add TxHandlerConfigAssociation for the given instance.
     * @param instance Instance to create TxHandlerConfigAssociation for.
     * @param partitions Partition this handler configuration applies to.
     * @return Newly created TxHandlerConfigAssociation.
     */
    DetailedTxHandlerConfigAssociation addTxHandlerConfigAssociation(final Instance instance, final List<TxHandlerConfigPartition> partitions);

    /**
     * Get TxHandlerConfigAssociation for the given transform handler configuration.
     * @param txHandlerConfig Find TxHandlerConfigAssociation for this transform handler configuration.
     * @return TxHandlerConfigAssociation associated for the given transform handler configuration.
     */
    DetailedTxHandlerConfigAssociation getTxHandlerConfigAssociation(final TxHandlerConfig txHandlerConfig);

    /**
     * Get TxHandlerConfigAssociation for the given instance.
     * @param instance Find TxHandlerConfigAssociation for this instance.
     * @return TxHandlerConfigAssociation for the given instance.
     */
    DetailedTxHandlerConfigAssociation getTxHandlerConfigAssociation(final Instance instance);

    /**
     * Get count of partitions for the given instance.
     * @param instance to find partition count for.
     * @return Partitions count for the given instance.
     */
    int getEffectivePartitionCountForInstance(final Instance instance);
}

/*
 * Describes the aggregator transformation: its data interfaces typed as AggregatorDataInterface, a
 * scope, a sorted-input flag, a cache directory and two cache sizes. The cache directory appears
 * twice, as a plain string and as a Parameter (cacheDir$). The package metadata declares cacheDir$
 * with a reference to the cacheDir property. Properties handles start out null and are filled by
 * AggregatorTxImpl.initIProperties when Properties is first loaded.
 */
package com.valmeto.metadata.common.transformation.aggregator;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.aggregator.impl.AggregatorTxImpl;
import java.util.List;

public interface AggregatorTx extends AbstractTransformation {
	IClass ICLASS = AggregatorIPackage.I_INSTANCE.getAggregatorTxIClass();

	List<AggregatorDataInterface> getAggregatorInterface();
	boolean hasAggregatorInterface();

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isSortedInput();
	void setSortedInput(boolean value);

	String getCacheDir();
	void setCacheDir(String value);

	/**
	 * When a Parameter is set here, AggregatorTxImpl also registers it as the substitute for this
	 * property.
	 */
	Parameter getCacheDir$();
	void setCacheDir$(Parameter value);

	long getDataCacheSize();
	void setDataCacheSize(long value);

	long getIndexCacheSize();
	void setIndexCacheSize(long value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty AGGREGATOR_INTERFACE = null;
		public static IProperty SCOPE = null;
		public static IProperty SORTED_INPUT = null;
		public static IProperty CACHE_DIR = null;
		public static IProperty CACHE_DIR$ = null;
		public static IProperty DATA_CACHE_SIZE = null;
		public static IProperty INDEX_CACHE_SIZE = null;

		static {
			AggregatorTxImpl.initIProperties();
		}
	}
}

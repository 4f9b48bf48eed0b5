/*
 * Accessor contract for a joiner transformation: its list of data interfaces, the join condition
 * and type, the master sort order, sorting and null-ordering flags for master and detail data,
 * case sensitivity, scope, and cache settings. The package declaration gives the defaults: an
 * empty join condition, innerJoin, auto, row scope, case sensitivity on and the other flags off.
 */
package com.valmeto.metadata.common.transformation.joiner;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.joiner.impl.JoinerTxImpl;
import java.util.List;

public interface JoinerTx extends AbstractTransformation {
	/**
	 * Reading ICLASS forces JoinerIPackage.I_INSTANCE, and with it the joiner package, to be
	 * initialized.
	 */
	IClass ICLASS = JoinerIPackage.I_INSTANCE.getJoinerTxIClass();

	List<JoinerDataInterface> getJoinerInterfaces();
	boolean hasJoinerInterfaces();

	String getJoinCondition();
	void setJoinCondition(String value);

	JoinTypeKind getJoinType();
	void setJoinType(JoinTypeKind value);

	MasterSortOrderKind getMasterSortOrder();
	void setMasterSortOrder(MasterSortOrderKind value);

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	boolean isMasterDataSorted();
	void setMasterDataSorted(boolean value);

	boolean isDetailDataSorted();
	void setDetailDataSorted(boolean value);

	boolean isMasterDataNullHighest();
	void setMasterDataNullHighest(boolean value);

	boolean isDetailDataNullHighest();
	void setDetailDataNullHighest(boolean value);

	String getCacheDir();
	void setCacheDir(String value);

	/**
	 * cacheDir$ is a separate property typed with the Parameter class. The package declares it
	 * with p[10] (cacheDir) as its last argument.
	 */
	Parameter getCacheDir$();
	void setCacheDir$(Parameter value);

	/**
	 * Both cache sizes are long-valued and are declared with a default of 0L.
	 */
	long getDataCacheSize();
	void setDataCacheSize(long value);

	long getIndexCacheSize();
	void setIndexCacheSize(long value);

	/**
	 * All handles start null. The static block hands them to JoinerTxImpl.initIProperties the
	 * first time this nested class is initialized.
	 */
	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty JOINER_INTERFACES = null;
		public static IProperty JOIN_CONDITION = null;
		public static IProperty JOIN_TYPE = null;
		public static IProperty MASTER_SORT_ORDER = null;
		public static IProperty SCOPE = null;
		public static IProperty CASE_SENSITIVE = null;
		public static IProperty MASTER_DATA_SORTED = null;
		public static IProperty DETAIL_DATA_SORTED = null;
		public static IProperty MASTER_DATA_NULL_HIGHEST = null;
		public static IProperty DETAIL_DATA_NULL_HIGHEST = null;
		public static IProperty CACHE_DIR = null;
		public static IProperty CACHE_DIR$ = null;
		public static IProperty DATA_CACHE_SIZE = null;
		public static IProperty INDEX_CACHE_SIZE = null;

		static {
			JoinerTxImpl.initIProperties();
		}
	}
}

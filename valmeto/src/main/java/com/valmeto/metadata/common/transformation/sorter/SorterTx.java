/*
 * Declares the SorterTx transformation type: a list of SorterDataInterface entries, a
 * TransformationScope, three boolean options (distinct, caseSensitive, nullHighest), a cache
 * directory and a long cache size. Properties holds one IProperty handle per property, filled by
 * SorterTxImpl.initIProperties when Properties is first initialized.
 */
package com.valmeto.metadata.common.transformation.sorter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.AbstractTransformation;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.sorter.impl.SorterTxImpl;
import java.util.List;

public interface SorterTx extends AbstractTransformation {
	IClass ICLASS = SorterIPackage.I_INSTANCE.getSorterTxIClass();

	List<SorterDataInterface> getSorterDataInterface();
	boolean hasSorterDataInterface();

	TransformationScope getScope();
	void setScope(TransformationScope value);

	boolean isDistinct();
	void setDistinct(boolean value);

	boolean isCaseSensitive();
	void setCaseSensitive(boolean value);

	boolean isNullHighest();
	void setNullHighest(boolean value);

	/**
	 * The cache directory appears twice: as a plain String here and, through getCacheDir$, as a
	 * Parameter. Each form has its own property handle, CACHE_DIR and CACHE_DIR$.
	 */
	String getCacheDir();
	void setCacheDir(String value);

	Parameter getCacheDir$();
	void setCacheDir$(Parameter value);

	long getCacheSize();
	void setCacheSize(long value);

	public static class Properties extends AbstractTransformation.Properties {
		public static IProperty SORTER_DATA_INTERFACE = null;
		public static IProperty SCOPE = null;
		public static IProperty DISTINCT = null;
		public static IProperty CASE_SENSITIVE = null;
		public static IProperty NULL_HIGHEST = null;
		public static IProperty CACHE_DIR = null;
		public static IProperty CACHE_DIR$ = null;
		public static IProperty CACHE_SIZE = null;

		static {
			SorterTxImpl.initIProperties();
		}
	}
}

/*
 * Interface for a lookup handler configuration that extends the resource access configuration with
 * caching settings. These are a cached flag, a cache directory given as a string or as a
 * Parameter, a file name prefix, and data and index cache sizes.
 */
package com.valmeto.metadata.common.txhandlerconfig.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.txhandlerconfig.lookup.impl.LookupHandlerConfigImpl;
import com.valmeto.metadata.common.txhandlerconfig.resourceaccess.ResourceAccessTxHandlerConfig;

public interface LookupHandlerConfig extends ResourceAccessTxHandlerConfig {
	/**
	 * Reading ICLASS initializes LookupIPackage.I_INSTANCE, which builds and registers the lookup
	 * package if needed.
	 */
	IClass ICLASS = LookupIPackage.I_INSTANCE.getLookupHandlerConfigIClass();

	boolean isCached();
	void setCached(boolean value);

	String getCacheDirectory();
	void setCacheDirectory(String value);

	Parameter getCacheDirectory$();
	void setCacheDirectory$(Parameter value);

	String getCacheFileNamePrefix();
	void setCacheFileNamePrefix(String value);

	long getDataCacheSize();
	void setDataCacheSize(long value);

	long getIndexCacheSize();
	void setIndexCacheSize(long value);

	public static class Properties extends ResourceAccessTxHandlerConfig.Properties {
		public static IProperty CACHED = null;
		public static IProperty CACHE_DIRECTORY = null;
		public static IProperty CACHE_DIRECTORY$ = null;
		public static IProperty CACHE_FILE_NAME_PREFIX = null;
		public static IProperty DATA_CACHE_SIZE = null;
		public static IProperty INDEX_CACHE_SIZE = null;

		static {
			// The handles stay null until this nested class is first initialized, when this block
			// fills them from package metadata. By Java's rules the parent Properties classes are
			// initialized first.
			LookupHandlerConfigImpl.initIProperties();
		}
	}
}

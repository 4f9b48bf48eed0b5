/*
 * Describes a lookup transformation as a resource-access transformation. It carries lookup
 * interfaces, a condition string, a multiple-match handling kind, a return port, cache and
 * comparison flags, and a list of dynamic cache fields. Each list-valued property has a has method
 * beside its getter. The Properties class holds one IProperty per member, all null until its
 * static block runs on first use and calls LookupTxImpl.initIProperties.
 */
package com.valmeto.metadata.common.transformation.lookup;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.lookup.impl.LookupTxImpl;
import com.valmeto.metadata.common.transformation.resourceaccess.ResourceAccessTx;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import java.util.List;

public interface LookupTx extends ResourceAccessTx {
	IClass ICLASS = LookupIPackage.I_INSTANCE.getLookupTxIClass();

	List<LookupDataInterface> getLookupInterface();
	boolean hasLookupInterface();

	String getLookupCondition();
	void setLookupCondition(String value);

	MultiMatchResolutionKind getMultipleMatchHandling();
	void setMultipleMatchHandling(MultiMatchResolutionKind value);

	StructuralFeature getReturnPort();
	void setReturnPort(StructuralFeature value);

	boolean isDynamicCache();
	void setDynamicCache(boolean value);

	boolean isPersistentCache();
	void setPersistentCache(boolean value);

	boolean isInsertElseUpdate();
	void setInsertElseUpdate(boolean value);

	boolean isUpdateElseInsert();
	void setUpdateElseInsert(boolean value);

	boolean isSortedInput();
	void setSortedInput(boolean value);

	boolean isNullHighest();
	void setNullHighest(boolean value);

	boolean isOldValueReturnedOnUpdate();
	void setOldValueReturnedOnUpdate(boolean value);

	boolean isStringCompareWithCase();
	void setStringCompareWithCase(boolean value);

	List<DynamicCacheField> getDynamicCacheFields();
	boolean hasDynamicCacheFields();

	public static class Properties extends ResourceAccessTx.Properties {
		/**
		 * Declaring these fields before the static block matters. Java runs static initializers in
		 * text order, so these null assignments happen first and do not overwrite what
		 * initIProperties sets. ResourceAccessTx.Properties is initialized before this class.
		 */
		public static IProperty LOOKUP_INTERFACE = null;
		public static IProperty LOOKUP_CONDITION = null;
		public static IProperty MULTIPLE_MATCH_HANDLING = null;
		public static IProperty RETURN_PORT = null;
		public static IProperty DYNAMIC_CACHE = null;
		public static IProperty PERSISTENT_CACHE = null;
		public static IProperty INSERT_ELSE_UPDATE = null;
		public static IProperty UPDATE_ELSE_INSERT = null;
		public static IProperty SORTED_INPUT = null;
		public static IProperty NULL_HIGHEST = null;
		public static IProperty OLD_VALUE_RETURNED_ON_UPDATE = null;
		public static IProperty STRING_COMPARE_WITH_CASE = null;
		public static IProperty DYNAMIC_CACHE_FIELDS = null;

		static {
			LookupTxImpl.initIProperties();
		}
	}
}

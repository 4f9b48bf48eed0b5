/*
 * Describes the settings attached to a mapping task: five values, each held in a boxed receiver
 * object rather than a plain Java value, with ICLASS taken from the mapping package.
 */
package com.valmeto.metadata.common.task.mapping;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.property.BooleanBoxedReceiverObject;
import com.valmeto.metadata.common.property.IntegerBoxedReceiverObject;
import com.valmeto.metadata.common.property.StringBoxedReceiverObject;
import com.valmeto.metadata.common.task.mapping.impl.MappingTaskConfigImpl;

public interface MappingTaskConfig {
	IClass ICLASS = MappingIPackage.I_INSTANCE.getMappingTaskConfigIClass();

	StringBoxedReceiverObject getDateFormat();
	void setDateFormat(StringBoxedReceiverObject value);

	BooleanBoxedReceiverObject getHighPrecisionEnabled();
	void setHighPrecisionEnabled(BooleanBoxedReceiverObject value);

	IntegerBoxedReceiverObject getOptimizationLevel();
	void setOptimizationLevel(IntegerBoxedReceiverObject value);

	StringBoxedReceiverObject getOverrideTracingLevel();
	void setOverrideTracingLevel(StringBoxedReceiverObject value);

	StringBoxedReceiverObject getSortOrder();
	void setSortOrder(StringBoxedReceiverObject value);

	/**
	 * The handles start null and the static block fills them from positions 0 to 4 of the class's
	 * full property list. Because reading any field first triggers class initialization, callers
	 * outside see the handles already filled.
	 */
	public static class Properties {
		public static IProperty DATE_FORMAT = null;
		public static IProperty HIGH_PRECISION_ENABLED = null;
		public static IProperty OPTIMIZATION_LEVEL = null;
		public static IProperty OVERRIDE_TRACING_LEVEL = null;
		public static IProperty SORT_ORDER = null;

		static {
			MappingTaskConfigImpl.initIProperties();
		}
	}
}

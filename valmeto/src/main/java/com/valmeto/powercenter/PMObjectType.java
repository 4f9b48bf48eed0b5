/*
 * Translates between the integer codes that identify repository object types and enum constants.
 * Each constant stores its code when it is constructed; getOrdinalValue reads that code back, and
 * the static get scans the constants in declaration order to turn a code into a constant. toString
 * yields the constant's name. The stored code is separate from the built-in ordinal(), and the two
 * drift apart after the gap at 85. The only state is the per-constant code, which is fixed when
 * the enum class is initialized, so no call order is required.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

/**
 * Enumeration PMObjectType: the repository object types (TRepObjectType.objectType).
 */
public enum PMObjectType implements IEnumInternal {
	
	/**
	 * Each constant carries the repository value of its object type. 85 is unused, the level object
	 * keeps its registered name PPM_LEVEL_OBJECT, and PM_MAX_WIDGET and PM_MAX_OBJECT_TYPE share 105.
	 */
	PM_OBJECT_NONE(0), 
	/**
	 * Codes from 0 here up to 84 are consecutive and follow declaration order, so for these
	 * constants the code equals ordinal(); for example PM_SOURCE_WIDGET has 1 for both.
	 */
	PM_SOURCE_WIDGET(1), 
	PM_TARGET_WIDGET(2), 
	PM_DATASRCQUAL_WIDGET(3), 
	PM_DATADRIVEN_WIDGET(4), 
	PM_EXPR_WIDGET(5), 
	PM_SP_WIDGET(6), 
	PM_SEQ_WIDGET(7), 
	PM_EXTPROC_WIDGET(8), 
	PM_AGG_WIDGET(9), 
	PM_FILTER_WIDGET(10), 
	PM_LOOKUP_WIDGET(11), 
	PM_JOINER_WIDGET(12), 
	PM_PROCEDURE_WIDGET(13), 
	PM_NORMALIZER_WIDGET(14), 
	PM_ROUTER_WIDGET(15), 
	PM_MERGER_WIDGET(16), 
	PM_PIVOT_WIDGET(17), 
	PM_SESSION_OBJECT(18), 
	PM_BATCH_OBJECT(19), 
	PM_SHORTCUT_OBJECT(20), 
	PM_MAPPING_OBJECT(21), 
	PM_DBD_OBJECT(22), 
	PM_WIDGET_OBJECT(23), 
	PM_TARGET_OBJECT(24), 
	PM_SOURCE_OBJECT(25), 
	PM_RANK_WIDGET(26), 
	PM_SS_OBJECT(27), 
	PM_SCHEMA_OBJECT(28), 
	PM_FOLDER_OBJECT(29), 
	PM_CUBE_OBJECT(30), 
	PM_DIMENSION_OBJECT(31), 
	PPM_LEVEL_OBJECT(32), 
	PM_HIERARCHY_OBJECT(33), 
	PM_FACT_OBJECT(34), 
	PM_GENERAL_OBJECT(35), 
	PM_FTP_OBJECT(36), 
	PM_ORAEXTLOADER_OBJECT(37), 
	PM_INFEXTLOADER_OBJECT(38), 
	PM_SYBIQEXTLOADER_OBJECT(39), 
	PM_FILE_OBJECT(40), 
	PM_SERVER_OBJECT(41), 
	PM_DATABASE_OBJECT(42), 
	PM_REPOSITORY_OBJECT(43), 
	PM_MAPPLET_WIDGET(44), 
	PM_ERPDSQ_WIDGET(45), 
	PM_INPUT_WIDGET(46), 
	PM_OUTPUT_WIDGET(47), 
	PM_BCF_OBJECT(48), 
	PM_BCFBC_OBJECT(49), 
	PM_ACTIVE_EXTPROC_WIDGET(50), 
	PM_SAPSTRUCTURE_OBJECT(51), 
	PM_SAPFUNCTION_OBJECT(52), 
	PM_TERADATAEXTLOADER_OBJECT(53), 
	PM_SYBIQ12EXTLOADER_OBJECT(54), 
	PM_XMLDSQ_WIDGET(55), 
	PM_MQDSQ_WIDGET(56), 
	PM_MQCNX_OBJECT(57), 
	PM_COMMAND_TASK(58), 
	PM_DECISION_TASK(59), 
	PM_EVENTWAIT_TASK(60), 
	PM_EVENTRAISE_TASK(61), 
	PM_STARTWORKFLOW_TASK(62), 
	PM_ABORTWORKFLOW_TASK(63), 
	PM_STOPWORKFLOW_TASK(64), 
	PM_EMAIL_TASK(65), 
	PM_TIMER_TASK(66), 
	PM_ASSIGNMENT_TASK(67), 
	PM_SESSION_TASK(68), 
	PM_SCHEDULER_OBJECT(69), 
	PM_WORKLET_OBJECT(70), 
	PM_WORKFLOW_OBJECT(71), 
	PM_SESSCONFIG_OBJECT(72), 
	PM_CNX_RELATIONAL_OBJECT(73), 
	PM_CNX_APPS_OBJECT(74), 
	PM_CNX_FTP_OBJECT(75), 
	PM_CNX_LOADER_OBJECT(76), 
	PM_CNX_QUEUE_OBJECT(77), 
	PM_READER_OBJECT(78), 
	PM_WRITER_OBJECT(79), 
	PM_SORTER_WIDGET(80), 
	PM_VENDOR_OBJECT(81), 
	PM_TASK_OBJECT(82), 
	PM_CONNECTION_OBJECT(83), 
	PM_SDKDSQ_WIDGET(84), 
	/**
	 * From here the stored code runs ahead of ordinal(). PM_USER_OBJECT has ordinal() 85 but code
	 * 86, and PM_MAX_WIDGET has ordinal() 104 but code 105, so ordinal() cannot stand in for
	 * getOrdinalValue().
	 */
	PM_USER_OBJECT(86), 
	PM_GROUP_OBJECT(87), 
	PM_MMDDOMAIN_OBJECT(88), 
	PM_MMDEXTENSION_OBJECT(89), 
	PM_OBJECTTYPE_OBJECT(90), 
	PM_CONTROLWORKFLOW_TASK(91), 
	PM_TRANSCONTROL_WIDGET(92), 
	PM_QUERY_OBJECT(93), 
	PM_DEPLOYMENT_GROUP_OBJECT(94), 
	PM_LABEL_OBJECT(95), 
	PM_DEPLOYED_DEPGROUP_OBJECT(96), 
	PM_MGEP_WIDGET(97), 
	PM_SERVER_NETWORK_OBJECT(98), 
	PM_PROF_RULESET_OBJECT(99), 
	PM_TEMPLATE_EXTN_OBJECT(100), 
	PM_PROF_RESOURCE_OBJECT(101), 
	PM_WEB_SERVICES_HUB_OBJECT(102), 
	PM_LOOKUP_EXTN_OBJECT(103), 
	PM_SESSIONINST_OBJECT(104), 
	PM_MAX_WIDGET(105), 
	/**
	 * Because both constants carry 105, get(PM_MAX_OBJECT_TYPE.getOrdinalValue()) yields
	 * PM_MAX_WIDGET. A round trip through the code therefore does not give back
	 * PM_MAX_OBJECT_TYPE, and an identity check against it after such a round trip is false.
	 */
	PM_MAX_OBJECT_TYPE(105);

	private static final long serialVersionUID = -3346087410627394931L;

	/**
	 * The repository code of this constant, assigned only in the constructor and read by
	 * getOrdinalValue and by each comparison in get. Lookup by code depends on these values
	 * staying distinct, apart from the shared 105.
	 */
	private int ordinalValue;

	/**
	 * Enum constructors run once per constant when the class is initialized, so every constant's
	 * code is in place before get or getOrdinalValue can be called.
	 */
	private PMObjectType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	/**
	 * Returns the stored repository code, not ordinal(); for example PM_SESSION_TASK returns 68
	 * and PM_SESSIONINST_OBJECT returns 104.
	 */
	public int getOrdinalValue() {
		return this.ordinalValue;
	}

	/**
	 * Any value outside 0 to 105, and 85, returns null. For 105 the first match, PM_MAX_WIDGET, is
	 * returned.
	 */
	public static PMObjectType get(int ordinalValue) {
		// Compares the argument with each constant's code in declaration order and returns at the
		// first equal one, so the number of tests grows with the code. A code v up to 84 is found
		// after v + 1 tests and a code above 85 after v tests; for example 104 takes 104 tests. A
		// new constant also needs a branch here, or get returns null for its code.
		if (ordinalValue == PM_OBJECT_NONE.ordinalValue) {
			// PM_OBJECT_NONE is tested first, so code 0 costs a single comparison and maps to a
			// real constant rather than to null.
			return PM_OBJECT_NONE;
		} else if (ordinalValue == PM_SOURCE_WIDGET.ordinalValue) {
			return PM_SOURCE_WIDGET;
		} else if (ordinalValue == PM_TARGET_WIDGET.ordinalValue) {
			return PM_TARGET_WIDGET;
		} else if (ordinalValue == PM_DATASRCQUAL_WIDGET.ordinalValue) {
			return PM_DATASRCQUAL_WIDGET;
		} else if (ordinalValue == PM_DATADRIVEN_WIDGET.ordinalValue) {
			return PM_DATADRIVEN_WIDGET;
		} else if (ordinalValue == PM_EXPR_WIDGET.ordinalValue) {
			return PM_EXPR_WIDGET;
		} else if (ordinalValue == PM_SP_WIDGET.ordinalValue) {
			return PM_SP_WIDGET;
		} else if (ordinalValue == PM_SEQ_WIDGET.ordinalValue) {
			return PM_SEQ_WIDGET;
		} else if (ordinalValue == PM_EXTPROC_WIDGET.ordinalValue) {
			return PM_EXTPROC_WIDGET;
		} else if (ordinalValue == PM_AGG_WIDGET.ordinalValue) {
			return PM_AGG_WIDGET;
		} else if (ordinalValue == PM_FILTER_WIDGET.ordinalValue) {
			return PM_FILTER_WIDGET;
		} else if (ordinalValue == PM_LOOKUP_WIDGET.ordinalValue) {
			return PM_LOOKUP_WIDGET;
		} else if (ordinalValue == PM_JOINER_WIDGET.ordinalValue) {
			return PM_JOINER_WIDGET;
		} else if (ordinalValue == PM_PROCEDURE_WIDGET.ordinalValue) {
			return PM_PROCEDURE_WIDGET;
		} else if (ordinalValue == PM_NORMALIZER_WIDGET.ordinalValue) {
			return PM_NORMALIZER_WIDGET;
		} else if (ordinalValue == PM_ROUTER_WIDGET.ordinalValue) {
			return PM_ROUTER_WIDGET;
		} else if (ordinalValue == PM_MERGER_WIDGET.ordinalValue) {
			return PM_MERGER_WIDGET;
		} else if (ordinalValue == PM_PIVOT_WIDGET.ordinalValue) {
			return PM_PIVOT_WIDGET;
		} else if (ordinalValue == PM_SESSION_OBJECT.ordinalValue) {
			return PM_SESSION_OBJECT;
		} else if (ordinalValue == PM_BATCH_OBJECT.ordinalValue) {
			return PM_BATCH_OBJECT;
		} else if (ordinalValue == PM_SHORTCUT_OBJECT.ordinalValue) {
			return PM_SHORTCUT_OBJECT;
		} else if (ordinalValue == PM_MAPPING_OBJECT.ordinalValue) {
			return PM_MAPPING_OBJECT;
		} else if (ordinalValue == PM_DBD_OBJECT.ordinalValue) {
			return PM_DBD_OBJECT;
		} else if (ordinalValue == PM_WIDGET_OBJECT.ordinalValue) {
			return PM_WIDGET_OBJECT;
		} else if (ordinalValue == PM_TARGET_OBJECT.ordinalValue) {
			return PM_TARGET_OBJECT;
		} else if (ordinalValue == PM_SOURCE_OBJECT.ordinalValue) {
			return PM_SOURCE_OBJECT;
		} else if (ordinalValue == PM_RANK_WIDGET.ordinalValue) {
			return PM_RANK_WIDGET;
		} else if (ordinalValue == PM_SS_OBJECT.ordinalValue) {
			return PM_SS_OBJECT;
		} else if (ordinalValue == PM_SCHEMA_OBJECT.ordinalValue) {
			return PM_SCHEMA_OBJECT;
		} else if (ordinalValue == PM_FOLDER_OBJECT.ordinalValue) {
			return PM_FOLDER_OBJECT;
		} else if (ordinalValue == PM_CUBE_OBJECT.ordinalValue) {
			return PM_CUBE_OBJECT;
		} else if (ordinalValue == PM_DIMENSION_OBJECT.ordinalValue) {
			return PM_DIMENSION_OBJECT;
		} else if (ordinalValue == PPM_LEVEL_OBJECT.ordinalValue) {
			return PPM_LEVEL_OBJECT;
		} else if (ordinalValue == PM_HIERARCHY_OBJECT.ordinalValue) {
			return PM_HIERARCHY_OBJECT;
		} else if (ordinalValue == PM_FACT_OBJECT.ordinalValue) {
			return PM_FACT_OBJECT;
		} else if (ordinalValue == PM_GENERAL_OBJECT.ordinalValue) {
			return PM_GENERAL_OBJECT;
		} else if (ordinalValue == PM_FTP_OBJECT.ordinalValue) {
			return PM_FTP_OBJECT;
		} else if (ordinalValue == PM_ORAEXTLOADER_OBJECT.ordinalValue) {
			return PM_ORAEXTLOADER_OBJECT;
		} else if (ordinalValue == PM_INFEXTLOADER_OBJECT.ordinalValue) {
			return PM_INFEXTLOADER_OBJECT;
		} else if (ordinalValue == PM_SYBIQEXTLOADER_OBJECT.ordinalValue) {
			return PM_SYBIQEXTLOADER_OBJECT;
		} else if (ordinalValue == PM_FILE_OBJECT.ordinalValue) {
			return PM_FILE_OBJECT;
		} else if (ordinalValue == PM_SERVER_OBJECT.ordinalValue) {
			return PM_SERVER_OBJECT;
		} else if (ordinalValue == PM_DATABASE_OBJECT.ordinalValue) {
			return PM_DATABASE_OBJECT;
		} else if (ordinalValue == PM_REPOSITORY_OBJECT.ordinalValue) {
			return PM_REPOSITORY_OBJECT;
		} else if (ordinalValue == PM_MAPPLET_WIDGET.ordinalValue) {
			return PM_MAPPLET_WIDGET;
		} else if (ordinalValue == PM_ERPDSQ_WIDGET.ordinalValue) {
			return PM_ERPDSQ_WIDGET;
		} else if (ordinalValue == PM_INPUT_WIDGET.ordinalValue) {
			return PM_INPUT_WIDGET;
		} else if (ordinalValue == PM_OUTPUT_WIDGET.ordinalValue) {
			return PM_OUTPUT_WIDGET;
		} else if (ordinalValue == PM_BCF_OBJECT.ordinalValue) {
			return PM_BCF_OBJECT;
		} else if (ordinalValue == PM_BCFBC_OBJECT.ordinalValue) {
			return PM_BCFBC_OBJECT;
		} else if (ordinalValue == PM_ACTIVE_EXTPROC_WIDGET.ordinalValue) {
			return PM_ACTIVE_EXTPROC_WIDGET;
		} else if (ordinalValue == PM_SAPSTRUCTURE_OBJECT.ordinalValue) {
			return PM_SAPSTRUCTURE_OBJECT;
		} else if (ordinalValue == PM_SAPFUNCTION_OBJECT.ordinalValue) {
			return PM_SAPFUNCTION_OBJECT;
		} else if (ordinalValue == PM_TERADATAEXTLOADER_OBJECT.ordinalValue) {
			return PM_TERADATAEXTLOADER_OBJECT;
		} else if (ordinalValue == PM_SYBIQ12EXTLOADER_OBJECT.ordinalValue) {
			return PM_SYBIQ12EXTLOADER_OBJECT;
		} else if (ordinalValue == PM_XMLDSQ_WIDGET.ordinalValue) {
			return PM_XMLDSQ_WIDGET;
		} else if (ordinalValue == PM_MQDSQ_WIDGET.ordinalValue) {
			return PM_MQDSQ_WIDGET;
		} else if (ordinalValue == PM_MQCNX_OBJECT.ordinalValue) {
			return PM_MQCNX_OBJECT;
		} else if (ordinalValue == PM_COMMAND_TASK.ordinalValue) {
			return PM_COMMAND_TASK;
		} else if (ordinalValue == PM_DECISION_TASK.ordinalValue) {
			return PM_DECISION_TASK;
		} else if (ordinalValue == PM_EVENTWAIT_TASK.ordinalValue) {
			return PM_EVENTWAIT_TASK;
		} else if (ordinalValue == PM_EVENTRAISE_TASK.ordinalValue) {
			return PM_EVENTRAISE_TASK;
		} else if (ordinalValue == PM_STARTWORKFLOW_TASK.ordinalValue) {
			return PM_STARTWORKFLOW_TASK;
		} else if (ordinalValue == PM_ABORTWORKFLOW_TASK.ordinalValue) {
			return PM_ABORTWORKFLOW_TASK;
		} else if (ordinalValue == PM_STOPWORKFLOW_TASK.ordinalValue) {
			return PM_STOPWORKFLOW_TASK;
		} else if (ordinalValue == PM_EMAIL_TASK.ordinalValue) {
			return PM_EMAIL_TASK;
		} else if (ordinalValue == PM_TIMER_TASK.ordinalValue) {
			return PM_TIMER_TASK;
		} else if (ordinalValue == PM_ASSIGNMENT_TASK.ordinalValue) {
			return PM_ASSIGNMENT_TASK;
		} else if (ordinalValue == PM_SESSION_TASK.ordinalValue) {
			return PM_SESSION_TASK;
		} else if (ordinalValue == PM_SCHEDULER_OBJECT.ordinalValue) {
			return PM_SCHEDULER_OBJECT;
		} else if (ordinalValue == PM_WORKLET_OBJECT.ordinalValue) {
			return PM_WORKLET_OBJECT;
		} else if (ordinalValue == PM_WORKFLOW_OBJECT.ordinalValue) {
			return PM_WORKFLOW_OBJECT;
		} else if (ordinalValue == PM_SESSCONFIG_OBJECT.ordinalValue) {
			return PM_SESSCONFIG_OBJECT;
		} else if (ordinalValue == PM_CNX_RELATIONAL_OBJECT.ordinalValue) {
			return PM_CNX_RELATIONAL_OBJECT;
		} else if (ordinalValue == PM_CNX_APPS_OBJECT.ordinalValue) {
			return PM_CNX_APPS_OBJECT;
		} else if (ordinalValue == PM_CNX_FTP_OBJECT.ordinalValue) {
			return PM_CNX_FTP_OBJECT;
		} else if (ordinalValue == PM_CNX_LOADER_OBJECT.ordinalValue) {
			return PM_CNX_LOADER_OBJECT;
		} else if (ordinalValue == PM_CNX_QUEUE_OBJECT.ordinalValue) {
			return PM_CNX_QUEUE_OBJECT;
		} else if (ordinalValue == PM_READER_OBJECT.ordinalValue) {
			return PM_READER_OBJECT;
		} else if (ordinalValue == PM_WRITER_OBJECT.ordinalValue) {
			return PM_WRITER_OBJECT;
		} else if (ordinalValue == PM_SORTER_WIDGET.ordinalValue) {
			return PM_SORTER_WIDGET;
		} else if (ordinalValue == PM_VENDOR_OBJECT.ordinalValue) {
			return PM_VENDOR_OBJECT;
		} else if (ordinalValue == PM_TASK_OBJECT.ordinalValue) {
			return PM_TASK_OBJECT;
		} else if (ordinalValue == PM_CONNECTION_OBJECT.ordinalValue) {
			return PM_CONNECTION_OBJECT;
		} else if (ordinalValue == PM_SDKDSQ_WIDGET.ordinalValue) {
			return PM_SDKDSQ_WIDGET;
		} else if (ordinalValue == PM_USER_OBJECT.ordinalValue) {
			return PM_USER_OBJECT;
		} else if (ordinalValue == PM_GROUP_OBJECT.ordinalValue) {
			return PM_GROUP_OBJECT;
		} else if (ordinalValue == PM_MMDDOMAIN_OBJECT.ordinalValue) {
			return PM_MMDDOMAIN_OBJECT;
		} else if (ordinalValue == PM_MMDEXTENSION_OBJECT.ordinalValue) {
			return PM_MMDEXTENSION_OBJECT;
		} else if (ordinalValue == PM_OBJECTTYPE_OBJECT.ordinalValue) {
			return PM_OBJECTTYPE_OBJECT;
		} else if (ordinalValue == PM_CONTROLWORKFLOW_TASK.ordinalValue) {
			return PM_CONTROLWORKFLOW_TASK;
		} else if (ordinalValue == PM_TRANSCONTROL_WIDGET.ordinalValue) {
			return PM_TRANSCONTROL_WIDGET;
		} else if (ordinalValue == PM_QUERY_OBJECT.ordinalValue) {
			return PM_QUERY_OBJECT;
		} else if (ordinalValue == PM_DEPLOYMENT_GROUP_OBJECT.ordinalValue) {
			return PM_DEPLOYMENT_GROUP_OBJECT;
		} else if (ordinalValue == PM_LABEL_OBJECT.ordinalValue) {
			return PM_LABEL_OBJECT;
		} else if (ordinalValue == PM_DEPLOYED_DEPGROUP_OBJECT.ordinalValue) {
			return PM_DEPLOYED_DEPGROUP_OBJECT;
		} else if (ordinalValue == PM_MGEP_WIDGET.ordinalValue) {
			return PM_MGEP_WIDGET;
		} else if (ordinalValue == PM_SERVER_NETWORK_OBJECT.ordinalValue) {
			return PM_SERVER_NETWORK_OBJECT;
		} else if (ordinalValue == PM_PROF_RULESET_OBJECT.ordinalValue) {
			return PM_PROF_RULESET_OBJECT;
		} else if (ordinalValue == PM_TEMPLATE_EXTN_OBJECT.ordinalValue) {
			return PM_TEMPLATE_EXTN_OBJECT;
		} else if (ordinalValue == PM_PROF_RESOURCE_OBJECT.ordinalValue) {
			return PM_PROF_RESOURCE_OBJECT;
		} else if (ordinalValue == PM_WEB_SERVICES_HUB_OBJECT.ordinalValue) {
			return PM_WEB_SERVICES_HUB_OBJECT;
		} else if (ordinalValue == PM_LOOKUP_EXTN_OBJECT.ordinalValue) {
			return PM_LOOKUP_EXTN_OBJECT;
		} else if (ordinalValue == PM_SESSIONINST_OBJECT.ordinalValue) {
			return PM_SESSIONINST_OBJECT;
		} else if (ordinalValue == PM_MAX_WIDGET.ordinalValue) {
			return PM_MAX_WIDGET;
		} else if (ordinalValue == PM_MAX_OBJECT_TYPE.ordinalValue) {
			return PM_MAX_OBJECT_TYPE;
		}
		// Null is the only signal for an unknown code, since no exception is thrown here. A caller
		// that invokes a method on the result, as in get(-1).toString(), gets a
		// NullPointerException instead.
		return null;
	}

	@Override
	public String toString() {
		// Returns the declared constant name rather than the code, so PM_MAPPING_OBJECT prints as
		// PM_MAPPING_OBJECT, not 21, and valueOf(toString()) gives back the same constant. To
		// store or compare codes, use getOrdinalValue.
		return this.name();
	}

}

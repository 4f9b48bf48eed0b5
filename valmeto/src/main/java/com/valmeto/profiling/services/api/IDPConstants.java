package com.valmeto.profiling.services.api;

/**
 * IDPConstants This class holds constants used by the profiling services
 *  
 * 
 */
public final class IDPConstants {

	/**
	 * Private so the class is never instantiated; it only holds static constants.
	 */
	private IDPConstants() {

	}

	/*
	 * .Below mentioned set of constants have been included for database type
	 */
	public static final String ORACLE = "Oracle";
	/**
	 * Database type names are compared as exact strings, so their case must match whatever
	 * produces them.
	 */
	public static final String DB2 = "DB2";
	public static final String MSSQL_Server = "MSSqlServer";
	public static final String INFORMIX = "Informix";
	public static final String ODBC = "ODBC";
	public static final String TERADATA = "Teradata";
	
	
	public static final String SYBASE = "Sybase";
	

	/**
	 *  ,below mentioned data type specific constants are required to check the datatype used for primitive field
	 */
	public static final String INTEGER = "integer";
	/**
	 * Data type names are lower case, so callers compare them against lower-cased field type names
	 * or use case-insensitive matching.
	 */
	public static final String NUMBER = "number";
	public static final String FLOAT = "float";
	public static final String DECIMAL = "decimal";
	public static final String VARCHAR = "varchar";
	public static final String VARCHAR2 = "varchar2";
	public static final String DATE = "date";
	public static final String CHAR = "char";
	public static final String NCHAR = "nchar";
	public static final String NVARCHAR2 = "nvarchar2";
	public static final String LONG = "long";
	public static final String DOUBLE = "double";
	public static final String RAW = "raw";
	public static final String CLOB = "clob";
	public static final String BLOB = "blob";

	
    /**
     *  ,below mentioned data type specific constants are required to check the Date format used for primitive field
     */

	public static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";

	/**
	 *  .below mentioned constants specifies types of character encoding based on which different set of users related to
	 * profiling can interpret sample data set
	 */
	public static final String ASCII_7_BIT = "US-ASCII";

	/**
	 * MS1252 is an encoding name here, not a database type, and pairs with US-ASCII as the
	 * supported sample data encodings.
	 */
	public static final String MS_WINDOW_LATIN_1 = "MS1252";

	/**
	 * below mentioned set of constants has been defined for different type of source sampling mechanism
	 * 
	 */
	public final static String NO_SAMPLING = "No Sampling";
	/**
	 * The display strings double as sampling identifiers, so changing the wording changes which
	 * sampling mode is recognised.
	 */
	public final static String FIRST_N_SAMPLING = "First N Sampling";
	public final static String AUTO_RANDOM_SAMPLING = "Random Sampling";
	public final static String MANUAL_RANDOM_SAMPLING = "Manual Sampling";

	/*
	 * . below mentioned set of constants has been defined for different types of applied functions
	 */

	/* CFN:-Function that might be applied on single field */
	/**
	 * below mentioned set of constants has been defined for different types of applied functions
	 * 
	 */

	public static final String FIELD_BUSSINESS_RULE_VALIDATION = "CFN_VALIDATION";
	/**
	 * CFN_ codes apply to a single field, SFN_ codes to a whole record and IFN_ codes across
	 * sources; keep new codes under the matching prefix.
	 */
	public static final String AGGREGATE = "CFN_AGGREGATE";
	public static final String DISTINCT_VALUE_COUNT = "CFN_DISTINCT"; 
	public static final String DOMAIN_VALIDATION = "CFN_DOMAIN_VALIDATION";
	public static final String DOMAIN_INFERENCE = "CFN_DOMAIN_INFERENCE";
	public static final String DATA_DOMAIN_INFERENCE = "CFN_DATA_DOMAIN_INFERENCE"; 

	/* SFN: Function that might be applied on crossItem */
	public static final String RECORD_BUSSINESS_RULE_VALIDATION = "SFN_VALIDATION";
	/**
	 * Function codes are plain strings, so a typo in a caller silently matches nothing rather than
	 * failing to compile.
	 */
	public static final String CANDIDATE_KEY_EVALUATION = "SFN_CANDIDATE_KEY_EVAL";
	public static final String REDUNDANCY_EVALUATION = "SFN_REDUNDANCY_EVAL";
	public static final String ROW_UNIQUENESS = "SFN_ROW_UNIQUENESS";
	public static final String ROW_COUNT = "SFN_ROWCOUNT";
	public static final String FUNCTIONAL_DEPENDENCY = "SFN_FN_DEPENDENCY";
	
	/*IFN: Function that might be applied on crossSourceItem */
	public static final String REFERENTIAL_INTEGRITY = "IFN_OUTERJOIN";
	public static final String REDUNDANCY_ANALYSIS = "IFN_REDUNDANCY_ANAL";
	public static final String JOIN_COMPLEXITY = "IFN_CARTESIAN";
	public static final String INTERSOURCE_STRUCTURAL_ANALYSIS = "IFN_PKFKEVAL";

	/*
	 *  below mentioned set of constatnts defines basic data types supported by Infa profiling
	 */
	public final static String LIST_OF_VALUES = "List of Values";
	public final static String PATTERN = "Pattern";

	/**
	 * below mentioned constants are used for scorecard functionality
	 */

	public static final int DISTINCT_ROWS = 1;
	/**
	 * DISTINCT_ROWS and MATCHING_ROWS share the value 1, and DUPLICATE_ROWS and NON_MATCHING_ROWS
	 * share 2, so the values only mean something next to their scorecard context.
	 */
	public static final int DUPLICATE_ROWS = 2;
	public static final int MATCHING_ROWS = 1;
	public static final int NON_MATCHING_ROWS = 2;
	/**
	 * TOP_RANK is 1 while BOTTOM_RANK is 0, so rank values are not a 1-based range with bottom at
	 * the end.
	 */
	public static final int TOP_RANK = 1;
	/* Canvas Profile Task ID */
	public static final String CANVAS_PROFILE = "canvasProfile";
	/**
	 * These strings name profile task kinds; STSP maps to "ColumnProfile" and CTSP to
	 * "CrossTableProfile".
	 */
	public static final String JOIN_PROFILE = "JoinProfile";
	public static final String STSP_PROFILE = "ColumnProfile";
	public static final String COMPARE_PROFILE = "CompareProfile";
	public static final String CTSP_PROFILE = "CrossTableProfile";
	public static final String OVERLAP_PROFILE = "OverlapProfile";

	/*
	 * Constant used for the Bottom Rank for distinct summary results
	 */
	public static final int BOTTOM_RANK = 0;

	/**
	 * For Export Mapping Properties
	 */

	public static final String IS_EXPORT_MAPPING = "exportMapping";
	
	public static final String VERBOSE_EXPORT_NAMESPACE = "com.valmeto.products.profiling";
	
	public static final String SEMANTIC_DATA_INFERENCE = "SemanticDataInference";
	public static final String SEMANTIC_METADATA_INFERENCE = "SemanticMetaDataInference";
		
	/*
	 * For PROFILE TASK PRIORITY
	 */
	public final static int PRIORITY_STD_PROF = 1;
	/**
	 * Priorities run 1 (standard), 2 (batch) and 3 (auto profile); the constants do not say
	 * whether the lower number goes first.
	 */
	public final static int PRIORITY_BATCH_PROF = 2;
	public final static int PRIORITY_AUTO_PROF = 3;
	
	public final static int TASK_ORDDER_STSP = 1;
	/**
	 * Column profile tasks are ordered 1 and foreign key tasks 2.
	 */
	public final static int TASK_ORDDER_FK = 2;
	
	public final static String PROFILE_CONTEXT_CHUNK_STATUS_FIRST = "First";
	/**
	 * A context that fits in a single chunk is both first and last, and gets FirstAndLast instead
	 * of First followed by Last.
	 */
	public final static String PROFILE_CONTEXT_CHUNK_STATUS_MIDDLE = "Middle";
	public final static String PROFILE_CONTEXT_CHUNK_STATUS_LAST = "Last";
	public final static String PROFILE_CONTEXT_CHUNK_STATUS_FIRST_LAST = "FirstAndLast";
	
	/*
	 * For RESILIANCY
	 */
	public final static int  PT_EXEC_MAX_RETRY_COUNT_DEFAULT = 1;
	/**
	 * A profile task's parent is either a profile definition or a scorecard.
	 */
	public final static String PT_PARENT_TYPE_PD = "ProfileDefinition";
	public final static String PT_PARENT_TYPE_SC = "Scorecard";
	
	/**
	 * Default identity and security domain, used when a resilient rerun has no original user.
	 */
	public final static String RESILIANCY_DEFAULT_USER_NAME = "ProfilingService";
	public final static String RESILIANCY_DEFAULT_SECURITY_DOM = "Native";	
	
}

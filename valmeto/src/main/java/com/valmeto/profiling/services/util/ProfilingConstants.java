/*
 * Holds string constants shared by the profiling services: status values, display labels for
 * profile function types, lower-case SQL type labels, a command delimiter, and markers for null
 * and empty-string values. The private constructor and the final class keep it from being
 * instantiated or subclassed.
 */
package com.valmeto.profiling.services.util;

/**
 * 
 * This class contains constants used by the profiling services.
 * 
 * 
 */
public final class ProfilingConstants {

    /**
     * Private so that no instance is ever created; every member is static.
     */
    private ProfilingConstants() {
    }

    /**
     * Status value denoting success.
     */
    public static final String SUCCESS = "Success";

    /**
     * Status value denoting failure.
     */
    public static final String FAILURE = "Failure";
    
    /**
     * Status value denoting a running profile.
     */
    public static final String RUNNING = "Running";
    
    /**
     * Status value denoting result success.
     */
    public static final String RESULT_SUCCESS = "ResultSuccess";

    //Function Types
    public static final String CANDIDATE_KEY_EVALUATION = "Candidate Key Evaluation";

    /**
     * ProfileDefinitionUtility.getReadableType returns several of these labels in place of codes
     * such as SFN_FN_DEPENDENCY, so editing a label changes the text that function views carry.
     */
    public static final String FUNCTIONAL_DEPENDENCY = "Functional Dependency";

    public static final String REDUNDANCY_EVALUATION = "Redundancy Evaluation";

    public static final String ROW_COUNT = "Row count";

    public static final String DISTINCT_VALUE_COUNT = "Distinct Value Count";

    public static final String AGGREGATE_VALUE = "Aggregate Value";

    public static final String DOMAIN_INFERENCE = "Domain Inference";
    
    public static final String JOIN_COMPLEXITY = "Join Complexity";
    
    public static final String REFERENTIAL_INTEGRITY = "Referential Integrity";
    
    public static final String INTERSOURCE_STRUCTURAL_ANALYSIS = "Intersource Structural Analysis";
    
    /**
     * Business-rule validation has a source-level label and a column-level label, returned for
     * SFN_VALIDATION and CFN_VALIDATION respectively.
     */
    public static final String RECORD_BRV = "Source Business Rule Validation";

    public static final String FIELD_BRV = "Column Business Rule Validation";

    public static final String ROW_UNIQUENESS = "Row Uniqueness";

    public static final String DOMAIN_VALIDATION = "Domain Validation";

    // Sql datatypes
    public static final String SQL_VARCHAR = "string";

    /**
     * These labels are lower-case and may contain spaces or a slash, as in small integer and
     * date/time.
     */
    public static final String SQL_LONGVARCHAR = "text";
    
    public static final String SQL_WLONGVARCHAR = "ntext";

    public static final String SQL_WVARCHAR = "nstring";

    public static final String SQL_TIMESTAMP = "date/time";

    public static final String SQL_DATE = "date";

    public static final String SQL_INTEGER = "integer";

    public static final String SQL_SMALLINT = "small integer";

    public static final String SQL_BIGINT = "bigint";

    public static final String SQL_DECIMAL = "decimal";

    public static final String SQL_DOUBLE = "double";

    public static final String SQL_REAL = "real";
    
    public static final String SQL_BINARY = "binary";

    /** Command delimiter. */
    public static final String CMD_DELIMITER = "|&|";

    public static final String OTHERS = "Others";

    /** Null string value. */
    public static final String NULL = "NULL";
    
    /** Quoted Oracle empty string value. */
    public static final String ORCL_MAPPING_EMPTY_STRING = "'*#^@!$$&*%`ORA_EMPTY~`*$%#~'";
    
    /** Oracle empty string value. */
    public static final String ORCL_EMPTY_STRING = "*#^@!$$&*%`ORA_EMPTY~`*$%#~";
}

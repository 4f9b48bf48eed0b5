package com.valmeto.profiling.services.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * This class is used for reading the properties file entries. This uses the
 * Singleton design pattern.
 */

public class DPProperties {

  /** The Constant PC_SERVER_INSTALL_PATH. */
  public final static String PC_SERVER_INSTALL_PATH = "PC_SERVER_INSTALL_PATH"; //$NON-NLS-1$

  /** The Constant TARGET_XMLFILE_LOCATION. */
  public final static String TARGET_XMLFILE_LOCATION = "TARGET_XMLFILE_LOCATION"; //$NON-NLS-1$

  /** The Constant SERVER_PORT. */
  public final static String SERVER_PORT = "SERVER_PORT"; //$NON-NLS-1$

  /** The Constant DATABASE_TYPE. */
  public final static String DATABASE_TYPE = "DATABASETYPE"; //$NON-NLS-1$

  /** The Constant MAXIMUM_NUMBER_OF_PATTERNS. */
  public final static String MAXIMUM_NUMBER_OF_PATTERNS = "MaxPatterns"; //$NON-NLS-1$

  /** The Constant NUMBER_OF_RANKS. */
  public final static String NUMBER_OF_RANKS = "MaxRanks"; //$NON-NLS-1$

  /** The Constant MINIMUM_PATTERN_FREQUENCY. */
  public final static String MINIMUM_PATTERN_FREQUENCY = "MinPatternFrequency"; //$NON-NLS-1$

  /** The Constant MAXIMUM_COLUMNSET_TOANALYZE. */
  public final static String MAXIMUM_COLUMNSET_TOANALYZE = "maximum_columnset_sizeto_analyze"; //$NON-NLS-1$

  /** The Constant MAXIMUM_ALLOWABLE_CKE_ERRORPERCENT. */
  public final static String MAXIMUM_ALLOWABLE_CKE_ERRORPERCENT = "maximum_allowable_cadidatekey_errorpercent"; //$NON-NLS-1$

  /** The Constant MAXIMUM_ALLOWABLE_RA_ERROR. */
  public final static String MAXIMUM_ALLOWABLE_RA_ERROR = "maximum_allowable_redundancyanal_errorpercent"; //$NON-NLS-1$

  /** The Constant MAXIMUM_ALLOWABLE_FDA_ERROR. */
  public final static String MAXIMUM_ALLOWABLE_FDA_ERROR = "maximum_allowable_functionaldependencies_errorpercent"; //$NON-NLS-1$

  /** The Constant MINIMUM_CONFIDENCE_PKFK_PKPK_RELATIONSHIP. */
  public final static String MINIMUM_CONFIDENCE_PKFK_PKPK_RELATIONSHIP = "minimum_confidence_pkfk_pkpk_relationship"; //$NON-NLS-1$

  /** The Constant MAXIMUM_STRING_DATATYPE_PRECISION. */
  public final static String MAXIMUM_STRING_DATATYPE_PRECISION = "MaxStringLength"; //$NON-NLS-1$

  /** The Constant MAXIMUM_INTEGER_DATATYPE_PRECISION. */
  public final static String MAXIMUM_INTEGER_DATATYPE_PRECISION = "MaxNumericPrecision"; //$NON-NLS-1$

  /** The Constant SAMPLING_POLICY_TYPE. */
  public final static String SAMPLING_POLICY_TYPE = "sampling_policy_type"; //$NON-NLS-1$

  /** The Constant SAMPLING_VALUE. */
  public final static String SAMPLING_VALUE = "sampling_value"; //$NON-NLS-1$

  /** The Constant DEVELOPER_MODE. */
  public final static String DEVELOPER_MODE = "developer_mode"; //$NON-NLS-1$

  /** The Constant WRKFLOW_MAX_WAIT_TIME. */
  public final static String WRKFLOW_MAX_WAIT_TIME = "workflow_max_wait_time"; //$NON-NLS-1$

  /** The Constant LOCALE_FOLDER. */
  public final static String LOCALE_FOLDER = "locale_folder"; //$NON-NLS-1$

  /** The Constant PAGE_SIZE. */
  public final static String PAGE_SIZE = "page_size"; //$NON-NLS-1$

  public final static String DRILLDOWN_PAGE_SIZE = "drilldown_page_size"; //$NON-NLS-1$

  /**
   * The minimum pool size key is overwritten with the maximum pool size value whenever plug-in
   * overrides are applied and a maximum pool size value is present.
   */
  public final static String THREAD_POOL_SIZE = "MinExecutionPoolSize"; //$NON-NLS-1$

  public final static String MAX_THREAD_POOL_SIZE = "ExecutionPoolSize"; //$NON-NLS-1$

  public final static String THREAD_QUEUE_SIZE = "TransientQueueSize"; //$NON-NLS-1$

  public final static String THREAD_KEEP_ALIVE_TIME = "ExecutionThreadTimeout"; //$NON-NLS-1$

  public final static String THREAD_TIME_UNIT = "time_unit_of_profile_thread_pool_executor"; //$NON-NLS-1$

  public final static String DTM_BUFFER_SIZE = "dtm_buffer_size"; //$NON-NLS-1$

  public final static String DUMP_MAPPING_XML = "DumpMappingXml"; //$NON-NLS-1$

  public final static String PERF_FEEDBACK_ENABLED = "EnablePerfFeedback"; //$NON-NLS-1$

  public final static String NUMBER_OF_PARALLEL_SESSIONS = "MaxParallelColumnBatches"; //$NON-NLS-1$

  public final static String ENABLE_PARTITION_POINTS = "EnablePartitionPoints"; //$NON-NLS-1$

  public final static String DATA_MOVEMENT_MODE = "DataMovementMode"; //$NON-NLS-1$

  public final static String MAX_DTM_THREADS = "MaxProfileExecutionPoolSize"; //$NON-NLS-1$

  public final static String HIGH_PRECISION_ENABLED = "HighPrecisionEnabled"; //$NON-NLS-1$

  public final static String EXPORT_PATH = "ExportPath"; //$NON-NLS-1$

  public final static String ENABLE_LIVE_DRILLDOWN_MAPPING_OPTIMIZATION = "EnableLiveDrillDownMappingOptimization"; //$NON-NLS-1$

  public final static String PURGE_HISTORICAL_RESULTS = "PurgeHistoricalResults"; //$NON-NLS-1$

  public final static String PURGE_SCHED_CYCLE_TIME = "PurgeSchedulerCycleTime"; //$NON-NLS-1$

  public final static String PURGE_SCHED_SUSPEND_TIMEOUT = "PurgeSchedulerSuspendTimeout"; //$NON-NLS-1$

  public final static String PURGE_VDETAIL_CHUNK_SIZE = "PurgeSchedulerChunkSize"; //$NON-NLS-1$

  public final static String RESERVEDWORDSFILE = "ReservedWordsFile"; //$NON-NLS-1$

  public final static String THREADS_PER_MAPPING = "threads_per_mapping"; //$NON-NLS-1$

  public final static String AGGRESIVE_PRUNING_FLAG = "AggresivePruningEnabled"; //$NON-NLS-1$

  public final static String DATETIME_INFERENCE_FLAG = "DateTimeInferenceEnabled"; //$NON-NLS-1$

  public final static String STSP_MAX_CACHE_SIZE = "FdCkMaxDiskCacheSize"; //$NON-NLS-1$

  public final static String MAX_SESSION_SIZE = "MaxSessionSize"; //$NON-NLS-1$

  public final static String PKFK_HIGHCARDINALITY_PWH_READ = "ReadHighCardinalityDataFromWH"; //$NON-NLS-1$

  public final static String JDBC_BATCH_SIZE = "JDBCBatchSize"; //$NON-NLS-1$

  public final static String SCORECARD_VALID_VALUE_CHUNK_SIZE = "ScorecardValidValueChunkSize"; //$NON-NLS-1$

  public final static String PT_EXECUTION_MAX_RETRY_COUNT = "ProfileTaskExecutionMaxRetryCount"; //$NON-NLS-1$

  public final static String DATA_DOMAIN_THRESHOLD = "MaxDataDomains"; //$NON-NLS-1$

  public final static String MAX_DATA_DOMAIN_COLS = "DomainMappingColumnThreshold"; //$NON-NLS-1$

  public final static String DATA_DOMAIN_BATCHSIZE = "DomainMappingColumnBatchSize"; //$NON-NLS-1$

  public final static String BULK_IMPORT_FETCH_TABLES_CHUNK_SIZE="FetchTablesChunkSize";

  public final static String BULK_IMPORT_TABLES_PROCESS_SIZE="BulkImportTablesProcessSize";

  public final static String BULK_IMPORT_THREAD_POOL_SIZE="BulkImportThreadPoolSize";

  public final static String HONOR_MAX_PROFILE_EXECUTION_POOL_SIZE = "HonorMaximumProfileExecutionPoolSize";

  public final static String HADOOP_MAX_DOMAINS="HadoopMaxDomains";

  public final static String SCORECARD_DRILLDOWN_PDO_LIMIT=  "ScorecardDrilldownPDOLimit";

  // The singleton instance.
  /** The properties instance. */
  private static DPProperties dpProperties;

  // The properties filename.
  /** The props filename. */
  private String propertiesFileName = "idp.properties"; //$NON-NLS-1$

  // The properties container.
  /** The properties. */
  private static final Properties properties = new Properties();

  /** The log. */
  private static ProfilingLogger log = ProfilingLogger.getLogger(DPProperties.class);

  /**
   * This method is used to initialize the properties.
   */
  private DPProperties() {
    // The file is looked up through the calling thread's context class loader, so which copy of
    // the properties is read depends on the thread that first builds the instance.
    final InputStream inputStream = Thread.currentThread().getContextClassLoader()
        .getResourceAsStream(propertiesFileName);
    try {
      // A missing file is not an error; the instance is still created with no entries and every
      // lookup returns null or its default.
      if (inputStream != null) {
        properties.load(inputStream);
        // The stream is closed only after a successful load; if load throws, control goes straight
        // to the catch.
        inputStream.close();
      } else {
        log.warn("Unable to load properties. " + propertiesFileName); //$NON-NLS-1$
      }
    } catch (final IOException e) {
      // A read failure is logged and swallowed, leaving whatever entries were loaded before the
      // failure.
      log.warn("Unable to load properties. " + propertiesFileName); //$NON-NLS-1$
    }
  }

  /**
   * Creates the singleton instance and returns it.
   * 
   * @return the singleton instance
   */
  public static DPProperties getInstance() {
    // The null check is not synchronized, so two threads arriving together can each run the
    // constructor and load the file twice into the shared static properties.
    if (dpProperties == null) {
      dpProperties = new DPProperties();
    }
    return dpProperties;
  }

  /**
   * This method is used to return the properties value for a key.
   * 
   * @param key
   *          - String
   * @return String - the properties value for the key.
   */
  public String getProperty(String key) {
    // Returns null when the key is absent, including when the file could not be loaded.
    return properties.getProperty(key);
  }

  /**
   * This method is used to return the properties value for a key.
   * 
   * @param key
   *          - String
   * @param defaultValue
   *          - String
   * @return String - the properties value for the key.
   */
  public String getProperty(String key, String defaultValue) {
    // The default is returned only when the key is absent; a key present with an empty value
    // returns the empty string.
    return properties.getProperty(key, defaultValue);
  }

  /**
   * This method will be used to override some of the properties with values sent
   * in via the profiling service plugin.
   * 
   * @param serviceLevelProperties
   */
  public void overrideOptionsFromPlugInService(Map<String, String> serviceLevelProperties) {
    // Service-level values replace file values for the same key, and this changes the static
    // properties seen by every caller from then on.
    properties.putAll(serviceLevelProperties);
    // The minimum execution pool size is set to the maximum execution pool size, when one is present.
    final String maxPoolSize = properties.getProperty(MAX_THREAD_POOL_SIZE);
    if (maxPoolSize != null) {
      properties.setProperty(THREAD_POOL_SIZE, maxPoolSize);
    }
  }

  @Override
  public String toString() {
    // The output lists every loaded entry, including any values supplied by the plug-in service.
    return properties.toString();
  }
}

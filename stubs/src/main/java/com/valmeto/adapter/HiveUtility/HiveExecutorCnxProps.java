package com.valmeto.adapter.HiveUtility;

/**
 * Stand-in for the Hive executor properties of the Hive adapter, which is not part of this code
 * base: the settings a Hive connection carries for running mappings on a Hadoop cluster.
 */
public interface HiveExecutorCnxProps {

	boolean getPushDownMode();

	String getDefaultFSURI();

	String getJobTrackerURI();

	String getHiveWarehouseDirectoryOnHDFS();

	boolean isLocalMetastore();

	String getMetastoreDatabaseDriver();

	String getMetastoreDatabaseURI();

	String getMetastoreDatabaseUserName();

	String getMetastoreDatabasePassword();

	String getRemoteMetastoreURI();
}

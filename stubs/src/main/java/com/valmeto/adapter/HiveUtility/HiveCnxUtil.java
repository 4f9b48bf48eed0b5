package com.valmeto.adapter.HiveUtility;

/**
 * Stand-in for the connection utility of the Hive adapter, which is not part of this code base.
 * The adapter gives the executor properties of a Hive connection; the Hive connect info model here
 * (adapter.Hive.HiveConnectInfo) carries none of them, so there are none to give.
 */
public final class HiveCnxUtil {

	private HiveCnxUtil() {
	}

	public static HiveExecutorCnxProps getHiveExecutorCnxProps(Object connectInfo) {
		throw new IllegalStateException("The Hive adapter is not installed: "
				+ (connectInfo == null ? null : connectInfo.getClass().getName()) + " carries no Hive executor properties");
	}
}

package com.valmeto.adapter.HiveUtility;

/**
 * Stand-in for the connection utility of the Hive adapter, which is not part of this code base.
 * The adapter reads the executor properties of its own Hive connect info class; that class is not
 * installed here, so no connect info carries them.
 */
public final class HiveCnxUtil {

	private HiveCnxUtil() {
	}

	public static HiveExecutorCnxProps getHiveExecutorCnxProps(Object connectInfo) {
		throw new IllegalStateException("The Hive adapter is not installed: "
				+ (connectInfo == null ? null : connectInfo.getClass().getName()) + " carries no Hive executor properties");
	}
}

package com.valmeto.metadata.common.datasourceoperation.util.impl;

import com.valmeto.metadata.common.datasourceoperation.Capability;
import com.valmeto.metadata.common.datasourceoperation.DataSourceOperation;
import com.valmeto.metadata.common.datasourceoperation.LookupCapability;
import com.valmeto.metadata.common.datasourceoperation.ReadCapability;

/**
 * Helpers over the operations (capabilities) a data source operation offers.
 */
public final class DSOUtilsImpl {
	private static final DSOUtilsImpl INSTANCE = new DSOUtilsImpl();

	private DSOUtilsImpl() {
	}

	public static DSOUtilsImpl getInstance() {
		return INSTANCE;
	}

	/**
	 * The read operation of a data source operation: its first read capability that is not a lookup,
	 * else its first read capability; null if it cannot be read.
	 */
	public ReadCapability getReadSignature(DataSourceOperation dso) {
		// Example: operations [lookup A, read B] give B, [lookup A, lookup C] give A, and an empty
		// list or one with no read capabilities gives null. A null dso throws NullPointerException
		// at getOperations().
		ReadCapability lookup = null;
		for (Capability capability : dso.getOperations()) {
			if (capability instanceof ReadCapability) {
				// A LookupCapabilityImpl also passes the ReadCapability test, so this second check
				// is what skips lookups on the first pass.
				if (!(capability instanceof LookupCapability)) {
					return (ReadCapability) capability;
				}
				if (lookup == null) {
					lookup = (ReadCapability) capability;
				}
			}
		}
		return lookup;
	}
}

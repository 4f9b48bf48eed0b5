/*
 * Enumerates nine port roles, from default and passthrough through service name, output file and
 * status ports to additional input and output buffers or files. Each carries an explicit ordinal
 * value from 0 to 8 in declaration order.
 */
package com.valmeto.metadata.common.transformation.udt;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum PortType implements IEnumInternal {
	defaultType(0),
	passthrough(1),
	serviceName(2),
	outputFile(3),
	statusCode(4),
	statusMessage(5),
	additionalInputBuffer(6),
	additionalInputFile(7),
	additionalOutputBuffer(8);

	private final int ordinalValue;

	private PortType(int ordinalValue) {
		this.ordinalValue = ordinalValue;
	}

	public int getOrdinalValue() {
		return ordinalValue;
	}
}

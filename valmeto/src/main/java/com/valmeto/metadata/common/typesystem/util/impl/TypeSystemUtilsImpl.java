/*
 * A single stateless instance reads the precision and scale limits off a DataType. Only the
 * maximum scale is adjusted, by precision, and only for decimal storage.
 */
package com.valmeto.metadata.common.typesystem.util.impl;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

public final class TypeSystemUtilsImpl implements TypeSystemUtils {
	public static final TypeSystemUtilsImpl INSTANCE = new TypeSystemUtilsImpl();

	private TypeSystemUtilsImpl() {
	}

	public int getPrecisionMinimumValue(DataType dataType) {
		return dataType.getPrecisionMinimum();
	}

	public int getPrecisionMaximumValue(DataType dataType) {
		return dataType.getPrecisionMaximum();
	}

	public int getPrecisionDefaultValue(DataType dataType) {
		return dataType.getPrecisionDefault();
	}

	public int getScaleMinimumValue(DataType dataType) {
		return dataType.getScaleMinimum();
	}

	public int getScaleMaximumValue(DataType dataType) {
		return dataType.getScaleMaximum();
	}

	public int getScaleDefaultValue(DataType dataType) {
		return dataType.getScaleDefault();
	}

	public int getMaximumScaleBasedonPrecision(DataType dataType, int precision) {
		int maximum = dataType.getScaleMaximum();
		// For a decimal semantic the result is the smaller value: a scale maximum of 10 with
		// precision 4 gives 4, and with precision 12 gives 10. Other semantics return the scale
		// maximum whatever the precision.
		return dataType.getSemantic() instanceof DecimalStorageSemantic ? Math.min(maximum, precision) : maximum;
	}
}

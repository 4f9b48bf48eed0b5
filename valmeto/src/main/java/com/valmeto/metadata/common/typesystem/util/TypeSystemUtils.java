package com.valmeto.metadata.common.typesystem.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.util.impl.TypeSystemUtilsImpl;

/**
 * Precision and scale ranges of the data types of a type system, as the type system seeds declare them.
 */
public interface TypeSystemUtils {
	/**
	 * Shared instance; the implementation's constructor is private, so this is the only instance.
	 */
	TypeSystemUtils INSTANCE = TypeSystemUtilsImpl.INSTANCE;

	/**
	 * Each range getter reads its value straight from the data type.
	 */
	int getPrecisionMinimumValue(DataType dataType);

	int getPrecisionMaximumValue(DataType dataType);

	int getPrecisionDefaultValue(DataType dataType);

	int getScaleMinimumValue(DataType dataType);

	int getScaleMaximumValue(DataType dataType);

	int getScaleDefaultValue(DataType dataType);

	/**
	 * The largest scale allowed with the given precision: a decimal type cannot have more digits after
	 * the point than it has digits in all.
	 */
	int getMaximumScaleBasedonPrecision(DataType dataType, int precision);
}

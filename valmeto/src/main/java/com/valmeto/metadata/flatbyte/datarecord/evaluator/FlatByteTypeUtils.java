/*
 * Answers flat file questions about a native column type: which precision, scale, byte-count and
 * format settings apply, and what their limits are. Types are recognized by reference identity
 * against the FlatFileTypeSystem constants. Most limits come from TypeSystemUtilsImpl, but fixed
 * flat file values replace them for Double and Number. The getters return those constants
 * directly, and two mapping methods convert between platform and flat file types through
 * DirectMapUtils. All members are static and keep no state of their own.
 */
package com.valmeto.metadata.flatbyte.datarecord.evaluator;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.util.impl.TypeSystemUtilsImpl;
import com.valmeto.metadata.seed.flatbyte.FlatFileTypeSystem;
import com.valmeto.metadata.seed.platform.Platform;

public final class FlatByteTypeUtils {

    private FlatByteTypeUtils() {
        // Hide constructor. We are a static util class
    }

    public static TypeSystem getNativeTypeSystem() {
        return FlatFileTypeSystem.typesystem;
    }

    /**
     * Searches the direct maps from the platform type system into the flat file type system for
     * the best match of the given platform type; getBestPlatformType runs the same search in the
     * opposite direction.
     */
    public static DataType getBestNativeType(DataType platformType) {
        return DirectMapUtils.INSTANCE.findBestDataType(Platform.typesystem, platformType, FlatFileTypeSystem.typesystem);
    }

    public static DataType getBestPlatformType(DataType nativeType) {
        return DirectMapUtils.INSTANCE.findBestDataType(FlatFileTypeSystem.typesystem, nativeType, Platform.typesystem);
    }

    /**
     * Membership uses the flat file type system's data type list and its contains check, so a type
     * must appear in that list to count as native.
     */
    public static boolean isFlatFileNativeType(Type type) {
        return FlatFileTypeSystem.typesystem.getDataTypes().contains(type);
    }

    /**
     * returns the global type for native leaf type String
     */
    public static com.valmeto.metadata.common.types.Type getStringType() {
        return FlatFileTypeSystem.stringDT;
    }

    /**
     * returns the global type for native leaf type Integer
     */
    public static com.valmeto.metadata.common.types.Type getIntegerType() {
        return FlatFileTypeSystem.intDT;
    }

    /**
     * returns the global type for native leaf_flat-file type Double
     */
    public static com.valmeto.metadata.common.types.Type getDoubleType() {
        return FlatFileTypeSystem.doubleDT;
    }

    /**
     * returns the global type for native leaf type BigInteger
     */
    public static com.valmeto.metadata.common.types.Type getBigIntegerType() {
        return FlatFileTypeSystem.bigIntegerDT;
    }

    /**
     * returns the global type for native leaf_flat-file type Number
     */
    public static com.valmeto.metadata.common.types.Type getNumberType() {
        return FlatFileTypeSystem.numberDT;
    }

    /**
     * returns the global type for native leaf_flat-file type DateTime
     */

    public static com.valmeto.metadata.common.types.Type getDateTimeType() {
        return FlatFileTypeSystem.datetimeDT;
    }

    /***
     * returns the default type to be used when nativetype is not assigned
     */
    public static com.valmeto.metadata.common.types.Type getDefaultType() {
        // Returns the same object as getStringType, so the identity checks below treat the default
        // type as String.
        return FlatFileTypeSystem.stringDT;
    }

    /**
     * Integer, BigInteger and DateTime are left out here and appear instead in
     * hasDefaultPrecision; Double is in both lists, Number only in this one.
     */
    public static boolean isPrecisionSupported(Type nativeType) {
        return (isStringType(nativeType) || isNStringType(nativeType) || isNumberType(nativeType) || isDoubleType(nativeType));
    }

    public static boolean isScaleSupported(Type nativeType) {
        return (isNumberType(nativeType) || isDoubleType(nativeType));
    }

    /**
     * Returns true for every type except DateTime, including types that are not in the flat file
     * type system at all.
     */
    public static boolean isBytesToProcessSupported(Type nativeType) {
        return (!isDateTimeType(nativeType));
    }

    public final static boolean hasDefaultPrecision(Type nativeType) {
        return (isBigIntegerType(nativeType) || isDateTimeType(nativeType) || isIntegerType(nativeType) || isDoubleType(nativeType));
    }

    /**
     * The argument is cast to DataType, so passing a Type that is not a DataType throws
     * ClassCastException.
     */
    public final static int getDefaultPrecision(Type nativeType) {
        return TypeSystemUtilsImpl.INSTANCE.getPrecisionDefaultValue((DataType) nativeType);
    }

    /**
     * Uses fixed byte limits per type: String and NString share one limit, Number has another and
     * DateTime has 999. Integer, BigInteger, Double and any unknown type fall through to 0.
     */
    public final static int getMaximumBytesToProcess(Type nativeType) {
        if (isStringType(nativeType) || isNStringType(nativeType))
            return 209715202;

        // 104857600 * 1 = 100MB
        if (isNumberType(nativeType))
            return 104857600;

        if (isDateTimeType(nativeType))
            return 999;

        return 0;
    }

    /**
     * Only String, NString and Number require at least one byte; every other type gets 0, so both
     * bounds are 0 for Double.
     */
    public final static int getMinimumBytesToProcess(Type nativeType) {
        if (isStringType(nativeType) || isNStringType(nativeType) || isNumberType(nativeType))
            return 1;

        return 0;
    }

    /**
     * For example, a Double column accepts any precision up to 104857600, the same value Number
     * gets as its byte limit, while String takes its maximum from the type system.
     */
    public final static int getMaximumPrecision(Type nativeType) {
        // Double uses a fixed flat file limit instead of the type system's one
        if (isDoubleType(nativeType))
            return 104857600;

        // This is the standard way of getting the max limit
        return TypeSystemUtilsImpl.INSTANCE.getPrecisionMaximumValue((DataType) nativeType);
    }

    /**
     * There is no flat file override for the minimum, so every type uses the type system's value.
     */
    public final static int getMinmumPrecision(Type nativeType) {
        return TypeSystemUtilsImpl.INSTANCE.getPrecisionMinimumValue((DataType) nativeType);
    }

    /**
     * Covers six of the seven recognized types; Number is the one left out.
     */
    public final static boolean hasDefaultScale(Type nativeType) {
        return (isBigIntegerType(nativeType) || isDateTimeType(nativeType) || isIntegerType(nativeType)
            || isNStringType(nativeType) || isStringType(nativeType) || isDoubleType(nativeType));
    }

    public final static int getDefaultScale(Type nativeType) {
        return TypeSystemUtilsImpl.INSTANCE.getScaleDefaultValue((DataType) nativeType);
    }

    /**
     * Together with getMinimumScale, this gives Number and Double the symmetric range -65535 to
     * 65535, so a negative scale such as -2 lies inside it; all other types use the type system's
     * bounds.
     */
    public final static int getMaximumScale(Type nativeType) {
        // Number and Double use a fixed flat file limit instead of the type system's one
        if (isNumberType(nativeType))
            return 65535;

        if (isDoubleType(nativeType))
            return 65535;

        // This is the standard way of getting the max limit
        return TypeSystemUtilsImpl.INSTANCE.getScaleMaximumValue((DataType) nativeType);
    }

    public final static int getMinimumScale(Type nativeType) {
        if (isNumberType(nativeType))
            return -65535;

        if (isDoubleType(nativeType))
            return -65535;

        return TypeSystemUtilsImpl.INSTANCE.getScaleMinimumValue((DataType) nativeType);
    }

    /**
     * String and NString are in neither helper list, so they report no format support.
     */
    public static boolean isFormatSupported(Type nativeType) {
        return (isNumericFormatSupported(nativeType) || isDateTimeFormatSupported(nativeType));
    }

    public static boolean isNumericFormatSupported(Type nativeType) {
        return (isBigIntegerType(nativeType) || isDoubleType(nativeType) || isIntegerType(nativeType) || isNumberType(nativeType));
    }

    public static boolean isDateTimeFormatSupported(Type nativeType) {
        return (isDateTimeType(nativeType));
    }

    // *** HELPER METHODS

    private static boolean isDoubleType(Type nativeType) {
        // Every type helper compares by reference with the FlatFileTypeSystem constants, so only
        // those exact instances match and an equal but distinct object does not.
        return nativeType == FlatFileTypeSystem.doubleDT;
    }

    private static boolean isNStringType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.nstringDT;
    }

    private static boolean isNumberType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.numberDT;
    }

    private static boolean isStringType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.stringDT;
    }

    private static boolean isBigIntegerType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.bigIntegerDT;
    }

    private static boolean isIntegerType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.intDT;
    }

    private static boolean isDateTimeType(Type nativeType) {
        return nativeType == FlatFileTypeSystem.datetimeDT;
    }

}

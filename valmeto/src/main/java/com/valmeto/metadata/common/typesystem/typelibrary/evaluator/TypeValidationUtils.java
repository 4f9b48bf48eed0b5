/*
 * Validates type-library values and type settings: conversions between types, literals entered for
 * facets (minimum, maximum, pattern, list of values, fixed value) and the precision and scale of
 * data types. Literal checks funnel through parseValue, which tests a string against one of the
 * platform data types, and return a localized message, or null when the value is valid. Facet
 * checks then add range, pattern and enumeration tests built on compareNumericalValues and
 * compareDateValues. Type checks map data and simple types onto the platform type system via
 * DirectMapUtils before asking PlatformTypeUtils. Precision and scale checks instead append at
 * most one Diagnostic to a caller-supplied list and return a boolean.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.validation.Diagnostic;
import com.valmeto.imf.validation.ValidationUtils;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.DecimalStorageSemantic;
import com.valmeto.metadata.common.typesystem.typelibrary.ComplexType;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.StructuralFeature;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;
import com.valmeto.metadata.seed.platform.Platform;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class TypeValidationUtils
{

    /**
     * Constraint id set on the Diagnostic built when precision exceeds the type's maximum; the
     * next four constants play the same role for the other precision and scale rules.
     */
    private static final String PRECISION_TOO_BIG_CONSTRAINT = "PRECISION_TOO_BIG_CONSTRAINT"; //$NON-NLS-1$

    private static final String PRECISION_TOO_SMALL_CONSTRAINT = "PRECISION_TOO_SMALL_CONSTRAINT"; //$NON-NLS-1$

    private static final String SCALE_TOO_BIG_CONSTRAINT = "SCALE_TOO_BIG_CONSTRAINT"; //$NON-NLS-1$

    private static final String SCALE_TOO_SMALL_CONSTRAINT = "SCALE_TOO_SMALL_CONSTRAINT"; //$NON-NLS-1$

    private static final String ABSOLUTE_SCALE_BIGGER_THAN_PRECISION_CONSTRAINT = "ABSOLUTE_SCALE_BIGGER_THAN_PRECISION"; //$NON-NLS-1$

    /**
     * check the data type converting
     * 
     * @param fromType
     * @param toType
     * @return true/false
     */
    public static boolean validateTypeConversion(Type fromType, Type toType)
    {
        // Stays false for any pairing not handled below, such as a data type against a complex
        // type, or when either argument is neither kind.
        boolean isValid = false;
        if (TypeUtils.isDataType(fromType) && TypeUtils.isDataType(toType))
        {
            // Both sides are first mapped to platform types, so one conversion table in
            // PlatformTypeUtils covers types from any type system.
            isValid = PlatformTypeUtils.canConvertDataType(getPlatformType((DataType) fromType),
                    getPlatformType((DataType) toType));
        }
        else if (TypeUtils.isSimpleType(fromType) && TypeUtils.isSimpleType(toType))
        {
            // A simple type takes part only through its underlying data type; its facets play no
            // role in conversion.
            isValid = PlatformTypeUtils.canConvertDataType(getPlatformType((SimpleType) fromType),
                    getPlatformType((SimpleType) toType));
        }
        else if (TypeUtils.isSimpleType(fromType) && TypeUtils.isDataType(toType))
        {
            isValid = PlatformTypeUtils.canConvertDataType(getPlatformType((SimpleType) fromType),
                    getPlatformType((DataType) toType));
        }
        else if (TypeUtils.isDataType(fromType) && TypeUtils.isSimpleType(toType))
        {
            isValid = PlatformTypeUtils.canConvertDataType(getPlatformType((DataType) fromType),
                    getPlatformType((SimpleType) toType));
        }
        else if (TypeUtils.isComplexType(fromType) && TypeUtils.isComplexType(toType))
        {
            // Arguments are passed in reverse order: a complex conversion is valid when the target
            // type is the source itself or one of its supertypes.
            isValid = TypeUtils.isSameOrSuperTypeOf((ComplexType) toType, (ComplexType) fromType);
        }
        return isValid;
    }

    /**
     * check whether the data type's conversion is best match
     * 
     * @param type
     * @param matchType
     * @return true/false
     */
    public static boolean validateBestTypeMatch(DataType type, DataType matchType)
    {
        assert (type != null);
        assert (matchType != null);

        // Both type systems are needed because the mapping runs from the source type's system into
        // the match type's system.
        TypeSystem matchTypeSystem = TypeUtils.getTypeSystem(matchType);
        TypeSystem typeSystem = TypeUtils.getTypeSystem(type);
        assert (matchTypeSystem != null);
        assert (typeSystem != null);

        // find out the best match type by conversion between different type systems
        DataType bestMatchType = DirectMapUtils.INSTANCE.findBestDataType(typeSystem, type, matchTypeSystem);
        assert (bestMatchType != null);

        // match inner type
        if (bestMatchType.equals(matchType))
        {
            // Only the single best mapping counts; a match type that is merely convertible yields
            // false here, unlike validateCompatibleTypeMatch.
            return true;
        }
        return false;
    }

    /**
     * check whether the data type is compatible match
     * 
     * @param type
     * @param matchType
     * @return true/false
     */
    public static boolean validateCompatibleTypeMatch(DataType type, DataType matchType)
    {
        assert (type != null);
        assert (matchType != null);

        TypeSystem matchTypeSystem = TypeUtils.getTypeSystem(matchType);
        TypeSystem typeSystem = TypeUtils.getTypeSystem(type);
        assert (matchTypeSystem != null);
        assert (typeSystem != null);

        // True for any target the mapping can convert to, not just the best one.
        return DirectMapUtils.INSTANCE.canConvertDataType(typeSystem, type, matchTypeSystem, matchType);
    }

    private static DataType getPlatformType(SimpleType type)
    {
        // A simple type resolves through its underlying data type.
        return getPlatformType(type.getDataType());
    }

    /**
     * @param dataType
     * @return DataType
     */
    private static DataType getPlatformType(DataType dataType)
    {
        // Platform types pass through unchanged; any other data type is replaced by its best
        // mapping into the platform type system.
        return (PlatformTypeUtils.isPlatformType(dataType)) ? dataType : DirectMapUtils.INSTANCE.findBestDataType(
                TypeUtils.getTypeSystem(dataType), dataType, Platform.typesystem);
    }

    /**
     * validate a value for a pattern facet
     * 
     * @param value
     * @return
     */
    public static String validatePatternValue(String value)
    {
        // A null or empty pattern counts as valid; null is the no-error result throughout this
        // class.
        if (value == null || value.length() == 0)
        {
            return null;
        }

        String error = null;
        try
        {
            // Compiling is the whole check; the compiled pattern is discarded.
            Pattern.compile(value);
        }
        catch (PatternSyntaxException e)
        {
            error = e.getMessage();
            // Falls back to a generic localized message when the exception carries no text.
            if (error == null || error.length() == 0)
            {
                error = TypelibraryMsg.getText(TypelibraryMsg.EXPRESSION_SYNTAX_IS_INVALID);
            }
        }
        finally
        {
            if (error != null)
            {
                System.err.print(error);
            }
        }
        return error;
    }

    /**
     * validate a value for a minimum value facet, the minimum value must be acceptable values of the data type
     * 
     * @param dataType
     * @param newValue
     * @param maxValue
     * @param precision
     * @param scale
     * @return
     */
    public static String validateMinimumValue(DataType dataType, String newValue, String maxValue, int precision, int scale)
    {
        // An empty minimum means the facet is unset, so there is nothing to check.
        if (newValue == null || newValue.length() == 0)
        {
            return null;
        }

        // check the data type
        if (!TypeUtils.checkMinimumValueFacetEnabled(dataType))
        {
            // Rejects the facet for data types that do not support a minimum, naming the type in
            // the message.
            return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DATA_TYPE, dataType.getName());
        }

        // The literal must first be a valid value of the data type under the given precision and
        // scale; the range comparison runs only if it passes.
        String error = parseValue(newValue, dataType, precision, scale);

        // Without a maximum, the order check is skipped.
        if (error == null && maxValue != null)
        {
            // Identity comparison: only the platform date type uses date ordering; every other
            // type is compared as a number.
            if (dataType == Platform.dateDT)
            {
                // Date values
                try
                {
                    error = compareMinMaxDateValues(newValue, maxValue);
                }
                catch (ParseException e)
                {
                    // Reached when maxValue is not a short-format date, since newValue has already
                    // passed parseValue.
                    return e.getMessage();
                }
            }
            else
            {
                // numerical values
                try
                {
                    // Equal minimum and maximum are accepted, because only a strictly greater
                    // minimum reports an error.
                    error = compareMinMaxNumericalValues(newValue, maxValue);
                }
                catch (NumberFormatException e)
                {
                    // Reached when maxValue cannot be parsed as a double; the raw exception text
                    // becomes the error.
                    return e.getMessage();
                }
            }
        }
        return error;
    }

    /**
     * validate a value for a maximum value facet, the maximum value must be acceptable values of the data type
     * 
     * @param dataType
     * @param minValue
     * @param newValue
     * @param precision
     * @param scale
     * @return
     */
    public static String validateMaximumValue(DataType dataType, String minValue, String newValue, int precision, int scale)
    {
        if (newValue == null || newValue.length() == 0)
        {
            return null;
        }

        // check the data type
        if (!TypeUtils.checkMaximumValueFacetEnabled(dataType))
        {
            return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DATA_TYPE, dataType.getName());
        }

        // Mirrors validateMinimumValue with the roles swapped: newValue is the maximum and
        // minValue the existing bound, so the comparisons below still pass the minimum first.
        String error = parseValue(newValue, dataType, precision, scale);

        if (error == null && minValue != null)
        {
            if (dataType == Platform.dateDT)
            {
                // Date values
                try
                {
                    // minValue goes first, so this fails only when the stored minimum date falls
                    // after the new maximum.
                    error = compareMinMaxDateValues(minValue, newValue);
                }
                catch (ParseException e)
                {
                    return e.getMessage();
                }
            }
            else
            {
                // numerical values
                try
                {
                    // For example, minValue "5" and newValue "3" make compareNumericalValues
                    // return 1, giving an error, while "5" against "5" passes.
                    error = compareMinMaxNumericalValues(minValue, newValue);
                }
                catch (NumberFormatException e)
                {
                    return e.getMessage();
                }
            }
        }
        return error;
    }

    // both minValue and maxValue are Date type literals
    private static String compareMinMaxDateValues(String minValue, String maxValue) throws ParseException
    {
        int ret = compareDateValues(minValue, maxValue);
        // compareDateValues returns only -1, 0 or 1, so 1 means the minimum date is strictly later
        // than the maximum.
        return (ret == 1) ? TypelibraryMsg.getText(TypelibraryMsg.MINDATA_AFTER_MAXDATA, minValue, maxValue) : null;
    }

    // both minValue and maxValue are numerical values
    private static String compareMinMaxNumericalValues(String minValue, String maxValue)
    {
        String error = null;
        int ret = compareNumericalValues(minValue, maxValue);
        // Any positive result, meaning the minimum is strictly above the maximum, produces the
        // error.
        if (ret > 0)
        {
            error = TypelibraryMsg.getText(TypelibraryMsg.MINIMUM_SMALLER_THAN_MAXIMUM);
        }
        return error;
    }

    /**
     * compare two short-format date literals
     * 
     * @param value1
     * @param value2
     * @return 0, 1, -1
     * @throws ParseException
     */
    static int compareDateValues(String value1, String value2) throws ParseException
    {
        // Uses the default locale's short date style, so which literals parse depends on the
        // runtime locale.
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
        // Non-lenient parsing rejects out-of-range fields such as a 13th month instead of rolling
        // them into the next year.
        df.setLenient(false);
        Date d1 = df.parse(value1);
        Date d2 = df.parse(value2);
        // Both dates come from date-only literals, so two literals for the same calendar date
        // compare equal.
        if (d1.equals(d2))
        {
            return 0;
        }
        else if (d1.after(d2))
        {
            return 1;
        }
        else
        {
            return -1;
        }
    }

    /**
     * compare two numerical literals
     * 
     * @param value1
     * @param value2
     * @return 0, 1, -1
     */
    static int compareNumericalValues(String value1, String value2)
    {
        // Throws NumberFormatException for non-numeric text, which propagates to the caller. Both
        // literals become doubles, so "10" and "10.0" compare equal.
        double valueD1 = Double.parseDouble(value1);
        double valueD2 = Double.parseDouble(value2);
        if (valueD1 == valueD2)
        {
            return 0;
        }
        else if (valueD1 > valueD2)
        {
            return 1;
        }
        else
        {
            return -1;
        }
    }

    /**
     * check property value against its data type
     * 
     * @param value
     * @param dataType
     * @param precision
     * @param scale
     * @return
     */
    public static String parseValue(String value, DataType dataType, int precision, int scale)
    {

        // An empty value passes for every type; the precision rule at the end is not applied to
        // it.
        if (value == null || value.length() == 0)
        {
            return null;
        }

        // Data types are matched by identity with the platform singletons; any other data type
        // skips every format check and meets only the precision rule at the end.
        if (dataType == Platform.integerDT)
        {
            try
            {
                // Limits the value to the 32-bit int range: "2147483647" passes, "2147483648"
                // fails.
                Integer.parseInt(value);
            }
            catch (NumberFormatException nfe1)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_INTEGER_NUMBER);
            }
        }
        else if (dataType == Platform.doubleDT)
        {
            try
            {
                // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity".
                Double.parseDouble(value);
            }
            catch (NumberFormatException nfe2)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DOUBLE_NUMBER);
            }
        }
        else if (dataType == Platform.bigIntegerDT)
        {
            try
            {
                // The big-integer type is checked against the 64-bit long range, so
                // "9223372036854775808" is rejected.
                Long.parseLong(value);
            }
            catch (NumberFormatException nfe4)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_BIGINT_NUMBER);
            }
        }
        else if (dataType == Platform.decimalDT)
        {
            try
            {
                // This first pass only confirms that the text is a number at all.
                Double.parseDouble(value);
            }
            catch (NumberFormatException nfe3)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DECIMAL_NUMBER);
            }

            // Uses the default locale's number format; the two branches below cover whether or not
            // it is a DecimalFormat.
            NumberFormat df = DecimalFormat.getInstance();
            if (df instanceof DecimalFormat)
            {
                // A precision of 0 or less leaves the integer-digit limit unset.
                if (precision > 0)
                    ((DecimalFormat) df).setMaximumIntegerDigits(precision);

                // A negative scale leaves the fraction-digit limit unset.
                if (scale >= 0)
                    ((DecimalFormat) df).setMaximumFractionDigits(scale);

                try
                {
                    ((DecimalFormat) df).parse(value);

                    // to validate its value against scale, count the digits after the dot
                    int dotPos = value.indexOf('.');
                    // Scale is enforced by counting the characters after the first '.': with scale
                    // 2, "12.345" has 3 fraction digits (6 - 2 - 1) and fails, while "12.34"
                    // passes. A value without a dot always passes this test.
                    if (dotPos >= 0)
                    {
                        if ((value.length() - dotPos - 1) > scale)
                            return TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_SCALE);
                    }
                }
                catch (ParseException pe)
                {
                    // A parse failure returns the library's localized message rather than a
                    // type-library message.
                    return pe.getLocalizedMessage();
                }
            }
            else
            {
                Number num = null;
                try
                {
                    num = df.parse(value);
                }
                catch (ParseException pe)
                {
                    return pe.getLocalizedMessage();
                }
                // Without a DecimalFormat, the parsed number must print back exactly as entered,
                // so "1.50" does not equal "1.5" and is rejected.
                if (!num.toString().equals(value))
                {
                    return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DECIMAL_NUMBER);
                }
            }
        }
        else if (dataType == Platform.dateDT)
        {
            // Uses the same non-lenient short-date format as compareDateValues, so a literal
            // accepted here also parses there.
            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
            df.setLenient(false);
            try
            {
                df.parse(value);
            }
            catch (ParseException pe)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_DATE);
            }
        }
        else if (dataType == Platform.binaryDT)
        {
            // as binary is a subset of integer
            try
            {
                // Radix 2 accepts only 0 and 1 after an optional sign, within the int range: "101"
                // passes, "102" fails.
                Integer.parseInt(value, 2);
            }
            catch (NumberFormatException nfe4)
            {
                return TypelibraryMsg.getText(TypelibraryMsg.INVALID_BINARY_NUMBER);
            }
        }

        // Runs for every data type that reaches this point, not only strings. Numeric literals are
        // measured by their digits only, so with precision 3, "-12.5" passes and "1234" fails, and
        // a precision of 0 or less sets no digit limit for them. Other literals are measured by
        // character count, and a precision of 0 or less rejects every non-empty value.
        boolean numeric = dataType == Platform.integerDT || dataType == Platform.doubleDT
                || dataType == Platform.bigIntegerDT || dataType == Platform.decimalDT;
        // Digits in an exponent count too: countDigits("1e3") is 2.
        if (numeric ? (precision > 0 && countDigits(value) > precision) : value.length() > precision)
        {
            return TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_PRECISION);
        }

        // null signals a valid literal.
        return null;
    }

    /**
     * Counts every character that Character.isDigit accepts, including non-ASCII Unicode digits;
     * signs, dots and exponent letters are not counted.
     */
    private static int countDigits(String value)
    {
        int count = 0;
        for (int i = 0; i < value.length(); i++)
        {
            if (Character.isDigit(value.charAt(i)))
            {
                count++;
            }
        }
        return count;
    }

    public static String validateFixedValue(StructuralFeature feature, String newValue)
    {
        // A fixed value is checked exactly like any scalar literal of the feature's type.
        return validateScalarTypeLiteral(feature, newValue);
    }

    public static String validateDefaultValue(StructuralFeature feature, String newValue)
    {
        // Default values go through expression validation against the feature's type instead of
        // parseValue.
        return ExpressionUtils.validateDefaultValue(newValue, feature.getType());
    }

    public static String validateLowerValue(StructuralFeature feature, int value)
    {
        String error = null;

        // A lower bound equal to the upper bound is allowed; only a strictly greater lower bound
        // is an error.
        if (value > feature.getUpper())
        {
            error = TypelibraryMsg.getText(TypelibraryMsg.LOWER_MUST_LESS_THAN_UPPER);
        }

        return error;
    }

    public static String validateUpperValue(StructuralFeature feature, int value)
    {
        String error = null;

        // An upper bound equal to the lower bound is allowed.
        if (value < feature.getLower())
        {
            error = TypelibraryMsg.getText(TypelibraryMsg.UPPER_MUST_GREATER_THAN_LOWER);
        }

        return error;
    }

    public static String validateScalarTypeLiteral(StructuralFeature feature, String newValue)
    {
        // Empty input is valid whatever the feature's type.
        if (newValue == null || newValue.length() == 0) return null;

        String error = null;

        Type type = feature.getType();
        // Data types use the feature's own precision and scale, simple types use the facets stored
        // on the simple type, and any other type, such as a complex one, yields null.
        if (TypeUtils.isDataType(type))
            error = parseValue(newValue, (DataType) type, feature.getPrecision(), feature.getScale());
        else if (TypeUtils.isSimpleType(type)) error = validateScalarTypeLiteral((SimpleType) type, newValue);

        return error;
    }

    /**
     * validate value literal, based on simple type for minimum, maximum, pattern and listOfValues facets
     * 
     * @param type
     * @param newValue
     * @return the error message if the value is not valid for the facet
     */
    public static String validateScalarTypeLiteral(SimpleType type, String newValue)
    {
        String error = null;

        // Checks run in the order format, minimum, maximum, patterns, list of values, and the
        // first failure is returned.
        error = parseValue(newValue, type.getDataType(), type.getPrecision(), type.getScale());
        if (error != null) return error;

        String minValue = SimpleTypeUtils.getMinimumValueLiteral(type);
        if (minValue != null)
        {
            int ret = 0;
            // Inclusiveness decides whether a value equal to the bound is allowed.
            boolean isInclusive = SimpleTypeUtils.isMinimumInclusive(type);
            if (type.getDataType() == Platform.dateDT)
            {
                // Date values
                try
                {
                    // The bound goes first, so ret > 0 means the value lies before the minimum.
                    ret = compareDateValues(minValue, newValue);
                }
                catch (ParseException e)
                {
                    // Reached when the stored minimum literal is not a valid short date, since
                    // newValue has already parsed.
                    return e.getMessage();
                }
            }
            else
            {
                // Numerical values
                ret = compareNumericalValues(minValue, newValue);
            }

            // For example, with an exclusive minimum of 10, "10" gives ret 0 and is rejected; "9"
            // gives ret 1 and is rejected under either setting.
            if (ret > 0 || (ret == 0 && !isInclusive))
            {
                // The message variant depends on whether the bound is inclusive.
                if (isInclusive)
                    error = TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_MINIMUM2, newValue, minValue);
                else
                    error = TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_MINIMUM, newValue, minValue);
            }
        }

        if (error != null) return error;

        String maxValue = SimpleTypeUtils.getMaximumValueLiteral(type);
        if (maxValue != null)
        {
            int ret = 0;
            boolean isInclusive = SimpleTypeUtils.isMaximumInclusive(type);
            if (type.getDataType() == Platform.dateDT)
            {
                // Date values
                try
                {
                    // The order is reversed from the minimum check, so ret > 0 again means out of
                    // range, here after the maximum.
                    ret = compareDateValues(newValue, maxValue);
                }
                catch (ParseException e)
                {
                    return e.getMessage();
                }
            }
            else
            {
                // Numerical values
                ret = compareNumericalValues(newValue, maxValue);
            }

            // For example, with an inclusive maximum of 100, "100" gives ret 0 and passes, while
            // "101" gives 1 and fails.
            if (ret > 0 || (ret == 0 && !isInclusive))
            {
                if (isInclusive)
                    error = TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_MAXIMUM2, newValue, maxValue);
                else
                    error = TypelibraryMsg.getText(TypelibraryMsg.INVALID_VALUE_AGAINST_MAXIMUM, newValue, maxValue);
            }
        }

        if (error != null) return error;

        List<String> patterns = SimpleTypeUtils.getPatternLiterals(type);
        // A null list means no pattern facet; matching any one pattern is enough.
        if (patterns != null)
        {
            // is match any of patterns is enough
            StringBuilder patternsText = new StringBuilder();
            boolean findMatch = false;
            // The loop stops at the first match, so the collected text is complete only when
            // nothing matches, which is the only case that uses it.
            for (int i = 0; i < patterns.size() && !findMatch; i++)
            {
                String pattern = patterns.get(i);
                // Pattern.matches requires the whole value to match: pattern "[0-9]+" rejects
                // "12a" even though a prefix matches.
                if (Pattern.matches(pattern, newValue))
                {
                    findMatch = true;
                }
                patternsText.append(pattern + ", "); //$NON-NLS-1$
            }
            if (!findMatch)
            {
                // The trailing ", " is cut, so patterns "a" and "b" appear as "a, b".
                error = TypelibraryMsg.getText(TypelibraryMsg.NOT_MATCH_DEFINED_PATTERNS, newValue,
                        patternsText.substring(0, patternsText.length() - 2));
            }
        }

        if (error != null) return error;

        List<String> listValues = SimpleTypeUtils.getListOfValueLiterals(type);
        if (listValues != null)
        {
            // is match any of list of values is enough
            StringBuilder valuesText = new StringBuilder();
            boolean findMatch = false;
            for (int i = 0; i < listValues.size() && !findMatch; i++)
            {
                String value = listValues.get(i);
                // The comparison is exact and case-sensitive: with values "Red" and "Blue", "red"
                // is rejected.
                if (newValue.equals(value))
                {
                    findMatch = true;
                }
                valuesText.append(value + ", ");
            }
            if (!findMatch)
            {
                // The trailing separator is trimmed in the same way as for patterns.
                error = TypelibraryMsg.getText(TypelibraryMsg.NOT_MATCH_ANY_ENUM_VALUES, newValue, valuesText.substring(0,
                        valuesText.length() - 2));
            }
        }

        // null when every facet accepts the value.
        return error;
    }

    /**
     * @param type
     * @param value
     * @return
     */
    public static String validateMaximumValue(SimpleType type, String value)
    {
        // Passes the type's minimum as the lower bound, so the new maximum is checked against it.
        return validateMaximumValue(type.getDataType(), SimpleTypeUtils.getMinimumValueLiteral(type), value,
                type.getPrecision(), type.getScale());
    }

    /**
     * @param type
     * @param value
     * @return
     */
    public static String validateMinimumValue(SimpleType type, String value)
    {
        // Passes the type's maximum as the upper bound, so the new minimum is checked against it.
        return validateMinimumValue(type.getDataType(), value, SimpleTypeUtils.getMaximumValueLiteral(type),
                type.getPrecision(), type.getScale());
    }

    /**
     * @param dataType
     * @param precision
     * @param scale
     * @param rootObject
     * @param failureObject
     * @param precisionProperty
     * @param scaleProperty
     * @param returnDiagnostics
     * @return whether successfully pass through the validate.
     */
    public static boolean validateDataType(DataType dataType, int precision, int scale, Object rootObject,
            Object failureObject, IProperty precisionProperty, IProperty scaleProperty, List<Diagnostic> returnDiagnostics)
    {
        //Ignore validation for ANY type.
        if (Platform.anyDT == dataType)
        {
            // The ANY type is accepted without adding diagnostics.
            return true;
        }
        // Only decimal-storage types get the absolute-scale rule, and it runs before the range
        // checks, so a failure there returns with just that one diagnostic.
        if ((dataType.getSemantic() instanceof DecimalStorageSemantic))
        {
            if (!applyAbsoluteScaleNotBiggerThanPrecisionConstraint(precision, scale, rootObject, failureObject,
                    precisionProperty, scaleProperty, returnDiagnostics))
            {
                return false;
            }
        }
        TypeSystemUtils typeSystemUtils = TypeSystemUtils.INSTANCE;
        // Bounds come from TypeSystemUtils for this data type; validatePrecsionAndScale does the
        // comparison.
        int maximumPrecision = typeSystemUtils.getPrecisionMaximumValue(dataType);
        int minimumPrecision = typeSystemUtils.getPrecisionMinimumValue(dataType);
        int maximumScale = typeSystemUtils.getScaleMaximumValue(dataType);
        int minimumScale = typeSystemUtils.getScaleMinimumValue(dataType);
        return validatePrecsionAndScale(precision, scale, rootObject, failureObject, precisionProperty,
                scaleProperty, maximumPrecision, minimumPrecision, maximumScale, minimumScale, returnDiagnostics);
    }

    /**
     * @param precision
     * @param scale
     * @param rootObject
     * @param failureObject
     * @param precisionProperty
     * @param scaleProperty
     * @param maximumPrecision
     * @param minimumPrecision
     * @param maximumScale
     * @param minimumScale
     * @param returnDiagnostics
     * @return whether successfully pass through the validate.
     */
    public static boolean validatePrecsionAndScale(int precision, int scale, Object rootObject, Object failureObject,
            IProperty precisionProperty, IProperty scaleProperty, int maximumPrecision, int minimumPrecision,
            int maximumScale, int minimumScale, List<Diagnostic> returnDiagnostics)
    {
        // Checks run in a fixed order: precision maximum, precision minimum, scale maximum, scale
        // minimum. The first failure adds one diagnostic and returns false, so later rules are not
        // reported in the same call.
        if (precision > maximumPrecision)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            // The precision property is attached so that the diagnostic points at that property of
            // the failing object.
            diagnostic.addFailureObject(failureObject, Collections.singletonList(precisionProperty));
            // The message carries the object name, the offending value and the limit, for example
            // a precision of 40 against a maximum of 38.
            diagnostic.addErrorMessage(TypelibraryMsg.getText(TypelibraryMsg.PRECISION_TOO_BIG_WITH_NAME,
                    ValidationUtils.getName(failureObject), Integer.valueOf(precision), Integer.valueOf(maximumPrecision)));
            diagnostic.setConstraintId(PRECISION_TOO_BIG_CONSTRAINT);
            returnDiagnostics.add(diagnostic);
            return false;
        }
        if (precision < minimumPrecision)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            diagnostic.addFailureObject(failureObject, Collections.singletonList(precisionProperty));
            diagnostic.addErrorMessage(TypelibraryMsg.getText(TypelibraryMsg.PRECISION_TOO_SMALL_WITH_NAME,
                    ValidationUtils.getName(failureObject), Integer.valueOf(precision), Integer.valueOf(minimumPrecision)));
            diagnostic.setConstraintId(PRECISION_TOO_SMALL_CONSTRAINT);
            returnDiagnostics.add(diagnostic);
            return false;
        }
        if (scale > maximumScale)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            // Scale failures point at the scale property instead.
            diagnostic.addFailureObject(failureObject, Collections.singletonList(scaleProperty));
            diagnostic.addErrorMessage(TypelibraryMsg.getText(TypelibraryMsg.SCALE_TOO_BIG_WITH_NAME,
                    ValidationUtils.getName(failureObject), Integer.valueOf(scale), Integer.valueOf(maximumScale)));
            diagnostic.setConstraintId(SCALE_TOO_BIG_CONSTRAINT);
            returnDiagnostics.add(diagnostic);
            return false;
        }
        if (scale < minimumScale)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            diagnostic.addFailureObject(failureObject, Collections.singletonList(scaleProperty));
            diagnostic.addErrorMessage(TypelibraryMsg.getText(TypelibraryMsg.SCALE_TOO_SMALL_WITH_NAME,
                    ValidationUtils.getName(failureObject), Integer.valueOf(scale), Integer.valueOf(minimumScale)));
            diagnostic.setConstraintId(SCALE_TOO_SMALL_CONSTRAINT);
            returnDiagnostics.add(diagnostic);
            return false;
        }
        return true;
    }

    /**
     * The absolute scale should not be bigger than the precision.
     * 
     * @param precision
     * @param scale
     * @param rootObject
     * @param failureObject
     * @param precisionProperty
     * @param scaleProperty
     * @param returnDiagnostics
     * @return whether successfully pass through the validate.
     */
    public static boolean applyAbsoluteScaleNotBiggerThanPrecisionConstraint(int precision, int scale, Object rootObject,
            Object failureObject, IProperty precisionProperty, IProperty scaleProperty, List<Diagnostic> returnDiagnostics)
    {
        // Negative scales are measured by their magnitude: with precision 5, scales -3 and 3 pass
        // while -6 fails.
        if (java.lang.Math.abs(scale) > precision)
        {
            Diagnostic diagnostic = new Diagnostic();
            diagnostic.setRootObject(rootObject);
            diagnostic.addFailureObject(failureObject, Collections.singletonList(scaleProperty));
            // Unlike the range messages, this one carries no name or numbers.
            diagnostic.addErrorMessage(TypelibraryMsg.getText(TypelibraryMsg.ABSOLUTE_SCALE_BIGGER_THAN_PRECISION));
            diagnostic.setConstraintId(ABSOLUTE_SCALE_BIGGER_THAN_PRECISION_CONSTRAINT);
            returnDiagnostics.add(diagnostic);
            return false;
        }
        return true;
    }

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private TypeValidationUtils()
    {

    }

}

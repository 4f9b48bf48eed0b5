/*
 * Reads a SimpleType's value qualifiers for other code in the package: min and max literals with
 * their inclusive flags, pattern strings, and enumerated value strings. Every accessor goes
 * through findValueQualifier, which scans the qualifier list and returns the first qualifier of
 * the requested kind, so later qualifiers of the same kind are never seen. Absence is reported as
 * null, or as false for the inclusive flags, rather than as an empty list or an exception.
 */
package com.valmeto.metadata.common.typesystem.typelibrary.evaluator;

import com.valmeto.metadata.common.types.Value;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.EnumeratedValueQualifierValue;
import com.valmeto.metadata.common.typesystem.typelibrary.MaxValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.MinValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.PatternsBasedValueQualifier;
import com.valmeto.metadata.common.typesystem.typelibrary.SimpleType;
import com.valmeto.metadata.common.typesystem.typelibrary.ValuePattern;
import com.valmeto.metadata.common.typesystem.typelibrary.ValueQualifier;

import java.util.ArrayList;
import java.util.List;

final class SimpleTypeUtils
{

  /**
   * Selects which qualifier subclass findValueQualifier should match.
   */
  enum ValueQualifierType
  {
    MIN, MAX, PATTERNSBASED, ENUMERATED
  }

  static String getMinimumValueLiteral( SimpleType simpleType )
  {
    // The result is null when there is no min qualifier or when its value is not a StringValue,
    // since TypeUtils.getValueLiteral returns null in both cases.
    Value minValue = getMinValue( simpleType );
    return TypeUtils.getValueLiteral( minValue );
  }

  static boolean isMinimumInclusive( SimpleType simpleType )
  {
    // This returns false when no min qualifier exists, the same answer as an explicit
    // non-inclusive minimum, so callers cannot tell the two cases apart.
    MinValueQualifier min = getMinValueQualifier( simpleType );
    if( min != null )
      return min.isInclusive();
    return false;
  }

  static String getMaximumValueLiteral( SimpleType simpleType )
  {
    Value maxValue = getMaxValue( simpleType );
    return TypeUtils.getValueLiteral( maxValue );
  }

  static boolean isMaximumInclusive( SimpleType simpleType )
  {
    MaxValueQualifier max = getMaxValueQualifier( simpleType );
    if( max != null )
      return max.isInclusive();
    return false;

  }

  static List<String> getPatternLiterals( SimpleType simpleType )
  {
    // Null means there is no patterns qualifier or it holds no patterns; otherwise the pattern
    // strings are copied in list order into a new list, so changing the result leaves the
    // qualifier untouched.
    List<ValuePattern> vlist = getValuePatterns( simpleType );
    if( vlist != null )
    {
      List<String> sList = new ArrayList<String>();
      for( int i = 0; i < vlist.size(); i++ )
      {
        ValuePattern value = vlist.get( i );
        sList.add( value.getPattern() );
      }
      return sList;
    }
    return null;
  }

  // ----------------------------
  // private methods

  private static Value getMinValue( SimpleType simpleType )
  {
    MinValueQualifier minQualifier = getMinValueQualifier( simpleType );
    return ( minQualifier == null ) ? null : minQualifier.getMinValue();
  }

  private static MinValueQualifier getMinValueQualifier( SimpleType simpleType )
  {
    return (MinValueQualifier) findValueQualifier( simpleType, ValueQualifierType.MIN );
  }

  private static Value getMaxValue( SimpleType simpleType )
  {
    MaxValueQualifier maxQualifier = getMaxValueQualifier( simpleType );
    return ( maxQualifier == null ) ? null : maxQualifier.getMaxValue();
  }

  private static MaxValueQualifier getMaxValueQualifier( SimpleType simpleType )
  {
    return (MaxValueQualifier) findValueQualifier( simpleType, ValueQualifierType.MAX );
  }

  private static ValueQualifier findValueQualifier( SimpleType simpleType, ValueQualifierType option )
  {
    // A type without qualifiers returns null without calling getValueQualifier.
    if( simpleType.hasValueQualifier() )
    {
      List<ValueQualifier> vqList = simpleType.getValueQualifier();
      for( int i = 0; i < vqList.size(); i++ )
      {
        ValueQualifier vQ = (ValueQualifier) vqList.get( i );
        // Matching uses instanceof, so subclasses of a qualifier class also match, unlike the
        // exact meta-class test in SimpleTypeEvaluator.
        if( ( option == ValueQualifierType.MIN ) && vQ instanceof MinValueQualifier )
        {
          return vQ;
        }
        else if( ( option == ValueQualifierType.MAX ) && vQ instanceof MaxValueQualifier )
        {
          return vQ;
        }
        else if( ( option == ValueQualifierType.PATTERNSBASED ) && vQ instanceof PatternsBasedValueQualifier )
        {
          return vQ;
        }
        else if( ( option == ValueQualifierType.ENUMERATED ) && vQ instanceof EnumeratedValueQualifier )
        {
          return vQ;
        }
      }
    }
    return null;
  }

  private static PatternsBasedValueQualifier getPatternsBasedValueQualifier( SimpleType simpleType )
  {
    return (PatternsBasedValueQualifier) findValueQualifier( simpleType, ValueQualifierType.PATTERNSBASED );
  }

  private static List<ValuePattern> getValuePatterns( SimpleType simpleType )
  {
    PatternsBasedValueQualifier vQ = getPatternsBasedValueQualifier( simpleType );
    // This returns null rather than an empty list when the qualifier has no patterns.
    if( ( vQ != null ) && vQ.hasPatterns() )
    {
      return vQ.getPatterns();
    }
    return null;
  }

  private static EnumeratedValueQualifier getEnumeratedValueQualifier( SimpleType simpleType )
  {
    return (EnumeratedValueQualifier) findValueQualifier( simpleType, ValueQualifierType.ENUMERATED );
  }

  /**
   * This follows the same null-for-absent rule as getPatternLiterals: it returns a new list of the
   * enumerated values' strings in order, or null when there is no enumerated qualifier or it holds
   * no values.
   */
  static List<String> getListOfValueLiterals( SimpleType simpleType )
  {
    EnumeratedValueQualifier vQ = getEnumeratedValueQualifier( simpleType );
    if( ( vQ != null ) && vQ.hasEnumeratedValues() )
    {
      List<EnumeratedValueQualifierValue> listValues = vQ.getEnumeratedValues();
      List<String> list = new ArrayList<String>();
      for( int i = 0; i < listValues.size(); i++ )
      {
        EnumeratedValueQualifierValue value = listValues.get( i );
        list.add( value.getValue() );
      }
      return list;
    }
    return null;
  }

  private SimpleTypeUtils()
  {}

}

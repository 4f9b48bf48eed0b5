/*
 * Enumerates lookup setting identifiers, each paired with an explicit integer code from 0 to 27
 * that matches its declaration position. The constructor stores the code and getOrdinalValue reads
 * it back. The static get method turns a code back into a constant by testing each constant in
 * declaration order, and yields null when nothing matches. toString gives the identifier rather
 * than the code, so text output and the numeric form differ.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum TLookupDefines implements IEnumInternal {
   LOOKUP_NONE(0),
   SQL_OVERRIDE(1),
   TABLE_NAME(2),
   CACHING_ENABLED(3),
   POLICY_ON_MULTIPLE_MATCH(4),
   LOOKUP_CONDITION(5),
   CONNECTION_NAME(6),
   SOURCE_TYPE(7),
   RECACHE_IF_STALE(8),
   TRACING_LEVEL(9),
   LOOKUP_CACHEDIR_NAME(10),
   LOOKUP_CACHE_INIT(11),
   LOOKUP_CACHE_PERSISTENT(12),
   LOOKUP_DATA_CACHE_SIZE(13),
   LOOKUP_INDEX_CACHE_SIZE(14),
   DYNAMIC_LOOKUP_CACHE(15),
   CACHE_FILENAME_PREFIX(16),
   RECACHE_FROM_DATABASE(17),
   INSERT_ELSE_UPDATE(18),
   UPDATE_ELSE_INSERT(19),
   FF_LOOKUP_DATETIME_FORMAT(20),
   FF_LOOKUP_THOUSAND_SEP(21),
   FF_LOOKUP_DECIMAL_SEP(22),
   FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON(23),
   FF_LOOKUP_HIGH_OR_LOW(24),
   FF_LOOKUP_SORTED_INPUT(25),
   DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE(26),
   /**
    * Last constant, with code 27; no constant has a higher code, so get returns null for anything
    * above it.
    */
   LOOKUP_MAX_DEFINE(27);

   /**
    * Java serializes enum constants by name and ignores a declared serialVersionUID, so this value
    * does not affect the serialized form.
    */
   private static final long serialVersionUID = -8386244447582530507L;

   /**
    * Numeric code assigned once in the constructor and kept apart from Enum.ordinal(), so
    * reordering the declarations would shift ordinal() but not this value.
    */
   private int ordinalValue;

   private TLookupDefines(int ordinal) {
      this.ordinalValue = ordinal;
   }

   @Override
   public int getOrdinalValue() {
      return this.ordinalValue;
   }

   /**
    * Returns the first constant whose code equals the argument, without a lookup table. For
    * example, get(5) fails the checks for codes 0 to 4 and returns LOOKUP_CONDITION, and one call
    * can make up to 28 comparisons.
    */
   static public TLookupDefines get(int ordinalValue) {
      if(ordinalValue == LOOKUP_NONE.ordinalValue) {
         return LOOKUP_NONE;
      }
      if(ordinalValue == SQL_OVERRIDE.ordinalValue) {
         return SQL_OVERRIDE;
      }
      if(ordinalValue == TABLE_NAME.ordinalValue) {
         return TABLE_NAME;
      }
      if(ordinalValue == CACHING_ENABLED.ordinalValue) {
         return CACHING_ENABLED;
      }
      if(ordinalValue == POLICY_ON_MULTIPLE_MATCH.ordinalValue) {
         return POLICY_ON_MULTIPLE_MATCH;
      }
      if(ordinalValue == LOOKUP_CONDITION.ordinalValue) {
         return LOOKUP_CONDITION;
      }
      if(ordinalValue == CONNECTION_NAME.ordinalValue) {
         return CONNECTION_NAME;
      }
      if(ordinalValue == SOURCE_TYPE.ordinalValue) {
         return SOURCE_TYPE;
      }
      if(ordinalValue == RECACHE_IF_STALE.ordinalValue) {
         return RECACHE_IF_STALE;
      }
      if(ordinalValue == TRACING_LEVEL.ordinalValue) {
         return TRACING_LEVEL;
      }
      if(ordinalValue == LOOKUP_CACHEDIR_NAME.ordinalValue) {
         return LOOKUP_CACHEDIR_NAME;
      }
      if(ordinalValue == LOOKUP_CACHE_INIT.ordinalValue) {
         return LOOKUP_CACHE_INIT;
      }
      if(ordinalValue == LOOKUP_CACHE_PERSISTENT.ordinalValue) {
         return LOOKUP_CACHE_PERSISTENT;
      }
      if(ordinalValue == LOOKUP_DATA_CACHE_SIZE.ordinalValue) {
         return LOOKUP_DATA_CACHE_SIZE;
      }
      if(ordinalValue == LOOKUP_INDEX_CACHE_SIZE.ordinalValue) {
         return LOOKUP_INDEX_CACHE_SIZE;
      }
      if(ordinalValue == DYNAMIC_LOOKUP_CACHE.ordinalValue) {
         return DYNAMIC_LOOKUP_CACHE;
      }
      if(ordinalValue == CACHE_FILENAME_PREFIX.ordinalValue) {
         return CACHE_FILENAME_PREFIX;
      }
      if(ordinalValue == RECACHE_FROM_DATABASE.ordinalValue) {
         return RECACHE_FROM_DATABASE;
      }
      if(ordinalValue == INSERT_ELSE_UPDATE.ordinalValue) {
         return INSERT_ELSE_UPDATE;
      }
      if(ordinalValue == UPDATE_ELSE_INSERT.ordinalValue) {
         return UPDATE_ELSE_INSERT;
      }
      if(ordinalValue == FF_LOOKUP_DATETIME_FORMAT.ordinalValue) {
         return FF_LOOKUP_DATETIME_FORMAT;
      }
      if(ordinalValue == FF_LOOKUP_THOUSAND_SEP.ordinalValue) {
         return FF_LOOKUP_THOUSAND_SEP;
      }
      if(ordinalValue == FF_LOOKUP_DECIMAL_SEP.ordinalValue) {
         return FF_LOOKUP_DECIMAL_SEP;
      }
      if(ordinalValue == FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.ordinalValue) {
         return FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON;
      }
      if(ordinalValue == FF_LOOKUP_HIGH_OR_LOW.ordinalValue) {
         return FF_LOOKUP_HIGH_OR_LOW;
      }
      if(ordinalValue == FF_LOOKUP_SORTED_INPUT.ordinalValue) {
         return FF_LOOKUP_SORTED_INPUT;
      }
      if(ordinalValue == DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE.ordinalValue) {
         return DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE;
      }
      if(ordinalValue == LOOKUP_MAX_DEFINE.ordinalValue) {
         return LOOKUP_MAX_DEFINE;
      }
      // Reached for any code outside 0 to 27, such as -1 or 28, so callers must handle a null
      // result.
      return null;
   }

   /**
    * Returns the declared identifier, e.g. TABLE_NAME, and not its numeric code 2.
    */
   @Override
   public String toString() {
      return this.name();
   }
}

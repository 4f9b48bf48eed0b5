/*
 * Lists database kinds as enum constants, each carrying an explicit integer code from 0 to 16 that
 * equals its declaration position. The constructor stores the code and getOrdinalValue exposes it.
 * The static get method maps a code back to its constant by sequential comparison. toString yields
 * the constant's identifier, so text output shows names rather than codes.
 */
package com.valmeto.powercenter;

import com.valmeto.imf.icore.internal.IEnumInternal;

public enum TRepDBType implements IEnumInternal {
   DBTYP_VSAM(0),
   DBTYP_IMS(1),
   DBTYP_SYBASE(2),
   DBTYP_ORACLE(3),
   DBTYP_INFORMIX(4),
   DBTYP_MSSQLSERVER(5),
   DBTYP_DB2(6),
   DBTYP_FLATFILE(7),
   DBTYP_ODBC(8),
   DBTYP_SAP(9),
   DBTYP_PSFT(10),
   DBTYP_SAPR3(11),
   DBTYP_XML(12),
   DBTYP_MQSERIES(13),
   DBTYP_SIEBEL(14),
   DBTYP_TERADATA(15),
   /**
    * Last constant, with code 16; get returns null for any larger code.
    */
   DBTYP_MAX(16);

   private static final long serialVersionUID = -7519773435121133772L;

   /**
    * Fixed per constant by the constructor, so get(8) returns DBTYP_ODBC.
    */
   private int ordinalValue;

   private TRepDBType(int ordinal) {
      this.ordinalValue = ordinal;
   }

   @Override
   public int getOrdinalValue() {
      return this.ordinalValue;
   }

   /**
    * Compares the argument against each constant's code in turn, up to 17 checks, and returns null
    * when none match, e.g. for 17 or -1.
    */
   static public TRepDBType get(int ordinalValue) {
      if(ordinalValue == DBTYP_VSAM.ordinalValue) {
         return DBTYP_VSAM;
      }
      if(ordinalValue == DBTYP_IMS.ordinalValue) {
         return DBTYP_IMS;
      }
      if(ordinalValue == DBTYP_SYBASE.ordinalValue) {
         return DBTYP_SYBASE;
      }
      if(ordinalValue == DBTYP_ORACLE.ordinalValue) {
         return DBTYP_ORACLE;
      }
      if(ordinalValue == DBTYP_INFORMIX.ordinalValue) {
         return DBTYP_INFORMIX;
      }
      if(ordinalValue == DBTYP_MSSQLSERVER.ordinalValue) {
         return DBTYP_MSSQLSERVER;
      }
      if(ordinalValue == DBTYP_DB2.ordinalValue) {
         return DBTYP_DB2;
      }
      if(ordinalValue == DBTYP_FLATFILE.ordinalValue) {
         return DBTYP_FLATFILE;
      }
      if(ordinalValue == DBTYP_ODBC.ordinalValue) {
         return DBTYP_ODBC;
      }
      if(ordinalValue == DBTYP_SAP.ordinalValue) {
         return DBTYP_SAP;
      }
      if(ordinalValue == DBTYP_PSFT.ordinalValue) {
         return DBTYP_PSFT;
      }
      if(ordinalValue == DBTYP_SAPR3.ordinalValue) {
         return DBTYP_SAPR3;
      }
      if(ordinalValue == DBTYP_XML.ordinalValue) {
         return DBTYP_XML;
      }
      if(ordinalValue == DBTYP_MQSERIES.ordinalValue) {
         return DBTYP_MQSERIES;
      }
      if(ordinalValue == DBTYP_SIEBEL.ordinalValue) {
         return DBTYP_SIEBEL;
      }
      if(ordinalValue == DBTYP_TERADATA.ordinalValue) {
         return DBTYP_TERADATA;
      }
      if(ordinalValue == DBTYP_MAX.ordinalValue) {
         return DBTYP_MAX;
      }
      return null;
   }

   @Override
   public String toString() {
      return this.name();
   }
}

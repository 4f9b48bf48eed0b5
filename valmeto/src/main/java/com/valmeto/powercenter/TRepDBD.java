package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepDBDImpl;

/**
 * The DBD of a source: the topmost parent of a source, with its database type and root source.
 */
public interface TRepDBD extends TRepositObject {

   /**
    * This is read once, when the interface is initialised. The package getter returns its stored
    * handle without creating it, so this is null if the package contents did not exist yet.
    */
   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepDBDIClass();



   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @return TRepDBType
    *
    */
   TRepDBType getDbType();

   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @param dbType TRepDBType
    *
    */
   void setDbType(TRepDBType dbType);


   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @return String
    *
    */
   String getName();

   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @param name String
    *
    */
   void setName(String name);


   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @return TRepSource
    *
    */
   TRepSource getSource();

   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @param source TRepSource
    *
    */
   void setSource(TRepSource source);


   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @return int
    *
    */
   int getSrcType();

   /**
    *
    * Method for managing the property of the "TRepDBD" class
    * @param srcType int
    *
    */
   void setSrcType(int srcType);


   /**
    * Inherits STATUS through TRepositObject.Properties.
    */
   public static class Properties extends TRepositObject.Properties {


      /**
       * DB_TYPE through SRC_TYPE sit at positions 1 to 4 of the class's property list. Position 0
       * is the inherited STATUS.
       */
      public static IProperty DB_TYPE;

      public static IProperty NAME;

      public static IProperty SOURCE;

      public static IProperty SRC_TYPE;


      static {
         // Fills DB_TYPE, NAME, SOURCE and SRC_TYPE. These stay null until this runs.
         TRepDBDImpl.initIProperties();
      }
   }
}

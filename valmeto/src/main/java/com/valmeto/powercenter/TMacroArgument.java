package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TMacroArgumentImpl;

/**
 * Macro argument model. The ICLASS lookup runs when this interface is initialised.
 */
public interface TMacroArgument {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTMacroArgumentIClass();



   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @return String
    *
    */
   String getArgName();

   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @param argName String
    *
    */
   void setArgName(String argName);


   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @return PMDataType
    *
    */
   PMDataType getDataType();

   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @param dataType PMDataType
    *
    */
   void setDataType(PMDataType dataType);


   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @return int
    *
    */
   int getFieldOrder();

   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @param fieldOrder int
    *
    */
   void setFieldOrder(int fieldOrder);


   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @return int
    *
    */
   int getLength();

   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @param length int
    *
    */
   void setLength(int length);


   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @return int
    *
    */
   int getScale();

   /**
    *
    * Method for managing the property of the "TMacroArgument" class
    * @param scale int
    *
    */
   void setScale(int scale);


   /**
    * Property handles stay null until the static block has filled them in. Reading one before this
    * class is initialised gives null.
    */
   public static class Properties {


      public static IProperty ARG_NAME;

      public static IProperty DATA_TYPE;

      public static IProperty FIELD_ORDER;

      public static IProperty LENGTH;

      public static IProperty SCALE;


      static {
         // Fills the static IProperty fields above. It must stay inside this block so it runs on
         // first use of Properties.
         TMacroArgumentImpl.initIProperties();
      }
   }
}

package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepSourceImpl;

/**
 * Source table. Its fields are reached from getFirstField(), which leads on through the sibling
 * and child links of TSourceField.
 */
public interface TRepSource extends TRepSourceTarget {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepSourceIClass();



   /**
    *
    * Method for managing the property of the "TRepSource" class
    * @return TRepDBD
    *
    */
   TRepDBD getDbd();

   /**
    *
    * Method for managing the property of the "TRepSource" class
    * @param dbd TRepDBD
    *
    */
   void setDbd(TRepDBD dbd);


   /**
    *
    * Method for managing the property of the "TRepSource" class
    * @return TSourceField
    *
    */
   TSourceField getFirstField();

   /**
    *
    * Method for managing the property of the "TRepSource" class
    * @param firstField TSourceField
    *
    */
   void setFirstField(TSourceField firstField);


   /**
    * Initialisation chains through TRepSourceTarget.Properties and TRepTable.Properties.
    */
   public static class Properties extends TRepSourceTarget.Properties {


      public static IProperty DBD;

      public static IProperty FIRST_FIELD;


      static {
         // Fills DBD and FIRST_FIELD, which are null before this runs.
         TRepSourceImpl.initIProperties();
      }
   }
}

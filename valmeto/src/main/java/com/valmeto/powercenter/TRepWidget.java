package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepWidgetImpl;

import java.util.List;

/**
 * Widget table, holding evaluation and field lists alongside TRepTable's single field link.
 */
public interface TRepWidget extends TRepTable {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepWidgetIClass();



   /**
    *
    * Method for managing the property of the "TRepWidget" class
    * @return int
    *
    */
   int getIsReusable();

   /**
    *
    * Method for managing the property of the "TRepWidget" class
    * @param isReusable int
    *
    */
   void setIsReusable(int isReusable);


   /**
    * Collection-valued. Check with hasEvalList() first.
    */
   List<TEvalObject> getEvalList();

   boolean hasEvalList();


   List<TWidgetField> getFieldList();

   boolean hasFieldList();


   /**
    * Initialisation chains through TRepTable.Properties.
    */
   public static class Properties extends TRepTable.Properties {


      public static IProperty IS_REUSABLE;

      public static IProperty EVAL_LIST;

      public static IProperty FIELD_LIST;


      static {
         // Fills IS_REUSABLE, EVAL_LIST and FIELD_LIST.
         TRepWidgetImpl.initIProperties();
      }
   }
}

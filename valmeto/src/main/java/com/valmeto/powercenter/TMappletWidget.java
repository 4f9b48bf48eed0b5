package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TMappletWidgetImpl;

/**
 * Applet widget that refers to a mapping, inheriting the table and widget properties.
 */
public interface TMappletWidget extends TRepWidget {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTMappletWidgetIClass();



   /**
    *
    * Method for managing the property of the "TMappletWidget" class
    * @return TLoaderMapping
    *
    */
   TLoaderMapping getMapping();

   /**
    *
    * Method for managing the property of the "TMappletWidget" class
    * @param mapping TLoaderMapping
    *
    */
   void setMapping(TLoaderMapping mapping);


   /**
    * Extends the parent's Properties, so the inherited handles start up through
    * TRepWidget.Properties as well.
    */
   public static class Properties extends TRepWidget.Properties {


      public static IProperty MAPPING;


      static {
         TMappletWidgetImpl.initIProperties();
      }
   }
}

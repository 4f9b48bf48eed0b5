package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepMultivaluedAttrImpl;

/**
 * Entry within a multivalued attribute, with a position index and a display name.
 */
public interface TRepMultivaluedAttr extends TRepositObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepMultivaluedAttrIClass();



   /**
    *
    * Method for managing the property of the "TRepMultivaluedAttr" class
    * @return int
    *
    */
   int getAttrIndex();

   /**
    *
    * Method for managing the property of the "TRepMultivaluedAttr" class
    * @param attrIndex int
    *
    */
   void setAttrIndex(int attrIndex);


   /**
    *
    * Method for managing the property of the "TRepMultivaluedAttr" class
    * @return String
    *
    */
   String getDisplayName();

   /**
    *
    * Method for managing the property of the "TRepMultivaluedAttr" class
    * @param displayName String
    *
    */
   void setDisplayName(String displayName);


   /**
    * Inherits STATUS through TRepositObject.Properties.
    */
   public static class Properties extends TRepositObject.Properties {


      public static IProperty ATTR_INDEX;

      public static IProperty DISPLAY_NAME;


      static {
         // Fills ATTR_INDEX and DISPLAY_NAME. These stay null until this runs.
         TRepMultivaluedAttrImpl.initIProperties();
      }
   }
}

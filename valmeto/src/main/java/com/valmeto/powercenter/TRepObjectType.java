package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepObjectTypeImpl;

/**
 * Describes an object type. Its attributes are reached from getFirstAttr(), which leads on through
 * the sibling links of TRepObjectAttr.
 */
public interface TRepObjectType extends TRepositObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepObjectTypeIClass();



   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @return TRepObjectAttr
    *
    */
   TRepObjectAttr getFirstAttr();

   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @param firstAttr TRepObjectAttr
    *
    */
   void setFirstAttr(TRepObjectAttr firstAttr);


   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @return PMObjectType
    *
    */
   PMObjectType getObjectType();

   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @param objectType PMObjectType
    *
    */
   void setObjectType(PMObjectType objectType);


   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @return String
    *
    */
   String getObjectTypeName();

   /**
    *
    * Method for managing the property of the "TRepObjectType" class
    * @param objectTypeName String
    *
    */
   void setObjectTypeName(String objectTypeName);


   /**
    * Inherits STATUS. OBJECT_TYPE here is distinct from TRepObjectAttr.Properties.OBJECT_TYPE.
    */
   public static class Properties extends TRepositObject.Properties {


      public static IProperty FIRST_ATTR;

      public static IProperty OBJECT_TYPE;

      public static IProperty OBJECT_TYPE_NAME;


      static {
         // Fills FIRST_ATTR, OBJECT_TYPE and OBJECT_TYPE_NAME.
         TRepObjectTypeImpl.initIProperties();
      }
   }
}

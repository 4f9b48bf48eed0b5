package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepObjectAttrImpl;

import java.util.List;

/**
 * Attribute node. Attributes form a tree through child and sibling links, in addition to a
 * separate multivalued list.
 */
public interface TRepObjectAttr extends TRepositObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepObjectAttrIClass();



   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return PMAttrDataType
    *
    */
   PMAttrDataType getAttrDataType();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param attrDataType PMAttrDataType
    *
    */
   void setAttrDataType(PMAttrDataType attrDataType);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return int
    *
    */
   int getAttrId();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param attrId int
    *
    */
   void setAttrId(int attrId);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return PMAttrType
    *
    */
   PMAttrType getAttrType();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param attrType PMAttrType
    *
    */
   void setAttrType(PMAttrType attrType);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return String
    *
    */
   String getAttrValue();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param attrValue String
    *
    */
   void setAttrValue(String attrValue);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return TRepObjectAttr
    *
    */
   TRepObjectAttr getChild();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param child TRepObjectAttr
    *
    */
   void setChild(TRepObjectAttr child);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return TRepObjectType
    *
    */
   TRepObjectType getObjectType();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param objectType TRepObjectType
    *
    */
   void setObjectType(TRepObjectType objectType);


   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @return TRepObjectAttr
    *
    */
   TRepObjectAttr getSibling();

   /**
    *
    * Method for managing the property of the "TRepObjectAttr" class
    * @param sibling TRepObjectAttr
    *
    */
   void setSibling(TRepObjectAttr sibling);


   /**
    * Collection-valued property, unlike the single-valued properties above. hasMultiValuedAttr()
    * lets callers test for its presence before reading it.
    */
   List<TRepMultivaluedAttr> getMultiValuedAttr();

   boolean hasMultiValuedAttr();


   /**
    * Handles stay null until the static block runs. MULTI_VALUED_ATTR is the only collection
    * handle here.
    */
   public static class Properties extends TRepositObject.Properties {


      public static IProperty ATTR_DATA_TYPE;

      public static IProperty ATTR_ID;

      public static IProperty ATTR_TYPE;

      public static IProperty ATTR_VALUE;

      public static IProperty CHILD;

      public static IProperty OBJECT_TYPE;

      public static IProperty SIBLING;

      public static IProperty MULTI_VALUED_ATTR;


      static {
         // Fills all eight handles, including the inherited chain through
         // TRepositObject.Properties.
         TRepObjectAttrImpl.initIProperties();
      }
   }
}

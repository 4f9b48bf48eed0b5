package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepTableImpl;

import java.util.List;

/**
 * Common table model for sources and widgets. It holds a single field link plus a list of table
 * groups.
 */
public interface TRepTable extends TExtensibleObject {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepTableIClass();



   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return TRepObjectAttr
    *
    */
   TRepObjectAttr getAttrRoot();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param attrRoot TRepObjectAttr
    *
    */
   void setAttrRoot(TRepObjectAttr attrRoot);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return String
    *
    */
   String getBusinessName();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param businessName String
    *
    */
   void setBusinessName(String businessName);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return String
    *
    */
   String getDescription();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param description String
    *
    */
   void setDescription(String description);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return TTableField
    *
    */
   TTableField getField();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param field TTableField
    *
    */
   void setField(TTableField field);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return int
    *
    */
   int getIsVisible();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param isVisible int
    *
    */
   void setIsVisible(int isVisible);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return String
    *
    */
   String getName();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param name String
    *
    */
   void setName(String name);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return String
    *
    */
   String getTableName();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param tableName String
    *
    */
   void setTableName(String tableName);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return int
    *
    */
   int getTableType();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param tableType int
    *
    */
   void setTableType(int tableType);


   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @return TRepObjectType
    *
    */
   TRepObjectType getWidgetType();

   /**
    *
    * Method for managing the property of the "TRepTable" class
    * @param widgetType TRepObjectType
    *
    */
   void setWidgetType(TRepObjectType widgetType);


   /**
    * Collection-valued property. Use hasTableGroups() to test for presence before reading.
    */
   List<TTableGroup> getTableGroups();

   boolean hasTableGroups();


   /**
    * Handles stay null until the static block runs. Subclass Properties inherit these fields.
    */
   public static class Properties extends TExtensibleObject.Properties {


      public static IProperty ATTR_ROOT;

      public static IProperty BUSINESS_NAME;

      public static IProperty DESCRIPTION;

      public static IProperty FIELD;

      public static IProperty IS_VISIBLE;

      public static IProperty NAME;

      public static IProperty TABLE_NAME;

      public static IProperty TABLE_TYPE;

      public static IProperty WIDGET_TYPE;

      public static IProperty TABLE_GROUPS;


      static {
         // Fills the ten handles, TABLE_GROUPS among them.
         TRepTableImpl.initIProperties();
      }
   }
}

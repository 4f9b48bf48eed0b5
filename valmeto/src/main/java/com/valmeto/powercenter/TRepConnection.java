package com.valmeto.powercenter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.powercenter.impl.TRepConnectionImpl;

/**
 * Repository connection model. It does not extend TRepositObject, so it has no status property.
 */
public interface TRepConnection {

   final static IClass ICLASS = PowercenterIPackage.I_INSTANCE.getTRepConnectionIClass();



   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return TRepObjectAttr
    *
    */
   TRepObjectAttr getAttrRoot();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param attrRoot TRepObjectAttr
    *
    */
   void setAttrRoot(TRepObjectAttr attrRoot);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getCodePage();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param codePage String
    *
    */
   void setCodePage(String codePage);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getConnectString();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param connectString String
    *
    */
   void setConnectString(String connectString);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getConnectionName();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param connectionName String
    *
    */
   void setConnectionName(String connectionName);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getDescription();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param description String
    *
    */
   void setDescription(String description);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return int
    *
    */
   int getObjectSubtype();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param objectSubtype int
    *
    */
   void setObjectSubtype(int objectSubtype);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return int
    *
    */
   int getObjectType();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param objectType int
    *
    */
   void setObjectType(int objectType);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getUserName();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param userName String
    *
    */
   void setUserName(String userName);


   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @return String
    *
    */
   String getUserPassword();

   /**
    *
    * Method for managing the property of the "TRepConnection" class
    * @param userPassword String
    *
    */
   void setUserPassword(String userPassword);


   /**
    * Handles are filled only by the static block. They are null until Properties is initialised.
    */
   public static class Properties {


      public static IProperty ATTR_ROOT;

      public static IProperty CODE_PAGE;

      public static IProperty CONNECT_STRING;

      public static IProperty CONNECTION_NAME;

      public static IProperty DESCRIPTION;

      public static IProperty OBJECT_SUBTYPE;

      public static IProperty OBJECT_TYPE;

      public static IProperty USER_NAME;

      public static IProperty USER_PASSWORD;


      static {
         // Fills all nine handles, including USER_PASSWORD.
         TRepConnectionImpl.initIProperties();
      }
   }
}

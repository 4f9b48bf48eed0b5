package com.valmeto.metadata.relational.connectivity;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.connectivity.impl.RelationalConnectivityTypeImpl;

/**
 * <!-- begin-user-doc -->
 *  This class maps a Resource Type to its Type System.
 *  
 *  
 * <!-- end-user-doc -->
 *
 * <p>
 *
 * @model
 */
public interface RelationalConnectivityType {
    // static instances
    /**
     * The static instance of the class.
     */
    IClass ICLASS = ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass();
    
    
    ////////////////////////////////////////////////////////////////////////////////////////
    // IProperty instances
    ////////////////////////////////////////////////////////////////////////////////////////
    /**
     * The tag class with the properties of the class RelationalConnectivityType.
     */
    class Properties {
        /** The IProperty instance "connectionType" of the class RelationalConnectivityType. */
        public static IProperty CONNECTION_TYPE = null;

        /** The IProperty instance "metadataConnectInfoPropName" of the class RelationalConnectivityType. */
        public static IProperty METADATA_CONNECT_INFO_PROP_NAME = null;

        /** The IProperty instance "resourceType" of the class RelationalConnectivityType. */
        public static IProperty RESOURCE_TYPE = null;

        /** The IProperty instance "typeSystem" of the class RelationalConnectivityType. */
        public static IProperty TYPE_SYSTEM = null;

        static {
            // Running this when Properties is first touched fills the four IProperty fields, which
            // read null until then.
            RelationalConnectivityTypeImpl.initIProperties();
        }
    }


// expanded properties
	String getConnectionType();

	/**
	 * The value is a String that names the expected ConnectInfo type in full.
	 */
	void setConnectionType(String newValue);



	/**
	 * The value is a String of at most 255 characters, the size its persistence annotation sets.
	 */
	String getMetadataConnectInfoPropName();

	void setMetadataConnectInfoPropName(String newValue);



	/**
	 * The value is a String of at most 255 characters, the size its persistence annotation sets.
	 */
	String getResourceType();

	void setResourceType(String newValue);



	TypeSystem getTypeSystem();

	/**
	 * Unlike the three String properties, this one refers to another model object, and it carries
	 * no size annotation.
	 */
	void setTypeSystem(TypeSystem newValue);

}

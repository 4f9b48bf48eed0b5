/*
 * Resolves relational connectivity types registered in the runtime seed registry, and turns a
 * connection object into connect info for metadata access. Every lookup goes through
 * getConnectivityTypes, which fetches the registered RelationalConnectivityType objects on each
 * call and scans them in list order, so the first match wins and nothing is cached. Lookups by
 * connection or resource type compare strings with equals, while lookups by type system compare
 * references. transformForMetadata uses the connection-type lookup to learn which property holds
 * the connection's metadata connect info, and builds a JDBC connect info from separate properties
 * when that property is absent.
 */
package com.valmeto.metadata.relational.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.jdbc.connectinfo.JDBCConnectInfo;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.relational.connectivity.ConnectivityIFactory;
import com.valmeto.metadata.relational.connectivity.ConnectivityIPackage;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class ConnectivityTypeUtilsImpl implements ConnectivityTypeUtils {

    /**
     * Used only through getResourceFactory, by createConnectivityType, to instantiate new
     * connectivity types.
     */
    private ConnectivityIFactory factory = ConnectivityIFactory.I_INSTANCE;
    /**
     * Property names read from the connection's class by transformForMetadata; the metadataConn
     * names for user name, password and connection string are tried first.
     */
    public static final String METADATA_CONN_USERNAME_PROP = "metadataConnUserName";
    public static final String METADATA_CONN_PASSWORD_PROP = "metadataConnPassword";
    public static final String METADATA_CONN_CONNSTRING_PROP = "metadataConnString";
    public static final String METADATA_CONN_DATASTORETYPE_PROP = "metadataConnDataStoreType";
    /**
     * Property read from a non-String user name or connection string value to get its string.
     */
    public static final String PROPERTY_STRING_VALUE = "value";
    /**
     * Fallback names, read only when the matching metadataConn property yields null or an empty
     * string.
     */
    public static final String CONN_USERNAME_PROP = "userName";
    public static final String CONN_PASSWORD_PROP = "password";

    // private constructor for singleton pattern
    private ConnectivityTypeUtilsImpl() {
    }

    /**
     * Created eagerly when the class initializes; the private constructor makes this the only
     * instance.
     */
    public static final ConnectivityTypeUtilsImpl I_INSTANCE = new ConnectivityTypeUtilsImpl();
    
	/**
	 * Fills a new connectivity type with the given values and sets its identity string to the seed
	 * class name, a dot, and the resource type with its dots removed; for example seed class
	 * "Seeds" and resource type "a.b.c" give "Seeds.abc".
	 */
	public RelationalConnectivityType createConnectivityType(String seedClassName, String resourceType, String connectionType, TypeSystem typeSystem, String metadataConnPropName) {
		String connName = "";
		RelationalConnectivityType connectivityType = getResourceFactory().createRelationalConnectivityType();
		connectivityType.setResourceType(resourceType);
		connectivityType.setConnectionType(connectionType);
		connectivityType.setTypeSystem(typeSystem);
		connectivityType.setMetadataConnectInfoPropName(metadataConnPropName);
		// Concatenating the '.'-separated tokens drops every dot; consecutive dots yield no empty
		// tokens, and an empty resource type leaves connName empty.
		StringTokenizer st = new StringTokenizer(resourceType, ".");
		while(st.hasMoreTokens()) {
			connName = connName + st.nextToken();
		}
		IMFRuntime.getInstance().getIObjectInfo(connectivityType).setIdentityString(seedClassName + "." + connName);
		return connectivityType;
	}

	/**
	 * A TreeSet keeps the result sorted and lists a resource type shared by several entries only
	 * once.
	 */
	public Set<String> getResourceTypes() {
		List<Object> list = getConnectivityTypes();
		Set<String> resourceTypes = new TreeSet<String>();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			resourceTypes.add(connectivityType.getResourceType());
		}
		return resourceTypes;
	}

	/**
	 * Returns the type system of the first entry whose resource type equals the argument, or null
	 * when none does; unlike lookupConnectivityTypeByResourceType it does not throw for unknown or
	 * null input.
	 */
	public TypeSystem getTypeSystemByResourceType(String resourceType) {
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (connectivityType.getResourceType().equals(resourceType))
				return connectivityType.getTypeSystem();
		}
		return null;
	}

	/**
	 * lookupConnectivityTypeByConnectionType throws IllegalArgumentException for a null or
	 * unregistered connection type, so such input reaches the caller as that exception.
	 */
	public TypeSystem getTypeSystemByConnectionType(String connectionType) {
		RelationalConnectivityType rct = lookupConnectivityTypeByConnectionType(connectionType);
		if (rct != null)
			return rct.getTypeSystem();
		else
			return null;
	}

	public String getConnectionTypeByTypeSystem(TypeSystem typeSystem) {
		RelationalConnectivityType rct = lookupConnectivityTypeByTypeSystem(typeSystem);
		if (rct != null)
			return rct.getConnectionType();
		else
			return null;
	}

	/**
	 * Null input is rejected with IllegalArgumentException rather than answered with false.
	 */
	public boolean isRelational(String connectionType) {
		if (connectionType == null)
			throw new IllegalArgumentException("Null connection type");
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (connectionType.equals(connectivityType.getConnectionType()))
				return true;
		}
		return false;
	}

	/**
	 * Compares by reference, so only the very instance held by a registered entry counts as
	 * relational.
	 */
	public boolean isRelational(TypeSystem typeSystem) {
		if (typeSystem == null)
			throw new IllegalArgumentException("Null typeystem");
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (typeSystem == connectivityType.getTypeSystem())
				return true;
		}
		return false;
	}

	/**
	 * Instead of returning null, it throws IllegalArgumentException naming the connection type
	 * when no entry matches.
	 */
	public RelationalConnectivityType lookupConnectivityTypeByConnectionType(String connectionType) {
		if (connectionType == null)
			throw new IllegalArgumentException("Null connection type");
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (connectionType.equals(connectivityType.getConnectionType()))
				return connectivityType;
		}
		throw new IllegalArgumentException("Not relational: " + connectionType);
	}

	public RelationalConnectivityType lookupConnectivityTypeByResourceType(String resourceType) {
		if (resourceType == null)
			throw new IllegalArgumentException("Null resource type");
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (resourceType.equals(connectivityType.getResourceType()))
				return connectivityType;
		}
		throw new IllegalArgumentException("Not relational: " + resourceType);
	}

	/**
	 * Compares by reference, as isRelational(TypeSystem) does; the failure message uses the type
	 * system's name.
	 */
	public RelationalConnectivityType lookupConnectivityTypeByTypeSystem(TypeSystem typeSystem) {
		if (typeSystem == null)
			throw new IllegalArgumentException("Null typesystem");
		List<Object> list = getConnectivityTypes();
		for (Iterator<Object> i = list.iterator(); i.hasNext(); ) {
			RelationalConnectivityType connectivityType = (RelationalConnectivityType)i.next();
			if (connectivityType.getTypeSystem() == typeSystem)
				return connectivityType;
		}
		throw new IllegalArgumentException("Not relational: " + typeSystem.getName());
	}

    /**
     * The qualified name of the connection's IClass serves as the connection type, so it must be
     * registered or the lookup throws. If the class declares the property named by the entry's
     * metadataConnectInfoPropName, that property's value is returned; otherwise a new
     * JDBCConnectInfo is filled from individual properties.
     */
    public ConnectInfo transformForMetadata(ConnectInfo firstClassConnection)
    {
    	IClass topConnIClass = IMFRuntime.getInstance().getIClass(firstClassConnection);

    	RelationalConnectivityType relConnType = this.lookupConnectivityTypeByConnectionType
    			(topConnIClass.getQualifiedName());

    	IProperty metadataConnProp =
    			topConnIClass.getProperty(relConnType.getMetadataConnectInfoPropName());
    	
    	// No connect info property on the connection: build a JDBC connect info
    	// from its individual metadata connection properties
    	if (metadataConnProp == null) {
    		JDBCConnectInfo jdbcConnectInfo = (JDBCConnectInfo)
    				JDBCConnectInfo.ICLASS.create();
    		IProperty userNameProp = topConnIClass.getProperty(METADATA_CONN_USERNAME_PROP);
    		String userNameValue = null;
    		// A String value is used directly; any other non-null value is read as an object whose
    		// value property holds the string. The userName fallback runs only when
    		// metadataConnUserName is declared; without that property no user name is set.
    		if (userNameProp != null) {
    			Object retObject = null;
    			retObject = this.getPropertyValue(firstClassConnection, userNameProp);
    			if (retObject instanceof java.lang.String) {
    				userNameValue = (String) retObject;
    			} else if (retObject != null) {
    				userNameValue = (String) 
    						this.getPropertyValue(retObject, 
    				IMFRuntime.getInstance().getIClass(retObject).getProperty(PROPERTY_STRING_VALUE));
    			}
    			if (userNameValue == null || userNameValue.isEmpty()) {
    				userNameProp = topConnIClass.getProperty(CONN_USERNAME_PROP);
    				if (userNameProp != null) {
    	    			retObject = null;
    	    			retObject = this.getPropertyValue(firstClassConnection, userNameProp);
    	    			if (retObject instanceof java.lang.String) {
    	    				userNameValue = (String) retObject;
    	    			} else if (retObject != null) {
    	    				userNameValue =  (String) 
    	    						this.getPropertyValue(retObject, 
    			                    IMFRuntime.getInstance().getIClass(retObject).getProperty(PROPERTY_STRING_VALUE));
    	    			}
    				}
    			}
    			jdbcConnectInfo.setUserName(userNameValue);
    		}
    		// Same fallback as the user name, to the password property, but the value is cast
    		// straight to String with no value-property step.
    		IProperty passwordProp = topConnIClass.getProperty(METADATA_CONN_PASSWORD_PROP);
    		if (passwordProp != null) {
    			String passwd = (String) this.getPropertyValue(firstClassConnection, passwordProp);
    			if (passwd == null || passwd.isEmpty()) {
    				passwordProp = topConnIClass.getProperty(CONN_PASSWORD_PROP);
    				if (passwordProp != null) {
    					passwd = (String) this.getPropertyValue(firstClassConnection, passwordProp);
    				}
    			}
    			jdbcConnectInfo.setPassword(passwd);
    		}
    		
    		// Unwraps a non-String value as the user name does, but has no fallback property;
    		// without metadataConnString no connection string is set.
    		IProperty connStringProp = topConnIClass.getProperty(METADATA_CONN_CONNSTRING_PROP);
    		String connStringValue = null;
    		if (connStringProp != null) {
    			Object retObject = null;
    			retObject = this.getPropertyValue(firstClassConnection, connStringProp);
    			if (retObject instanceof java.lang.String) {
    				connStringValue = (String) retObject;
    			} else if (retObject != null) {
    				connStringValue =  (String) 
    						this.getPropertyValue(retObject, 
    			            IMFRuntime.getInstance().getIClass(retObject).getProperty(PROPERTY_STRING_VALUE));
    			}
    			jdbcConnectInfo.setConnectionString(connStringValue);
    		}
    		
    		// In this branch the data store type is taken from the connection's own connection
    		// type.
    		jdbcConnectInfo.setDataStoreType(firstClassConnection.getConnectionType());
    		return jdbcConnectInfo;
    	} else {
    		return (ConnectInfo)
			  IMFRuntime.getInstance().getIObjectInfo(firstClassConnection).get(metadataConnProp);
    	}
    }
	
	/**
	 * Returns every object of the RelationalConnectivityType IClass held by the seed registry;
	 * callers cast each entry to RelationalConnectivityType.
	 */
	private List<Object> getConnectivityTypes() {
		return IMFRuntime.getInstance().getSeedRegistry().getObjectsByType(
				ConnectivityIPackage.I_INSTANCE.getRelationalConnectivityTypeIClass());
	}
	
	private ConnectivityIFactory getResourceFactory() {
		return this.factory;
	}

	/**
	 * Reads each property value in transformForMetadata through the runtime's object info rather
	 * than through typed getters.
	 */
	private static Object getPropertyValue(Object object, IProperty property) {
		return IMFRuntime.getInstance().getIObjectInfo(object).get(property);
	}

}

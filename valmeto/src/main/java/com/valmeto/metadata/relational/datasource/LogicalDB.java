package com.valmeto.metadata.relational.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datasource.impl.LogicalDBImpl;

import java.util.List;

/**
 * LogicalDB represents the IClass associated with class LogicalDB.
 * IClass gives access to the meta model of the class i.e. its attributes and relationship
 * apart from the default storage schema associated with the class. 
 * It is used while querying the repository or data from MIDB and for initializing the 
 * permissions associated with the diferent storage schema associated with the class.
 */
public interface LogicalDB extends NamedElement{

	/** 
	 * The IClass corresponding to the class LogicalDB. 
	 *  
	 * @see com.valmeto.imf.icore.IClass.
	 */
	public static IClass ICLASS = DatasourceIPackage.I_INSTANCE.getLogicalDBIClass();

	
	/**
	 * Getter method for attribute '<i>connectinfo</i>' 
	 */
	ConnectInfo getConnectInfo() ;

	/**
	 * Setter method for attribute '<i>connectinfo</i>'
	 */
	void setConnectInfo(ConnectInfo value) ;

	/**
	 * Getter method for attribute '<i>logicalSchemas</i>' 
	 */
	public List<LogicalSchema> getLogicalSchemas() ;

	/**
	 * Check if the LDB has any LogicalSchemas.
	 * 
	 * @return
	 */
	public boolean hasLogicalSchemas();
	
	/**
	 * Getter method for attribute '<i>name</i>' 
	 */
	String getName() ;
	  
	/**
	 * Setter method for attribute '<i>name</i>'
	 */
	void setName(String value) ;

	
	/**
	 * Getter method for attribute '<i>resourcename</i>' 
	 */
	public String getResourceName();

	
	/**
	 * Setter method for attribute '<i>resourcename</i>' 
	 */
	public void setResourceName(String value) ;
	
	/**
	 * Getter method for attribute '<i>resourcetype</i>' 
	 */
	public String getResourceType();

	/**
	 * Setter method for attribute '<i>resourcetype</i>' 
	 */
	public void setResourceType(String value) ;

	
	/**
	 * Anchor class for persistent property keys of type LogicalDB.
	 */
	public class Properties extends NamedElement.Properties {
		  
		/**
		 * The IProperty for attribute '<i>connectinfo</i>'.
		 * 
		 */
		public static IProperty CONNECT_INFO = null;

		/**
		 * The IProperty for attribute '<i> logicalSchemas</i>'.
		 * 
		 */
		public static IProperty LOGICAL_SCHEMAS = null;
		
		/**
		 * The IProperty for attribute '<i>name</i>'.
		 * 
		 */
		public static IProperty NAME = null;
		
		/**
		 * The IProperty for attribute '<i>resourcename</i>'.
		 * 
		 */
		public static IProperty RESOURCE_NAME = null;
		
		/**
		 * The IProperty for attribute '<i>resourcetype</i>'.
		 * 
		 */
		public static IProperty RESOURCE_TYPE = null;
		
		static {
			// Every IProperty key above is declared null and is only assigned here, when this
			// class is first loaded. Code that reads a key before Properties is initialized, for
			// example from inside LogicalDBImpl's own static setup, sees null. Keep this block
			// after the field declarations, because static initializers run in textual order. A
			// field initializer placed later in the class would overwrite whatever initIProperties
			// assigned to it.
			LogicalDBImpl.initIProperties();
		}
	}
	
}// LogicalDB

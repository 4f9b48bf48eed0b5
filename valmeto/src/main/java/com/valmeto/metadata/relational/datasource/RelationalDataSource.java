package com.valmeto.metadata.relational.datasource;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.datasource.DataSource;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.relational.connectivity.RelationalConnectivityType;
import com.valmeto.metadata.relational.datarecord.LogicalSchema;
import com.valmeto.metadata.relational.datasource.impl.RelationalDataSourceImpl;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;
import com.valmeto.metadata.relational.datasourceoperation.WriteRelationalDataSourceOperation;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

import java.util.List;

/**
 * RelationalDataSource represents the IClass associated with class RelationalDataSource.
 * IClass gives access to the meta model of the class i.e. its attributes and relationship
 * apart from the default storage schema associated with the class. 
 * It is used while querying the repository or data from MIDB and for initializing the 
 * permissions associated with the diferent storage schema associated with the class.
 */
public interface RelationalDataSource extends DataSource {


	/** 
	 * The IClass corresponding to the class RelationalDataSource. 
	 *  
	 * @see com.valmeto.imf.icore.IClass.
	 */
	public static IClass ICLASS = DatasourceIPackage.I_INSTANCE.getRelationalDataSourceIClass();

	/**
	 * Getter method for attribute '<i>connectivityType</i>' 
	 */
	public RelationalConnectivityType getConnectivityType();

	/**
	 * Setter method for attribute '<i>connectivityType</i>' 
	 */
	public void setConnectivityType(RelationalConnectivityType value);

	/**
	 * Getter method for attribute '<i>createdBy</i>' 
	 * @return
	 */
	public String getCreatedBy() ;

	
	/**
	 * Setter method for attribute '<i>createdBy</i>' 
	 * @param value
	 */
	public void setCreatedBy(String value);
	
	/**
	 * Getter method for attribute '<i>readOperations</i>' 
	 * @return
	 */
	public List<ReadRelationalDataSourceOperation> getReadOperations();

	/**
	 * Check if the datasource has any ReadDSO
	 * @return
	 */
	public boolean hasReadOperations();

	/**
	 * Getter method for attribute '<i>schemas</i>' 
	 * @return
	 */
	public List<LogicalSchema> getSchemas();

	/**
	 * Check if the datasource has any Schemas
	 * @return
	 */
	public boolean hasSchemas();


	/**
	 * Getter method for attribute '<i>writeOperations</i>' 
	 * @return
	 */
	public List<WriteRelationalDataSourceOperation> getWriteOperations();

	/**
	 * Check if the datasource has any WriteDSO
	 * @return
	 */
	public boolean hasWriteOperations();

	/**
	 * Accessors for the 'defaultDataConfig' attribute, keyed by Properties.DEFAULT_DATA_CONFIG.
	 */
	public RelationalDSORuntimeConfig getDefaultDataConfig();
	public void setDefaultDataConfig(RelationalDSORuntimeConfig dataRuntimeConfig);
	
	/**
	 * The 'parameters' list is read-only through this interface, since no setter is declared.
	 * hasParameters reports whether any entries exist, in the same way as the other has* checks.
	 */
	public List<UserDefinedParameter> getParameters();
	public boolean hasParameters();

	
	/**
	 * Anchor class for persistent property keys of type RelationalDataSource.
	 */
	public class Properties extends DataSource.Properties {
		  
		/**
		 * The IProperty for attribute '<i>connectivityType</i>'.
		 * 
		 */
		public static IProperty CONNECTIVITY_TYPE = null;

		/**
		 * The IProperty for attribute '<i>createdBy</i>'.
		 * 
		 */
		public static IProperty CREATED_BY = null;
		
		/**
		 * The IProperty for attribute '<i>readOperations</i>'.
		 * 
		 */
		public static IProperty READ_OPERATIONS = null;
		
		/**
		 * The IProperty for attribute '<i>schemas</i>'.
		 * 
		 */
		public static IProperty SCHEMAS = null;

		/**
		 * The IProperty for attribute '<i>writeOperations</i>'.
		 * 
		 */
		public static IProperty WRITE_OPERATIONS = null;
		
		/**
		 * The IProperty for attribute '<i>defaultDataConfig</i>'.
		 * 
		 */
		public static IProperty DEFAULT_DATA_CONFIG = null;

		/**
		 * The IProperty for attribute '<i>parameters</i>'.
		 * 
		 */
		public static IProperty PARAMETERS = null;
		
		static {
			// The keys above stay null until this static block calls
			// RelationalDataSourceImpl.initIProperties when Properties is first loaded. Field
			// initializers run in order before this block, so the explicit null values cannot undo
			// what initIProperties sets. Putting this block above a field with an initializer
			// would let that initializer reset the assigned key.
			RelationalDataSourceImpl.initIProperties();
		}
	}
	
}// RelationalDataSource

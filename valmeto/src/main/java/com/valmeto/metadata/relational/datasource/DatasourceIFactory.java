package com.valmeto.metadata.relational.datasource;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.relational.datasource.impl.DatasourceIFactoryImpl;

/**
 * The Factory for the package.
 *          It provides a create method for each non-abstract IClass of this package.
 */
public interface DatasourceIFactory extends IFactory {

	/**
	 * The singleton instance of the factory.
	 */
	public static DatasourceIFactory I_INSTANCE = new DatasourceIFactoryImpl();

	/**
	 * Returns a new object of class '<em>Logical DB</em>'.
	 * 
	 * @return a new object of class '<em>Logical DB</em>'.
	 */
	public LogicalDB createLogicalDB() ;

	/**
	 * Returns a new object of class '<em>Relational Data Source</em>'.
	 * 
	 * @return a new object of class '<em>Relational Data Source</em>'.
	 */
	public RelationalDataSource createRelationalDataSource() ;

	
		
}

package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.RelationalIFactoryImpl;

/**
 * Factory for all classes in the relational package.
 * <p>
 * For each concrete class in the package, a factory create method is defined.
 * 
 */
public interface RelationalIFactory extends IFactory {
	/**
	 * Get the singleton instance of this factory.
	 */
	RelationalIFactory I_INSTANCE = new  RelationalIFactoryImpl();
	
	/**
	 * Creates an object of type StringValue.
	 */
	StringValue createStringValue();
	/**
	 * Creates an object of type LargeString.
	 */
	LargeString createLargeString();
	/**
	 * Creates an object of type MediumString.
	 */
	MediumString createMediumString();
	/**
	 * Creates an object of type SmallString.
	 */
	SmallString createSmallString();
	/**
	 * Creates an object of type RelationalSDKConnectInfo1.
	 */
	RelationalSDKConnectInfo1 createRelationalSDKConnectInfo1();
	/**
	 * Creates an object of type RelationalSDKConnectInfo10.
	 */
	RelationalSDKConnectInfo10 createRelationalSDKConnectInfo10();
	/**
	 * Creates an object of type RelationalSDKConnectInfo11.
	 */
	RelationalSDKConnectInfo11 createRelationalSDKConnectInfo11();
	/**
	 * Creates an object of type RelationalSDKConnectInfo12.
	 */
	RelationalSDKConnectInfo12 createRelationalSDKConnectInfo12();
	/**
	 * Creates an object of type RelationalSDKConnectInfo13.
	 */
	RelationalSDKConnectInfo13 createRelationalSDKConnectInfo13();
	/**
	 * Creates an object of type RelationalSDKConnectInfo14.
	 */
	RelationalSDKConnectInfo14 createRelationalSDKConnectInfo14();
	/**
	 * Creates an object of type RelationalSDKConnectInfo15.
	 */
	RelationalSDKConnectInfo15 createRelationalSDKConnectInfo15();
	/**
	 * Creates an object of type RelationalSDKConnectInfo16.
	 */
	RelationalSDKConnectInfo16 createRelationalSDKConnectInfo16();
	/**
	 * Creates an object of type RelationalSDKConnectInfo17.
	 */
	RelationalSDKConnectInfo17 createRelationalSDKConnectInfo17();
	/**
	 * Creates an object of type RelationalSDKConnectInfo18.
	 */
	RelationalSDKConnectInfo18 createRelationalSDKConnectInfo18();
	/**
	 * Creates an object of type RelationalSDKConnectInfo19.
	 */
	RelationalSDKConnectInfo19 createRelationalSDKConnectInfo19();
	/**
	 * Creates an object of type RelationalSDKConnectInfo2.
	 */
	RelationalSDKConnectInfo2 createRelationalSDKConnectInfo2();
	/**
	 * Creates an object of type RelationalSDKConnectInfo20.
	 */
	RelationalSDKConnectInfo20 createRelationalSDKConnectInfo20();
	/**
	 * Creates an object of type RelationalSDKConnectInfo21.
	 */
	RelationalSDKConnectInfo21 createRelationalSDKConnectInfo21();
	/**
	 * Creates an object of type RelationalSDKConnectInfo22.
	 */
	RelationalSDKConnectInfo22 createRelationalSDKConnectInfo22();
	/**
	 * Creates an object of type RelationalSDKConnectInfo23.
	 */
	RelationalSDKConnectInfo23 createRelationalSDKConnectInfo23();
	/**
	 * Creates an object of type RelationalSDKConnectInfo3.
	 */
	RelationalSDKConnectInfo3 createRelationalSDKConnectInfo3();
	/**
	 * Creates an object of type RelationalSDKConnectInfo4.
	 */
	RelationalSDKConnectInfo4 createRelationalSDKConnectInfo4();
	/**
	 * Creates an object of type RelationalSDKConnectInfo5.
	 */
	RelationalSDKConnectInfo5 createRelationalSDKConnectInfo5();
	/**
	 * Creates an object of type RelationalSDKConnectInfo6.
	 */
	RelationalSDKConnectInfo6 createRelationalSDKConnectInfo6();
	/**
	 * Creates an object of type RelationalSDKConnectInfo7.
	 */
	RelationalSDKConnectInfo7 createRelationalSDKConnectInfo7();
	/**
	 * Creates an object of type RelationalSDKConnectInfo8.
	 */
	RelationalSDKConnectInfo8 createRelationalSDKConnectInfo8();
	/**
	 * Creates an object of type RelationalSDKConnectInfo9.
	 */
	RelationalSDKConnectInfo9 createRelationalSDKConnectInfo9();
	
}

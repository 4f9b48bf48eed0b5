package com.valmeto.metadata.infasdk.connectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBaseAttribute;
import com.valmeto.metadata.infasdk.connectinfo.relational.impl.RelationalBaseSDKConnectInfoImpl;

import java.util.List;

/**
 * This class extends ConnectInfo and contains fields common to building Relational Connect Infos, it is used by		
 				relational connect info classes.
 *
 */
public interface RelationalBaseSDKConnectInfo extends ConnectInfo  {
	/**
	 * Meta-class handle, resolved from the package singleton when the interface first loads.
	 */
	public static final IClass ICLASS = RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass();
	/**
	 * 
	   	specifies which CodePage this connection uses. 
 	*/
	public CodePage getCodePage();
	
	public void setCodePage(CodePage codePage);
	/**
	 * 
		Connection retry period.
 	*/
	public int getConnectionRetryPeriod();
	
	public void setConnectionRetryPeriod(int connectionRetryPeriod);
	/**
	 * 
		Indicates that the metadata extraction can be parallelized.
 	*/
	public boolean isEnableParallelMode();
	
	public void setEnableParallelMode(boolean enableParallelMode);
	/**
	 * 
		to indicate if Mixed Case table and column names need to be enclosed in double quotes while retrieving metadata
 	*/
	public boolean isEnableQuotes();
	
	public void setEnableQuotes(boolean enableQuotes);
	/**
	 * 
   		Password for the IMF data store to which the metadata will be written to
 	*/
	public java.lang.String getMetadataConnPassword();
	
	/**
	 * The flag selects whether the value is returned in encrypted form or as plain text.
	 */
	public java.lang.String getMetadataConnPassword(boolean encrypted);
	
	public void setMetadataConnPassword(java.lang.String metadataConnPassword);
	
	/**
	 * The flag states whether the value given is already encrypted.
	 */
	public void setMetadataConnPassword(java.lang.String metadataConnPassword, boolean encrypted);
	/**
	 * 
		Indicates the size of data packets for readers and writers to communicate (only few databases require this)
 	*/
	public int getPacketSize();
	
	public void setPacketSize(int packetSize);
	/**
	 * 
		 Password for the instance
 	*/
	public java.lang.String getPassword();
	
	/**
	 * The flag selects whether the value is returned in encrypted form or as plain text.
	 */
	public java.lang.String getPassword(boolean encrypted);
	
	public void setPassword(java.lang.String password);
	
	/**
	 * The flag states whether the value given is already encrypted.
	 */
	public void setPassword(java.lang.String password, boolean encrypted);
	/**
	 * 
		Port that IMF uses to connect
 	*/
	public int getPort();
	
	public void setPort(int port);
	/**
	 * 
		Enumaration for the Possible types of Quoting allowed	
 	*/
	public QuoteCharEnum getQuoteChar();
	
	/**
	 * QuoteCharEnum.QUOTE_EMPTY is one of the allowed values.
	 */
	public void setQuoteChar(QuoteCharEnum quoteChar);
	/**
	 * 
		If set to true, then traffic between Informatica and this DB instance will be encrypted via SSL
 	*/
	public boolean isUseEncryptedDBConnection();
	
	public void setUseEncryptedDBConnection(boolean useEncryptedDBConnection);
	/**
	 * 
		Indicates if External Authentication should be used.
 	*/
	public boolean isUseExternalAuth();
	
	public void setUseExternalAuth(boolean useExternalAuth);
	/**
	 * 
		If set to true, authentication for using the instance is to be done via this machine's username (only useful for ODBC based connections)
 	*/
	public boolean isUseTrustedConnection();
	
	public void setUseTrustedConnection(boolean useTrustedConnection);
	/**
	 * 
	 This method returns a read-only list containing all the 
	                classes that are owned by this class or its children.
	 */
	public List <SDKConnectBaseAttribute> getConnAttributes();
	/**
	 * This method can be used to determine if any classes are owned by this class or its children.
	 */
	public boolean hasConnAttributes();	
	
	/**
	 * Text-valued settings are wrapped in SmallString, MediumString or LargeString value objects
	 * rather than held as plain Strings.
	 */
	public com.valmeto.metadata.infasdk.connectinfo.relational.MediumString getConnectString();
	
	public void setConnectString(com.valmeto.metadata.infasdk.connectinfo.relational.MediumString connectString);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getDbName();
	
	public void setDbName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString dbName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getDomainName();
	
	public void setDomainName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString domainName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getEncryptionString();
	
	public void setEncryptionString(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString encryptionString);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.LargeString getEnvironmentSQL();
	
	public void setEnvironmentSQL(com.valmeto.metadata.infasdk.connectinfo.relational.LargeString environmentSQL);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getExternalAuthAttribute();
	
	public void setExternalAuthAttribute(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString externalAuthAttribute);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getHostname();
	
	public void setHostname(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString hostname);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getIspSvcName();
	
	public void setIspSvcName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString ispSvcName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getMetadataConnDataStoreType();
	
	public void setMetadataConnDataStoreType(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString metadataConnDataStoreType);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.MediumString getMetadataConnString();
	
	public void setMetadataConnString(com.valmeto.metadata.infasdk.connectinfo.relational.MediumString metadataConnString);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getMetadataConnUserName();
	
	public void setMetadataConnUserName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString metadataConnUserName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getOwnerName();
	
	public void setOwnerName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString ownerName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getSchemaName();
	
	public void setSchemaName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString schemaName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.LargeString getTransactionSQL();
	
	public void setTransactionSQL(com.valmeto.metadata.infasdk.connectinfo.relational.LargeString transactionSQL);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getUserName();
	
	public void setUserName(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString userName);
	
	public com.valmeto.metadata.infasdk.connectinfo.relational.SmallString getVersion();
	
	public void setVersion(com.valmeto.metadata.infasdk.connectinfo.relational.SmallString version);
	
 	/**
 	 * Property handles start out null; loading this class runs
 	 * RelationalBaseSDKConnectInfoImpl.initIProperties, which fills them in, and inherited
 	 * ConnectInfo handles are reachable through the superclass.
 	 */
 	public static class Properties extends com.valmeto.metadata.common.connectinfo.ConnectInfo.Properties {
		public static IProperty CODE_PAGE;
		public static IProperty CONNECTION_RETRY_PERIOD;
		public static IProperty ENABLE_PARALLEL_MODE;
		public static IProperty ENABLE_QUOTES;
		public static IProperty METADATA_CONN_PASSWORD;
		public static IProperty PACKET_SIZE;
		public static IProperty PASSWORD;
		public static IProperty PORT;
		public static IProperty QUOTE_CHAR;
		/**
		 * The underscores split the letters of the property name, so DBConnection becomes
		 * D_B_CONNECTION and SQL becomes S_Q_L below.
		 */
		public static IProperty USE_ENCRYPTED_D_B_CONNECTION;
		public static IProperty USE_EXTERNAL_AUTH;
		public static IProperty USE_TRUSTED_CONNECTION;
		public static IProperty CONN_ATTRIBUTES;
		public static IProperty CONNECT_STRING;
		public static IProperty DB_NAME;
		public static IProperty DOMAIN_NAME;
		public static IProperty ENCRYPTION_STRING;
		public static IProperty ENVIRONMENT_S_Q_L;
		public static IProperty EXTERNAL_AUTH_ATTRIBUTE;
		public static IProperty HOSTNAME;
		public static IProperty ISP_SVC_NAME;
		public static IProperty METADATA_CONN_DATA_STORE_TYPE;
		public static IProperty METADATA_CONN_STRING;
		public static IProperty METADATA_CONN_USER_NAME;
		public static IProperty OWNER_NAME;
		public static IProperty SCHEMA_NAME;
		public static IProperty TRANSACTION_S_Q_L;
		public static IProperty USER_NAME;
		public static IProperty VERSION;
		static {
			// This static initializer will cause the RelationalBaseSDKConnectInfo IObject's 
			// ConnectInfo property references to be initialized.
			RelationalBaseSDKConnectInfoImpl.initIProperties();
		}
	}
}

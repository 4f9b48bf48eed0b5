package com.valmeto.metadata.infasdk.dynconnectinfo.relational;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl.RelationalBaseSDKDynConnectInfoImpl;

/**
 * Metadata interface for a relational connection; its IClass is resolved through the package
 * singleton, so loading this type also initializes RelationalIPackage.
 */
public interface RelationalBaseSDKDynConnectInfo extends ConnectInfo
{

  /**
   * All property handles start as null and are filled in by the static block below; code reading
   * them must first trigger loading of this nested class.
   */
  static class Properties extends ConnectInfo.Properties
  {
    public static IProperty CODE_PAGE = null;
    public static IProperty CONNECT_STRING = null;
    public static IProperty CONNECTION_RETRY_PERIOD = null;
    public static IProperty ENABLE_QUOTES = null;
    public static IProperty ENVIRONMENT_S_Q_L = null;
    public static IProperty METADATA_CONN_PASSWORD = null;
    public static IProperty METADATA_CONN_STRING = null;
    public static IProperty METADATA_CONN_USER_NAME = null;
    public static IProperty OWNER_NAME = null;
    public static IProperty PASSWORD = null;
    public static IProperty QUOTE_CHAR = null;
    public static IProperty SCHEMA_NAME = null;
    public static IProperty TRANSACTION_S_Q_L = null;
    public static IProperty USER_NAME = null;
    public static IProperty MODEL_EXTENSION = null;

    static
    {
      // Runs once when Properties is first used, assigning the IProperty fields declared above;
      // until then every field reads null.
      RelationalBaseSDKDynConnectInfoImpl.initIProperties();
    }
  }

  /**
   * Taken from the package singleton at interface load time, so the package must be initializable
   * before any caller touches ICLASS.
   */
  IClass ICLASS = RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass();

  /**
   * getter method of common.codepage
   * @return com.valmeto.metadata.common.codepage.CodePage
   */
  public CodePage getCodePage();

  /**
   * setter method of common.codepage
   * @param codePage
   */
  public void setCodePage(CodePage codePage);

  /**
   * getter method of common.connectstring
   * @return String
   */
  public String getConnectString();

  /**
   * setter method of common.connectstring
   * @param connectString
   */
  public void setConnectString(String connectString);

  /**
   * getter method of common.connectionretryperiod
   * @return int
   */
  public int getConnectionRetryPeriod();

  /**
   * setter method of common.connectionretryperiod
   * @param connectionRetryPeriod
   */
  public void setConnectionRetryPeriod(int connectionRetryPeriod);

  /**
   * getter method of common.enablequotes
   * @return boolean
   */
  public boolean isEnableQuotes();

  /**
   * setter method of common.enablequotes
   * @param enableQuotes
   */
  public void setEnableQuotes(boolean enableQuotes);

  /**
   * getter method of common.environmentsql
   * @return String
   */
  public String getEnvironmentSQL();

  /**
   * setter method of common.environmentsql
   * @param environmentSQL
   */
  public void setEnvironmentSQL(String environmentSQL);

  /**
   * getter method of common.metadataconnpassword
   * @return String
   */
  public String getMetadataConnPassword();

  /**
   * getter method of common.metadataconnpassword
   * @return String
   */
  public String getMetadataConnPassword(boolean decrypted);

  /**
   * setter method of common.metadataconnpassword
   * @param metadataConnPassword
   */
  public void setMetadataConnPassword(String metadataConnPassword);

  /**
   * setter method of common.metadataconnpassword
   * @param metadataConnPassword
   */
  public void setMetadataConnPassword(String metadataConnPassword, boolean encrypted);

  /**
   * getter method of common.metadataconnstring
   * @return String
   */
  public String getMetadataConnString();

  /**
   * setter method of common.metadataconnstring
   * @param metadataConnString
   */
  public void setMetadataConnString(String metadataConnString);

  /**
   * getter method of common.metadataconnusername
   * @return String
   */
  public String getMetadataConnUserName();

  /**
   * setter method of common.metadataconnusername
   * @param metadataConnUserName
   */
  public void setMetadataConnUserName(String metadataConnUserName);

  /**
   * getter method of common.ownername
   * @return String
   */
  public String getOwnerName();

  /**
   * setter method of common.ownername
   * @param ownerName
   */
  public void setOwnerName(String ownerName);

  /**
   * getter method of common.password
   * @return String
   */
  public String getPassword();

  /**
   * getter method of common.password
   * @return String
   */
  public String getPassword(boolean decrypted);

  /**
   * setter method of common.password
   * @param password
   */
  public void setPassword(String password);

  /**
   * setter method of common.password
   * @param password
   */
  public void setPassword(String password, boolean encrypted);

  /**
   * getter method of common.quotechar
   * @return com.valmeto.metadata.infasdk.dynconnectinfo.relational.QuoteCharEnum
   */
  public QuoteCharEnum getQuoteChar();

  /**
   * setter method of common.quotechar
   * @param quoteChar
   */
  public void setQuoteChar(QuoteCharEnum quoteChar);

  /**
   * getter method of common.schemaname
   * @return String
   */
  public String getSchemaName();

  /**
   * setter method of common.schemaname
   * @param schemaName
   */
  public void setSchemaName(String schemaName);

  /**
   * getter method of common.transactionsql
   * @return String
   */
  public String getTransactionSQL();

  /**
   * setter method of common.transactionsql
   * @param transactionSQL
   */
  public void setTransactionSQL(String transactionSQL);

  /**
   * getter method of common.username
   * @return String
   */
  public String getUserName();

  /**
   * setter method of common.username
   * @param userName
   */
  public void setUserName(String userName);

  /**
   * getter method of common.modelextension
   * @return <code>SDKConnectInfoModelExtension</code>
   */
  public SDKConnectInfoModelExtension getModelExtension();

  /**
   * setter method of common.modelextension
   * @param modelExtension
   */
  public void setModelExtension(SDKConnectInfoModelExtension modelExtension);
}

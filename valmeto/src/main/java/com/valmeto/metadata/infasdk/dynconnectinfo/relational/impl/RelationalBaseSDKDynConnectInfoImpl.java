package com.valmeto.metadata.infasdk.dynconnectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.sdkmodelextension.SDKConnectInfoModelExtension;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalBaseSDKDynConnectInfo;
import com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalIPackage;

import java.util.Collection;

/**
 * Implementation of the RelationalBaseSDKDynConnectInfo IClass. Provides typed 
 * getters and setters for its properties as well as reflective access through 
 * iGet() and iSet(), using the IProperty instances of 
 * RelationalBaseSDKDynConnectInfo.Properties.
 * 
 */
	
public class RelationalBaseSDKDynConnectInfoImpl extends ConnectInfoImpl implements RelationalBaseSDKDynConnectInfo {

private static final long serialVersionUID = 5780737452973329897L;
	
	/**
	 * The default used for quoteChar both at construction and as the initial value of the field.
	 */
	protected static final QuoteCharEnum QUOTECHAR_IDEFAULT = QuoteCharEnum.DOUBLE_QUOTE;

	/** Index of the IProperty currently being initialized in initIProperties() */
	private static int PROPERTY_ID;

	protected CodePage codePage;

	/** This property is read/write but cannot be set to null. */
	protected String connectString = "";

	/** This property is read/write but cannot be set to null. */
	protected int connectionRetryPeriod = 0;

	/** This property is read/write but cannot be set to null. */
	protected boolean enableQuotes = true;

	/** This property is read/write but cannot be set to null. */
	protected String environmentSQL = "";

	/** This property is read/write but cannot be set to null. */
	protected String metadataConnPassword = "";

	/** This property is read/write but cannot be set to null. */
	protected String metadataConnString = "";

	/** This property is read/write but cannot be set to null. */
	protected String metadataConnUserName = "";

	/** This property is read/write but cannot be set to null. */
	protected String ownerName = "";

	/** This property is read/write but cannot be set to null. */
	protected String password = "";

	/**
	 * Unlike the string properties, this one is kept non-null by throwing on null rather than by
	 * storing an empty value.
	 */
	protected QuoteCharEnum quoteChar = QUOTECHAR_IDEFAULT;

	/** This property is read/write but cannot be set to null. */
	protected String schemaName = "";

	/** This property is read/write but cannot be set to null. */
	protected String transactionSQL = "";

	/** This property is read/write but cannot be set to null. */
	protected String userName = "";

	/** Containment reference; the extension is contained by this object. */
	protected SDKConnectInfoModelExtension modelExtension;

	/**
	 *  Constructor for RelationalBaseSDKDynConnectInfoImpl class
	 *  
	 */
	public RelationalBaseSDKDynConnectInfoImpl() {
		// create via the default constructor
		super();
		// initialization of the default IObjectInfo 
		assert iObjInfo != null;
		// set the pre-computed IClass
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass());
	}

	/**
	 * Proxy constructor for RelationalBaseSDKDynConnectInfoImpl class
	 * 
	 */
	public RelationalBaseSDKDynConnectInfoImpl(IIdentity identity) {
		// instantiate as a proxy
		// initialization of the dummy default IObjectInfo 
		assert iObjInfo != null;
		// The proxy constructor does not call the no-argument super constructor explicitly.
		// Marking the object as a proxy makes every getter and setter try to resolve it and throw
		// UnresolvedProxyException if that fails.
		iIsProxy = true;
		iIdentity = identity;
		// set the pre-computed IClass
		iSetIClass(RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass());
	}

/*************************************************************************
 * getXxx() and setXxx() methods for non-collection properties and
 * references
 *************************************************************************/

	/**
	 * getCodePage() method for the single-valued non-containment 
	 * reference codePage of the RelationalBaseSDKDynConnectInfo object. setCodePage() 
	 * method is implemented below.
	 * 
	 */
	@Override
	public CodePage getCodePage() {
				
		// Every accessor follows the same rule: on an unresolved proxy, access is permitted only
		// while resolution is in progress or after the resolve callback succeeds.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return codePage;
	}

	/**  
	 * setCodePage() method for the single-valued non-containment 
	 * reference codePage of the RelationalBaseSDKDynConnectInfo object. getCodePage()
	 * method is implemented above.
	 * 
	 */
	@Override
	public void setCodePage(CodePage codePage)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
	 	
		// A delegating proxy is unwrapped so that the field always refers to the real object. This
		// keeps the identity comparison below meaningful.
		CodePage actualObject = codePage;

        // If necessary become delegatee of proxy 
		if (codePage != null  && codePage instanceof IDelegatedObject) {
			actualObject = (CodePage)((IDelegatedObject) codePage).getDelegatee();
		}
		
		// Returns early when the reference is unchanged, so no listener event fires for a no-op
		// set.
		if (this.codePage == actualObject) return; 
		CodePage oldVal = this.codePage; 
		
		this.codePage = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.CODE_PAGE, oldVal, actualObject);
		}
	}

	/**
	 * getConnectString() method for the non-collection primitive property connectString
	 * of the RelationalBaseSDKDynConnectInfo object. setConnectString() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getConnectString()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return connectString;
	}

	/**
	 * setConnectString() method for the non-collection primitive property connectString
	 * of the RelationalBaseSDKDynConnectInfo object. getConnectString() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setConnectString(String connectString)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		// The equality check runs after the proxy check, so setting the current value on an
		// unresolved proxy still resolves it first, or throws. Passing null is safe here because
		// equals(null) is false; null is then stored as "".
		if (this.connectString.equals(connectString)) return; 

		String oldVal = this.connectString; 
		// Null is normalised after oldVal is captured, so a listener sees the real old value and
		// "" as the new value. Setting null when the current value is already "" still fires a
		// change event from "" to "".
		if (connectString == null) connectString = ""; // store empty string instead of null

		this.connectString = connectString; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.CONNECT_STRING, oldVal, connectString);
		}
	}

	/**
	 * getConnectionRetryPeriod() method for the non-collection primitive property connectionRetryPeriod
	 * of the RelationalBaseSDKDynConnectInfo object. setConnectionRetryPeriod() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public int getConnectionRetryPeriod()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return connectionRetryPeriod;
	}

	/**
	 * setConnectionRetryPeriod() method for the non-collection primitive property connectionRetryPeriod
	 * of the RelationalBaseSDKDynConnectInfo object. getConnectionRetryPeriod() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setConnectionRetryPeriod(int connectionRetryPeriod)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.connectionRetryPeriod == connectionRetryPeriod) return; 

		int oldVal = this.connectionRetryPeriod; 

		this.connectionRetryPeriod = connectionRetryPeriod; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.CONNECTION_RETRY_PERIOD, oldVal, connectionRetryPeriod);
		}
	}

	/**
	 * isEnableQuotes() method for the non-collection primitive property enableQuotes
	 * of the RelationalBaseSDKDynConnectInfo object. setEnableQuotes() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public boolean isEnableQuotes() {
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return enableQuotes;
	}

	/**
	 * setEnableQuotes() method for the non-collection primitive property enableQuotes
	 * of the RelationalBaseSDKDynConnectInfo object. isEnableQuotes() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setEnableQuotes(boolean enableQuotes)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.enableQuotes == enableQuotes) return; 

		boolean oldVal = this.enableQuotes; 

		this.enableQuotes = enableQuotes; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.ENABLE_QUOTES, oldVal, enableQuotes);
		}
	}

	/**
	 * getEnvironmentSQL() method for the non-collection primitive property environmentSQL
	 * of the RelationalBaseSDKDynConnectInfo object. setEnvironmentSQL() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getEnvironmentSQL()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return environmentSQL;
	}

	/**
	 * setEnvironmentSQL() method for the non-collection primitive property environmentSQL
	 * of the RelationalBaseSDKDynConnectInfo object. getEnvironmentSQL() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setEnvironmentSQL(String environmentSQL)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.environmentSQL.equals(environmentSQL)) return; 

		String oldVal = this.environmentSQL; 
		if (environmentSQL == null) environmentSQL = ""; // store empty string instead of null

		this.environmentSQL = environmentSQL; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.ENVIRONMENT_S_Q_L, oldVal, environmentSQL);
		}
	}

	/**
	 * getMetadataConnPassword() method for the non-collection primitive property metadataConnPassword
	 * of the RelationalBaseSDKDynConnectInfo object. setMetadataConnPassword() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getMetadataConnPassword()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The stored field holds ciphertext. This getter always returns plain text.
		return decrypt(metadataConnPassword,RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this);
	}

	/**
	 * setMetadataConnPassword() method for the non-collection primitive property metadataConnPassword
	 * of the RelationalBaseSDKDynConnectInfo object. getMetadataConnPassword() method is implemented 
	 * above. The password parameter is expected to be unencrypted.
	 * 
	 */
	@Override
	public void setMetadataConnPassword(String metadataConnPassword)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		// The comparison is made against the decrypted stored value, because two encryptions of
		// the same text need not produce the same stored string. The listener also receives
		// plain-text old and new values, never ciphertext.
		String oldVal = decrypt (this.metadataConnPassword, RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this);
		// If the current value decrypts to "" and null is passed, the values differ, so "" is
		// stored again and a change event still fires.
		if (oldVal.equals(metadataConnPassword)) return; 
		if (metadataConnPassword == null) metadataConnPassword = ""; // store empty string instead of null

		this.metadataConnPassword = encrypt(metadataConnPassword,RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this);
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD, oldVal, metadataConnPassword);
		}
	}

	/**
	 * getMetadataConnPassword() method for the non-collection primitive property metadataConnPassword
	 * of the RelationalBaseSDKDynConnectInfo object. setMetadataConnPassword() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getMetadataConnPassword(boolean encrypted)
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
		if (encrypted){
			return metadataConnPassword;
		}
		return decrypt(metadataConnPassword,RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this);
	}

	/**
	 * setMetadataConnPassword() method for the non-collection primitive property metadataConnPassword
	 * of the RelationalBaseSDKDynConnectInfo object. getMetadataConnPassword() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setMetadataConnPassword(String metadataConnPassword, boolean encrypted)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
	 	
	 	// When the caller supplies ciphertext, it is compared with the stored ciphertext directly.
	 	// A different ciphertext for the same password is treated as a change.
	 	if (encrypted && this.metadataConnPassword.equals(metadataConnPassword)) return; 
		// Computed even when encrypted is true, because the listener is always given the decrypted
		// old value.
		String oldVal = decrypt (this.metadataConnPassword, RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this); 
		if (!encrypted &&  oldVal.equals(metadataConnPassword)) return; 
		if (metadataConnPassword == null) metadataConnPassword = ""; // store empty string instead of null

		if (encrypted)
			this.metadataConnPassword=  metadataConnPassword;
		else
			this.metadataConnPassword = encrypt(metadataConnPassword,RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD,this);
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD, oldVal, metadataConnPassword);
		}
	}


	/**
	 * getMetadataConnString() method for the non-collection primitive property metadataConnString
	 * of the RelationalBaseSDKDynConnectInfo object. setMetadataConnString() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getMetadataConnString()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return metadataConnString;
	}

	/**
	 * setMetadataConnString() method for the non-collection primitive property metadataConnString
	 * of the RelationalBaseSDKDynConnectInfo object. getMetadataConnString() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setMetadataConnString(String metadataConnString)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.metadataConnString.equals(metadataConnString)) return; 

		String oldVal = this.metadataConnString; 
		if (metadataConnString == null) metadataConnString = ""; // store empty string instead of null

		this.metadataConnString = metadataConnString; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_STRING, oldVal, metadataConnString);
		}
	}

	/**
	 * getMetadataConnUserName() method for the non-collection primitive property metadataConnUserName
	 * of the RelationalBaseSDKDynConnectInfo object. setMetadataConnUserName() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getMetadataConnUserName()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return metadataConnUserName;
	}

	/**
	 * setMetadataConnUserName() method for the non-collection primitive property metadataConnUserName
	 * of the RelationalBaseSDKDynConnectInfo object. getMetadataConnUserName() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setMetadataConnUserName(String metadataConnUserName)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.metadataConnUserName.equals(metadataConnUserName)) return; 

		String oldVal = this.metadataConnUserName; 
		if (metadataConnUserName == null) metadataConnUserName = ""; // store empty string instead of null

		this.metadataConnUserName = metadataConnUserName; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_USER_NAME, oldVal, metadataConnUserName);
		}
	}

	/**
	 * getOwnerName() method for the non-collection primitive property ownerName
	 * of the RelationalBaseSDKDynConnectInfo object. setOwnerName() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getOwnerName()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return ownerName;
	}

	/**
	 * setOwnerName() method for the non-collection primitive property ownerName
	 * of the RelationalBaseSDKDynConnectInfo object. getOwnerName() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setOwnerName(String ownerName)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.ownerName.equals(ownerName)) return; 

		String oldVal = this.ownerName; 
		if (ownerName == null) ownerName = ""; // store empty string instead of null

		this.ownerName = ownerName; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.OWNER_NAME, oldVal, ownerName);
		}
	}

	/**
	 * getPassword() method for the non-collection primitive property password
	 * of the RelationalBaseSDKDynConnectInfo object. setPassword() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getPassword()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return decrypt(password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD, this);
	}

	/**
	 * setPassword() method for the non-collection primitive property password
	 * of the RelationalBaseSDKDynConnectInfo object. getPassword() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setPassword(String password)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		String oldVal = decrypt(this.password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD,this); 
		// The comparison is made against the decrypted value, so setting the same password again
		// causes neither a re-encryption nor an event.
		if (oldVal.equals(password)) return; 
		if (password == null) password = ""; // store empty string instead of null

		// Only the encrypted form is kept in the field. getPassword() decrypts it on every call.
		this.password = encrypt(password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD,this);
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.PASSWORD, oldVal, password);
		}
	}


	/**
	 * getPassword() method for the non-collection primitive property password
	 * of the RelationalBaseSDKDynConnectInfo object. setPassword() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getPassword(boolean encrypted)
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		if (encrypted)
			return password;
		
		return decrypt(password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD, this);
	}

	/**
	 * setPassword() method for the non-collection primitive property password
	 * of the RelationalBaseSDKDynConnectInfo object. getPassword() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setPassword(String password, boolean encrypted)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

	 	// The same rule applies as for metadataConnPassword: ciphertext is compared with
	 	// ciphertext, and plain text is compared with the decrypted stored value.
	 	if (encrypted && this.password.equals(password)) return; 
		String oldVal = decrypt(this.password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD,this); 
		if (!encrypted && oldVal.equals(password)) return; 
		if (password == null) password = ""; // store empty string instead of null

		if (encrypted)
			this.password = password;
		else
			this.password = encrypt(password,RelationalBaseSDKDynConnectInfo.Properties.PASSWORD,this);
		
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.PASSWORD, oldVal, password);
		}
	}

	
	/**
	 * getQuoteChar() method for the non-collection primitive property quoteChar
	 * of the RelationalBaseSDKDynConnectInfo object. setQuoteChar() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public QuoteCharEnum getQuoteChar()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return quoteChar;
	}

	/**
	 * setQuoteChar() method for the non-collection primitive property quoteChar
	 * of the RelationalBaseSDKDynConnectInfo object. getQuoteChar() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setQuoteChar(QuoteCharEnum quoteChar)
	{
		// This is the only setter that checks proxy state through the runtime's IObjectInfo and
		// uses the OPERATION_NOT_PERMITTED message. The proxy check comes before the equality
		// check.
		IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
		if (iObjectInfo.isProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS);
		}

		// The identity check comes before the null check, so null is rejected only when the
		// current value is non-null. Since quoteChar starts as DOUBLE_QUOTE and this setter never
		// stores null, null always throws here.
		if (this.quoteChar == quoteChar) return; 
		if (quoteChar == null) throw IllegalArgumentException.createNullArgumentException("quoteChar");
		QuoteCharEnum oldVal = this.quoteChar; 
		this.quoteChar = quoteChar; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.QUOTE_CHAR, oldVal, quoteChar);
		}
	}

	/**
	 * getSchemaName() method for the non-collection primitive property schemaName
	 * of the RelationalBaseSDKDynConnectInfo object. setSchemaName() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getSchemaName()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return schemaName;
	}

	/**
	 * setSchemaName() method for the non-collection primitive property schemaName
	 * of the RelationalBaseSDKDynConnectInfo object. getSchemaName() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setSchemaName(String schemaName)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.schemaName.equals(schemaName)) return; 

		String oldVal = this.schemaName; 
		if (schemaName == null) schemaName = ""; // store empty string instead of null

		this.schemaName = schemaName; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.SCHEMA_NAME, oldVal, schemaName);
		}
	}

	/**
	 * getTransactionSQL() method for the non-collection primitive property transactionSQL
	 * of the RelationalBaseSDKDynConnectInfo object. setTransactionSQL() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getTransactionSQL()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return transactionSQL;
	}

	/**
	 * setTransactionSQL() method for the non-collection primitive property transactionSQL
	 * of the RelationalBaseSDKDynConnectInfo object. getTransactionSQL() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setTransactionSQL(String transactionSQL)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.transactionSQL.equals(transactionSQL)) return; 

		String oldVal = this.transactionSQL; 
		if (transactionSQL == null) transactionSQL = ""; // store empty string instead of null

		this.transactionSQL = transactionSQL; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.TRANSACTION_S_Q_L, oldVal, transactionSQL);
		}
	}

	/**
	 * getUserName() method for the non-collection primitive property userName
	 * of the RelationalBaseSDKDynConnectInfo object. setUserName() method is implemented 
	 * below.
	 * 
	 */
	@Override
	public String getUserName()
	{
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return userName;
	}

	/**
	 * setUserName() method for the non-collection primitive property userName
	 * of the RelationalBaseSDKDynConnectInfo object. getUserName() method is implemented 
	 * above.
	 * 
	 */
	@Override
	public void setUserName(String userName)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		if (this.userName.equals(userName)) return; 

		String oldVal = this.userName; 
		if (userName == null) userName = ""; // store empty string instead of null

		this.userName = userName; 
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.USER_NAME, oldVal, userName);
		}
	}

	/**
	 * getModelExtension() method for the single-valued containment 
	 * reference modelExtension of the RelationalBaseSDKDynConnectInfo object. setModelExtension() 
	 * method is implemented below.
	 * 
	 */
	@Override
	public SDKConnectInfoModelExtension getModelExtension() {
				
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		return modelExtension;
	}

	/**
	 * setModelExtension() method for the single-valued containment 
	 * reference modelExtension of the RelationalBaseSDKDynConnectInfo object. getModelExtension() 
	 * method is implemented above.
	 * 
	 */
	@Override
	public void setModelExtension(SDKConnectInfoModelExtension modelExtension)
	{
	 	if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
			throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}

		SDKConnectInfoModelExtension actualObject = modelExtension;

        // If necessary become delegatee of proxy 
		if (modelExtension != null  && modelExtension instanceof IDelegatedObject) {
			actualObject = (SDKConnectInfoModelExtension)((IDelegatedObject) modelExtension).getDelegatee();
		}
		
		// This check runs after unwrapping, so passing a proxy of the current child is a no-op.
		if (this.modelExtension == actualObject) return; 
		// Make sure object does not have aggregators 
		if (actualObject != null) {
			IObjectInternal iObjInternal = (IObjectInternal) actualObject;

			// An object that is held by an aggregator cannot also be contained here. The call
			// fails before anything is changed.
			if (iObjInternal.iGetAggregator() != null) {
	      		throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
			}

			// Remove source object from the current container 
			IReflectiveObject currentContainer = iObjInternal.iGetContainer();
			IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
			// The child is detached from its previous owner first, so that it is never contained
			// twice. A proxy container is left untouched.
			if (currentContainer != null && !currentContainer.iIsProxy()) {
				// A collection containment is removed from the list. A single-valued containment
				// is cleared through iInverseSet, which sets the field directly without firing
				// events on the old owner.
				if (currentContainmentProperty != null  && currentContainmentProperty.isCollection()) {
					((Collection) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
				} else {
					((IObjectInternal) currentContainer).iInverseSet(currentContainmentProperty, null);
				}
			}

			// Set new container 
			iObjInternal.iSetContainer(this);
			// The containment property is recorded so that a later move can detach the child
			// through the correct slot.
			iObjInternal.iSetContainmentProperty(RelationalBaseSDKDynConnectInfo.Properties.MODEL_EXTENSION);
		}
		// Clear old child 
		if (this.modelExtension != null) {
			((IObjectInternal) this.modelExtension).iSetContainer(null);
			((IObjectInternal) this.modelExtension).iSetContainmentProperty(null);
		}
		// The old child is disowned before being replaced, so it no longer claims this object as
		// its container. If the new and old values are the same, the method has already returned
		// above, so the child is not cleared by mistake.
		SDKConnectInfoModelExtension oldVal = this.modelExtension; 
		
		this.modelExtension = actualObject;
		if (IMFRuntime.getInstance().isListenerActive()) {
			IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, 
                              RelationalBaseSDKDynConnectInfo.Properties.MODEL_EXTENSION, oldVal, actualObject);
		}
	}


/*************************************************************************
 * iGet() method for all IProperties, including inherited 
 *************************************************************************/

	/**
	 * iGet() method for retrieving property value helping in reflective access to 
	 * the property value of a RelationalBaseSDKDynConnectInfoImpl object. This 
	 * method will be used to access all non-collection properties described 
	 * by the iProperty. For collection properties, use either iContains() or iItems() 
	 * method. Only for aggregated single-valued references, iGetId() method 
	 * should also be used to get the id of the related object. 
	 * This method assumes the passed in IProperty 
	 * instance is for the receiving IObject instance's IClass or one of its 
	 * superclasses, otherwise it will throw an IllegalArgumentException.
	 * 
	 */
	@Override
	public Object iGet(IProperty iProperty) {
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty)) {
	  		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
  		}
		// Test for property ID value < 1st property ID for an immediate property 
		if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
			// Call iGet( ) for immediate superclass, if one exists 
			return super.iGet(iProperty);
		}
		
		// Property ids 6 to 20 are the immediate properties of this class, in the same order as
		// initIProperties() assigns them. Any id outside that range that passed the
		// containsIProperty check lands in the default branch and throws.
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
		case 6: // property = codePage
			return getCodePage();
		case 7: // property = connectString
			return getConnectString();
		case 8: // property = connectionRetryPeriod
			return getConnectionRetryPeriod();
		case 9: // property = enableQuotes
			return isEnableQuotes();
		case 10: // property = environmentSQL
			return getEnvironmentSQL();
		case 11: // property = metadataConnPassword
			// The plain iGet returns the decrypted password. Use iGet(property, true) to read the
			// stored encrypted form.
			return getMetadataConnPassword();
		case 12: // property = metadataConnString
			return getMetadataConnString();
		case 13: // property = metadataConnUserName
			return getMetadataConnUserName();
		case 14: // property = ownerName
			return getOwnerName();
		case 15: // property = password
			// Returns the decrypted value, the same as getPassword().
			return getPassword();
		case 16: // property = quoteChar
			return getQuoteChar();
		case 17: // property = schemaName
			return getSchemaName();
		case 18: // property = transactionSQL
			return getTransactionSQL();
		case 19: // property = userName
			return getUserName();
		case 20: // property = modelExtension
			return getModelExtension();
		default:
			throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
		} // switch iProperty.iGetId()	
	}

	/**
	 * iGet() method for retrieving property value helping in reflective access to 
	 * the property value of a RelationalBaseSDKDynConnectInfoImpl object. This 
	 * method will be used to access all non-collection properties described 
	 * by the iProperty. For collection properties, use either iContains() or iItems() 
	 * method. Only for aggregated single-valued references, iGetId() method 
	 * should also be used to get the id of the related object. 
	 * This method assumes the passed in IProperty 
	 * instance is for the receiving IObject instance's IClass or one of its 
	 * superclasses, otherwise it will throw an IllegalArgumentException.
	 * 
	 */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty)) {
								throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
				}
				// Test for property ID value < 1st property ID for an immediate property 
				if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
					// Call iGet( ) for immediate superclass, if one exists 
					return super.iGet(iProperty, encrypted);
				}
				
				switch(((IPropertyInternal) iProperty).getPropertyId()) {
				case 6: // property = codePage
					return getCodePage();
				case 7: // property = connectString
					return getConnectString();
				case 8: // property = connectionRetryPeriod
					return getConnectionRetryPeriod();
				case 9: // property = enableQuotes
					return isEnableQuotes();
				case 10: // property = environmentSQL
					return getEnvironmentSQL();
				case 11: // property = metadataConnPassword
					// The encrypted flag is passed on only for the two password properties. All
					// other properties ignore it.
					return getMetadataConnPassword(encrypted);
				case 12: // property = metadataConnString
					return getMetadataConnString();
				case 13: // property = metadataConnUserName
					return getMetadataConnUserName();
				case 14: // property = ownerName
					return getOwnerName();
				case 15: // property = password
					return getPassword(encrypted);
				case 16: // property = quoteChar
					return getQuoteChar();
				case 17: // property = schemaName
					return getSchemaName();
				case 18: // property = transactionSQL
					return getTransactionSQL();
				case 19: // property = userName
					return getUserName();
				case 20: // property = modelExtension
					return getModelExtension();
				default:
					throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
				} // switch iProperty.iGetId()	
	}


	/**
	 * iHasItems()  method for retrieving whether a collection property value helping 
	 * in reflective access to the receiver's collection property value. The property must 
	 * be multi-valued and described by the passed-in IProperty. This method 
	 * assumes the passed in IProperty instance is for the receiving IObject 
	 * instance's IClass or one of its superclasses, otherwise it will throw an IllegalArgumentException. 
	 * This class has no collection properties of its own, so any immediate 
	 * property results in an IllegalArgumentException. 
	 * 
	 */
	@Override
	public boolean iHasItems(IProperty iProperty)
	{
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty)) {
	  		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
  		}
                // Unlike iGet and iSet, this method checks proxy resolution itself before
                // delegating.
                if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
                                throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
                        }
		// If property ID is lesser than that of the first immediate property  
		if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
			// Call iHasItems() for immediate superclass, if one exists 
			return super.iHasItems(iProperty);
		}
		
		// This class has no collection properties, so every immediate id is an illegal call to
		// iHasItems.
		switch(((IPropertyInternal) iProperty).getPropertyId()) {
			default:
				throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
			} // switch compute PropertyId()	
		}
		

	/**
	 * iSet() method for updating property of a RelationalBaseSDKDynConnectInfoImpl object. 
	 * This method will be used to update all non-collection properties described 
	 * by the iProperty. For collection properties, use either iAdd() or iRemove() 
	 * method. Only for aggregated single-valued references, iSetId() method 
	 * should also be used to set the id of the related object. This method assumes 
	 * the passed in IProperty instance is for the receiving IObject instance's 
	 * IClass or one of its superclasses, otherwise it will throw an IllegalArgumentException.
	 * 
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty)) {
	  		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
  		}
		// Test for property ID value < 1st property ID for an immediate property 
		if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
			// Call iSet( ) for immediate superclass, if one exists 
			super.iSet(iProperty, newValue);
		} else {
		
			switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 6: // property = codePage
				setCodePage((com.valmeto.metadata.common.codepage.CodePage) newValue);
				break;
			case 7: // property = connectString
				setConnectString((String) newValue);
				break;
			case 8: // property = connectionRetryPeriod
				// A primitive int cannot hold null, so null is refused here rather than failing
				// later in the unboxing.
				if (newValue == null) {
				  	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		 		}
				setConnectionRetryPeriod(((Integer) newValue).intValue());
				break;
			case 9: // property = enableQuotes
				// A primitive boolean cannot hold null, so null is refused here rather than
				// failing later in the unboxing.
				if (newValue == null) {
				  	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
		 		}
				setEnableQuotes(((Boolean) newValue).booleanValue());
				break;
			case 10: // property = environmentSQL
				setEnvironmentSQL((String) newValue);
				break;
			case 11: // property = metadataConnPassword
				setMetadataConnPassword((String) newValue);
				break;
			case 12: // property = metadataConnString
				setMetadataConnString((String) newValue);
				break;
			case 13: // property = metadataConnUserName
				setMetadataConnUserName((String) newValue);
				break;
			case 14: // property = ownerName
				setOwnerName((String) newValue);
				break;
			case 15: // property = password
				setPassword((String) newValue);
				break;
			case 16: // property = quoteChar
				setQuoteChar((QuoteCharEnum) newValue);
				break;
			case 17: // property = schemaName
				setSchemaName((String) newValue);
				break;
			case 18: // property = transactionSQL
				setTransactionSQL((String) newValue);
				break;
			case 19: // property = userName
				setUserName((String) newValue);
				break;
			case 20: // property = modelExtension
				setModelExtension((SDKConnectInfoModelExtension) newValue);
				break;
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
			} // switch compute PropertyId()	
		}
	}

	/**
	 * iSet() method for updating property of a RelationalBaseSDKDynConnectInfoImpl object. 
	 * This method will be used to update all non-collection properties described 
	 * by the iProperty. For collection properties, use either iAdd() or iRemove() 
	 * method. Only for aggregated single-valued references, iSetId() method 
	 * should also be used to set the id of the related object. This method assumes 
	 * the passed in IProperty instance is for the receiving IObject instance's 
	 * IClass or one of its superclasses, otherwise it will throw an IllegalArgumentException.
	 * 
	 */
	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) 
	{
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty)) {
						throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
				}
				// Test for property ID value < 1st property ID for an immediate property 
				if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
					// Call iSet( ) for immediate superclass, if one exists 
					super.iSet(iProperty, newValue, encrypted);
				} else {
				
					switch(((IPropertyInternal) iProperty).getPropertyId()) {
					case 6: // property = codePage
						setCodePage((com.valmeto.metadata.common.codepage.CodePage) newValue);
						break;
					case 7: // property = connectString
						setConnectString((String) newValue);
						break;
					case 8: // property = connectionRetryPeriod
						if (newValue == null) {
						  	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				 		}
						setConnectionRetryPeriod(((Integer) newValue).intValue());
						break;
					case 9: // property = enableQuotes
						if (newValue == null) {
						  	throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(), iGetIClass());
				 		}
						setEnableQuotes(((Boolean) newValue).booleanValue());
						break;
					case 10: // property = environmentSQL
						setEnvironmentSQL((String) newValue);
						break;
					case 11: // property = metadataConnPassword
						// With encrypted true, the value is stored as given without being
						// encrypted again. With false, it is treated as plain text and encrypted.
						setMetadataConnPassword((String) newValue, encrypted);
						break;
					case 12: // property = metadataConnString
						setMetadataConnString((String) newValue);
						break;
					case 13: // property = metadataConnUserName
						setMetadataConnUserName((String) newValue);
						break;
					case 14: // property = ownerName
						setOwnerName((String) newValue);
						break;
					case 15: // property = password
						setPassword((String) newValue, encrypted);
						break;
					case 16: // property = quoteChar
						setQuoteChar((QuoteCharEnum) newValue);
						break;
					case 17: // property = schemaName
						setSchemaName((String) newValue);
						break;
					case 18: // property = transactionSQL
						setTransactionSQL((String) newValue);
						break;
					case 19: // property = userName
						setUserName((String) newValue);
						break;
					case 20: // property = modelExtension
						setModelExtension((SDKConnectInfoModelExtension) newValue);
						break;
					default:
						throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
					} // switch compute PropertyId()	
				}
	}

	/**
	 * iInverseSet() method for utility use during reference management. 
	 * This method should not be used by product code. This method is used 
	 * in order to set a non-navigable reflective reference value of a 
	 * RelationalBaseSDKDynConnectInfoImpl object. 
	 * 
	 */
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		// Test iProperty target class to see if it matches receiver's class. If not, 
		// test iProperty target class to see if it is a superclass. 
		if (!iGetIClass().containsIProperty(iProperty))	{
	  		throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass().getQualifiedName());
  		} 
		// Test for property ID value < 1st property ID for an immediate property 
		if (((IPropertyInternal) iProperty).getPropertyId() < 6) {
			// Call iInverseSet( ) for immediate superclass, if one exists 
			super.iInverseSet(iProperty, newValue);
		} else {
		
			// Fields are assigned directly, with no encryption, no proxy check and no change
			// notification. A null string is stored as "", keeping the non-null invariant the
			// equals() short-circuit in the matching setter relies on.
			switch(((IPropertyInternal) iProperty).getPropertyId()) {
			case 6: // property = codePage
				codePage = (CodePage) newValue;
				break;
			case 7: // property = connectString
				connectString = newValue == null ? "" : (String) newValue;
				break;
			case 8: // property = connectionRetryPeriod
				// Unboxing a null newValue throws NullPointerException here, because this path has
				// no null guard.
				connectionRetryPeriod = ((Integer) newValue).intValue();
				break;
			case 9: // property = enableQuotes
				enableQuotes = ((Boolean) newValue).booleanValue();
				break;
			case 10: // property = environmentSQL
				environmentSQL = newValue == null ? "" : (String) newValue;
				break;
			case 11: // property = metadataConnPassword
				// The value is stored as given, so it must already be in encrypted form for
				// getMetadataConnPassword() to decrypt it correctly.
				metadataConnPassword = newValue == null ? "" : (String) newValue;
				break;
			case 12: // property = metadataConnString
				metadataConnString = newValue == null ? "" : (String) newValue;
				break;
			case 13: // property = metadataConnUserName
				metadataConnUserName = newValue == null ? "" : (String) newValue;
				break;
			case 14: // property = ownerName
				ownerName = newValue == null ? "" : (String) newValue;
				break;
			case 15: // property = password
				// The value is stored as given, so it must already be in encrypted form for
				// getPassword() to decrypt it correctly.
				password = newValue == null ? "" : (String) newValue;
				break;
			case 16: // property = quoteChar
				quoteChar = (QuoteCharEnum) newValue;
				break;
			case 17: // property = schemaName
				schemaName = newValue == null ? "" : (String) newValue;
				break;
			case 18: // property = transactionSQL
				transactionSQL = newValue == null ? "" : (String) newValue;
				break;
			case 19: // property = userName
				userName = newValue == null ? "" : (String) newValue;
				break;
			case 20: // property = modelExtension
				modelExtension = (SDKConnectInfoModelExtension) newValue;
				break;
			default:
				throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
			} // switch compute PropertyId()
		}
	}	
	
		@Override
		public String toString() {
	StringBuilder sb = new StringBuilder();
	// The output uses the interface name and hashCode() only. No property values appear, so
	// passwords never show up in logs that use this string.
	sb.append("com.valmeto.metadata.infasdk.dynconnectinfo.relational.RelationalBaseSDKDynConnectInfo"); 
	sb.append('['); 
	sb.append(hashCode()); 
	sb.append(']'); 
	return sb.toString();
}

	/** Initialize IProperty constants. */
	public static void initIProperties() {
		// Each IProperty constant is looked up by its position in getAllProperties(true), which
		// includes inherited properties; positions 0 to 5 belong to the superclass, so this
		// class's own properties start at 6. The order here must match the order of the switch
		// cases in iGet, iSet and iInverseSet, or reflective access will reach the wrong field.
		PROPERTY_ID = 6;
		RelationalBaseSDKDynConnectInfo.Properties.CODE_PAGE = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		RelationalBaseSDKDynConnectInfo.Properties.CONNECT_STRING = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		RelationalBaseSDKDynConnectInfo.Properties.CONNECTION_RETRY_PERIOD = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 9;
		RelationalBaseSDKDynConnectInfo.Properties.ENABLE_QUOTES = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 10;
		RelationalBaseSDKDynConnectInfo.Properties.ENVIRONMENT_S_Q_L = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 11;
		RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_PASSWORD = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 12;
		RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_STRING = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 13;
		RelationalBaseSDKDynConnectInfo.Properties.METADATA_CONN_USER_NAME = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 14;
		RelationalBaseSDKDynConnectInfo.Properties.OWNER_NAME = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 15;
		RelationalBaseSDKDynConnectInfo.Properties.PASSWORD = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 16;
		RelationalBaseSDKDynConnectInfo.Properties.QUOTE_CHAR = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 17;
		RelationalBaseSDKDynConnectInfo.Properties.SCHEMA_NAME = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 18;
		RelationalBaseSDKDynConnectInfo.Properties.TRANSACTION_S_Q_L = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 19;
		RelationalBaseSDKDynConnectInfo.Properties.USER_NAME = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 20;
		RelationalBaseSDKDynConnectInfo.Properties.MODEL_EXTENSION = 
			(IProperty) RelationalIPackage.I_INSTANCE.getRelationalBaseSDKDynConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
	}

}

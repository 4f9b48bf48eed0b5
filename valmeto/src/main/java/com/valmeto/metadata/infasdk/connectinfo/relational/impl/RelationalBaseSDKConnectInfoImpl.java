/*
 * Holds the settings of a relational connect-info model object and exposes each one twice: through
 * typed getters and setters, and through the reflective iGet, iSet, iInverseSet and iHasItems
 * methods that switch on a numeric property id. Public accessors begin by refusing to run on an
 * unresolved proxy. Setters unwrap delegated wrappers and return early when the value is
 * unchanged. They keep container back-links for the owned string objects and report each real
 * change to the runtime's object-change listener when one is active. Both password fields are
 * stored encrypted and decrypted on read. The static initIProperties fills the property handles
 * that every setter and switch relies on.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.connectinfo.impl.ConnectInfoImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBaseAttribute;
import com.valmeto.metadata.infasdk.connectinfo.relational.LargeString;
import com.valmeto.metadata.infasdk.connectinfo.relational.MediumString;
import com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalBaseSDKConnectInfo;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.SmallString;

import java.util.Collection;
import java.util.List;

/**
 * Property ids 0 to 5 are handled by ConnectInfoImpl, and every reflective method here forwards
 * them to it. Ids 6 to 34 map one-to-one onto the fields declared below, at the list positions
 * that initIProperties binds. Changing the field list means keeping those ids, the switch
 * statements and the handle table in step.
 */
public abstract class RelationalBaseSDKConnectInfoImpl
  extends ConnectInfoImpl
  implements RelationalBaseSDKConnectInfo
{
  /**
   * Default quote character and the field's starting value. setQuoteChar refuses null, so through
   * the typed API the field holds this or another non-null constant; only iInverseSet can write
   * null into it.
   */
  protected static final QuoteCharEnum QUOTECHAR_IDEFAULT = QuoteCharEnum.DOUBLE_QUOTE;
  
  /**
   * The code page is held by reference. setCodePage unwraps and swaps it and notifies the
   * listener. Unlike the owned string fields further down, it never changes the code page's
   * container or slot links.
   */
  protected CodePage codePage;
  /**
   * Primitive settings start at 0 or false, and enableQuotes alone starts true. No setter
   * range-checks them, so any int, including a negative one, is stored as given. The reflective
   * iSet refuses null for all of them, since they have no empty state.
   */
  protected int connectionRetryPeriod = 0;
  protected boolean enableParallelMode = false;
  protected boolean enableQuotes = true;
  /**
   * Holds the encrypted form of the metadata connection password. Both setters and iInverseSet
   * turn null into an empty string, and the field starts as "", so it is never null. The plain
   * getter decrypts on each call; getMetadataConnPassword(true) returns this stored form
   * unchanged.
   */
  protected String metadataConnPassword = "";
  protected int packetSize = 0;
  /**
   * Encrypted connection password, kept under the same rules as metadataConnPassword but with the
   * PASSWORD property handed to encrypt and decrypt.
   */
  protected String password = "";
  protected int port = 0;
  protected QuoteCharEnum quoteChar = QUOTECHAR_IDEFAULT;
  protected boolean useEncryptedDBConnection = false;
  protected boolean useExternalAuth = false;
  protected boolean useTrustedConnection = false;
  /**
   * Stays null until the first getConnAttributes call creates the list, so hasConnAttributes can
   * answer without allocating it.
   */
  protected IMFAbstractList<SDKConnectBaseAttribute> connAttributes;
  /**
   * Each string-typed field from here down is an owned child. Its setter makes this object the
   * child's container, records which property holds it, and first pulls it out of any earlier
   * container.
   */
  protected MediumString connectString;
  protected SmallString dbName;
  protected SmallString domainName;
  protected SmallString encryptionString;
  protected LargeString environmentSQL;
  protected SmallString externalAuthAttribute;
  protected SmallString hostname;
  protected SmallString ispSvcName;
  protected SmallString metadataConnDataStoreType;
  protected MediumString metadataConnString;
  protected SmallString metadataConnUserName;
  protected SmallString ownerName;
  protected SmallString schemaName;
  protected LargeString transactionSQL;
  protected SmallString userName;
  protected SmallString version;
  
  /**
   * Returns the stored CodePage or null; no default object is created on read.
   */
  public CodePage getCodePage()
  {
    // Proxy guard shared by the accessors. A resolved object passes on the first test. A proxy may
    // be used while it is already resolving; otherwise resolveProxyUsingCallback is tried, and a
    // false result raises UnresolvedProxyException. Because of short-circuit order, the callback
    // is attempted only for a proxy that is not already mid-resolution.
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.codePage;
  }
  
  /**
   * Reference setter. The new code page is unwrapped and swapped in and the listener hears about
   * it, but neither the old nor the new object has its container links changed.
   */
  public void setCodePage(CodePage codePage)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    CodePage actualObject = codePage;
    // A delegated wrapper is replaced by its delegatee, so the field always stores the underlying
    // object. Example: if this.codePage is c and a wrapper around c is passed, actualObject
    // becomes c, the identity test below matches, and the call returns without notifying.
    if ((codePage != null) && ((codePage instanceof IDelegatedObject))) {
      actualObject = (CodePage)((IDelegatedObject)codePage).getDelegatee();
    }
    // Identity, not equals, decides whether anything changed. Setting null when the field is
    // already null also returns here.
    if (this.codePage == actualObject) {
      return;
    }
    CodePage oldVal = this.codePage;
    this.codePage = actualObject;
    // The listener is fetched only when the runtime reports one active, so with no listener the
    // change is silent. It receives the unwrapped new value, not the argument as passed.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.CODE_PAGE, oldVal, 
        actualObject);
    }
  }
  
  /**
   * Returns the stored retry period, 0 unless set.
   */
  public int getConnectionRetryPeriod()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.connectionRetryPeriod;
  }
  
  /**
   * The equality test runs after the proxy check. Setting the current value on an unresolved
   * proxy still resolves it first, or throws. The same order is used by every primitive setter
   * below.
   */
  public void setConnectionRetryPeriod(int connectionRetryPeriod)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.connectionRetryPeriod == connectionRetryPeriod) {
      return;
    }
    // The old value is captured before the overwrite so the listener gets both sides. The other
    // int and boolean setters repeat these same three steps.
    int oldVal = this.connectionRetryPeriod;
    this.connectionRetryPeriod = connectionRetryPeriod;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.CONNECTION_RETRY_PERIOD, oldVal, 
        connectionRetryPeriod);
    }
  }
  
  public boolean isEnableParallelMode()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.enableParallelMode;
  }
  
  /**
   * Setting false on a fresh object returns at the equality test with no event, because the field
   * already starts false.
   */
  public void setEnableParallelMode(boolean enableParallelMode)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.enableParallelMode == enableParallelMode) {
      return;
    }
    boolean oldVal = this.enableParallelMode;
    this.enableParallelMode = enableParallelMode;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.ENABLE_PARALLEL_MODE, oldVal, 
        enableParallelMode);
    }
  }
  
  /**
   * Returns true on a fresh object; this is the only boolean field that defaults that way.
   */
  public boolean isEnableQuotes()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.enableQuotes;
  }
  
  /**
   * Calling with true on a fresh object is a no-op. The first real change is to false, and the
   * listener then sees old true and new false.
   */
  public void setEnableQuotes(boolean enableQuotes)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.enableQuotes == enableQuotes) {
      return;
    }
    boolean oldVal = this.enableQuotes;
    this.enableQuotes = enableQuotes;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.ENABLE_QUOTES, oldVal, 
        enableQuotes);
    }
  }
  
  /**
   * Plaintext is produced on every call by passing the stored string, the property handle and this
   * object to the inherited decrypt helper. Nothing decrypted is cached in the object.
   */
  public String getMetadataConnPassword()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return decrypt(this.metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
  }
  
  /**
   * Takes a plaintext password and stores it encrypted.
   */
  public void setMetadataConnPassword(String metadataConnPassword)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // The stored value is decrypted first, so the no-op test compares plaintext to plaintext.
    // Example: after setting "abc", a second call with "abc" returns here without encrypting again
    // or firing an event.
    String oldVal = decrypt(this.metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
    if (oldVal.equals(metadataConnPassword)) {
      return;
    }
    // Null is stored as an empty password so the field stays a non-null string. The encrypted-mode
    // comparison in the two-argument setter calls equals on that field.
    if (metadataConnPassword == null) {
      metadataConnPassword = "";
    }
    // Encryption is applied after null normalisation, so a null argument is stored as the
    // encrypted form of the empty string.
    this.metadataConnPassword = encrypt(metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
    if (IMFRuntime.getInstance().isListenerActive()) {
      // Listeners receive plaintext on both sides: the decrypted old value and the normalised new
      // argument, never the stored ciphertext.
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, oldVal, 
        metadataConnPassword);
    }
  }
  
  /**
   * With encrypted true the stored ciphertext is returned untouched, in the form that
   * setMetadataConnPassword(value, true) and iInverseSet accept back verbatim. With false this
   * behaves like the no-argument getter.
   */
  public String getMetadataConnPassword(boolean encrypted)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (encrypted) {
      return this.metadataConnPassword;
    }
    return decrypt(this.metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
  }
  
  /**
   * Two input modes. With encrypted true the argument is already ciphertext and is stored
   * verbatim; with false it is plaintext and is handled like the one-argument setter.
   */
  public void setMetadataConnPassword(String metadataConnPassword, boolean encrypted)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // In encrypted mode the ciphertexts are compared directly, before any decryption. Example:
    // passing back exactly what getMetadataConnPassword(true) returned ends the call here.
    if ((encrypted) && (this.metadataConnPassword.equals(metadataConnPassword))) {
      return;
    }
    // The old plaintext is needed in both modes, for the plaintext no-op test and for the listener
    // event.
    String oldVal = decrypt(this.metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
    if ((!encrypted) && (oldVal.equals(metadataConnPassword))) {
      return;
    }
    if (metadataConnPassword == null) {
      metadataConnPassword = "";
    }
    // Encrypted input is stored exactly as given; plaintext input goes through encrypt, as in the
    // one-argument setter.
    if (encrypted) {
      this.metadataConnPassword = metadataConnPassword;
    } else {
      this.metadataConnPassword = encrypt(metadataConnPassword, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, this);
    }
    // The event pairs the decrypted old value with the argument as passed, so in encrypted mode
    // the new value reported is the ciphertext.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD, oldVal, 
        metadataConnPassword);
    }
  }
  
  /**
   * Returns the stored packet size, 0 unless set.
   */
  public int getPacketSize()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.packetSize;
  }
  
  /**
   * Any int is stored; there is no lower or upper bound. Setting it back to 0 restores the default
   * like any other change, with an event.
   */
  public void setPacketSize(int packetSize)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.packetSize == packetSize) {
      return;
    }
    int oldVal = this.packetSize;
    this.packetSize = packetSize;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.PACKET_SIZE, oldVal, 
        packetSize);
    }
  }
  
  /**
   * Decrypts the stored password on every call, giving the helper the PASSWORD property.
   */
  public String getPassword()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return decrypt(this.password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
  }
  
  /**
   * Same sequence as setMetadataConnPassword: decrypt and compare plaintext, map null to an empty
   * string, encrypt, then report the plaintext old and new values.
   */
  public void setPassword(String password)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    String oldVal = decrypt(this.password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
    if (oldVal.equals(password)) {
      return;
    }
    if (password == null) {
      password = "";
    }
    this.password = encrypt(password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.PASSWORD, oldVal, password);
    }
  }
  
  /**
   * true returns the stored ciphertext; false returns the decrypted password.
   */
  public String getPassword(boolean encrypted)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (encrypted) {
      return this.password;
    }
    return decrypt(this.password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
  }
  
  /**
   * Same two-mode handling as setMetadataConnPassword(String, boolean), applied to the password
   * field and the PASSWORD property.
   */
  public void setPassword(String password, boolean encrypted)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if ((encrypted) && (this.password.equals(password))) {
      return;
    }
    String oldVal = decrypt(this.password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
    if ((!encrypted) && (oldVal.equals(password))) {
      return;
    }
    if (password == null) {
      password = "";
    }
    if (encrypted) {
      this.password = password;
    } else {
      this.password = encrypt(password, RelationalBaseSDKConnectInfo.Properties.PASSWORD, this);
    }
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.PASSWORD, oldVal, password);
    }
  }
  
  /**
   * Returns the stored port, 0 unless set.
   */
  public int getPort()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.port;
  }
  
  /**
   * There is no port range check. For example, setPort(70000) or setPort(-1) is stored and
   * reported like any other value.
   */
  public void setPort(int port)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.port == port) {
      return;
    }
    int oldVal = this.port;
    this.port = port;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.PORT, oldVal, port);
    }
  }
  
  /**
   * Returns the quote character, DOUBLE_QUOTE unless changed.
   */
  public QuoteCharEnum getQuoteChar()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.quoteChar;
  }
  
  /**
   * Unlike the other accessors, the proxy test here reads isProxy from the runtime's IObjectInfo
   * for this object. It throws with the OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS message rather
   * than the getter-and-setter one.
   */
  public void setQuoteChar(QuoteCharEnum quoteChar)
  {
    IObjectInfo iObjectInfo = IMFRuntime.getInstance().getIObjectInfo(this);
    if ((iObjectInfo.isProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.OPERATION_NOT_PERMITTED_ON_PROXY_OBJECTS, new Object[0]);
    }
    // The equality check comes after the proxy check. A no-op set on an unresolved proxy therefore
    // still throws here, as in the primitive setters.
    if (this.quoteChar == quoteChar) {
      return;
    }
    // Null is rejected only when it differs from the current value. With the default DOUBLE_QUOTE,
    // setQuoteChar(null) throws; if iInverseSet has left the field null, the same call returns at
    // the identity test above.
    if (quoteChar == null) {
      throw IllegalArgumentException.createNullArgumentException("quoteChar");
    }
    QuoteCharEnum oldVal = this.quoteChar;
    this.quoteChar = quoteChar;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.QUOTE_CHAR, oldVal, 
        quoteChar);
    }
  }
  
  /**
   * The three use-flags below start false and follow the primitive setter sequence.
   */
  public boolean isUseEncryptedDBConnection()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.useEncryptedDBConnection;
  }
  
  /**
   * Reflective id 15 routes here from iSet, which refuses a null Boolean before this method runs.
   */
  public void setUseEncryptedDBConnection(boolean useEncryptedDBConnection)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.useEncryptedDBConnection == useEncryptedDBConnection) {
      return;
    }
    boolean oldVal = this.useEncryptedDBConnection;
    this.useEncryptedDBConnection = useEncryptedDBConnection;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.USE_ENCRYPTED_D_B_CONNECTION, 
        oldVal, useEncryptedDBConnection);
    }
  }
  
  public boolean isUseExternalAuth()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.useExternalAuth;
  }
  
  /**
   * Reflective id 16 reaches this setter through iSet, again with null refused before the call.
   */
  public void setUseExternalAuth(boolean useExternalAuth)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.useExternalAuth == useExternalAuth) {
      return;
    }
    boolean oldVal = this.useExternalAuth;
    this.useExternalAuth = useExternalAuth;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.USE_EXTERNAL_AUTH, oldVal, 
        useExternalAuth);
    }
  }
  
  public boolean isUseTrustedConnection()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.useTrustedConnection;
  }
  
  /**
   * Reflective id 17. Same sequence, with the listener told of USE_TRUSTED_CONNECTION.
   */
  public void setUseTrustedConnection(boolean useTrustedConnection)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    if (this.useTrustedConnection == useTrustedConnection) {
      return;
    }
    boolean oldVal = this.useTrustedConnection;
    this.useTrustedConnection = useTrustedConnection;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.USE_TRUSTED_CONNECTION, oldVal, 
        useTrustedConnection);
    }
  }
  
  /**
   * Answers without creating the list: both null and empty give false. iHasItems routes property
   * id 18 here.
   */
  public boolean hasConnAttributes()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return (this.connAttributes != null) && (this.connAttributes.size() > 0);
  }
  
  /**
   * Creates the list on first read, bound to this object and the CONN_ATTRIBUTES property, then
   * returns that same instance on every later call. Callers add and remove attributes through the
   * returned list; no public setter replaces it.
   */
  public List<SDKConnectBaseAttribute> getConnAttributes()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    IProperty runtimeProperty = RelationalBaseSDKConnectInfo.Properties.CONN_ATTRIBUTES;
    IClass runtimeType = null;
    // Lazy creation happens inside a getter, so even a read through iGet allocates the list.
    if (this.connAttributes == null) {
      this.connAttributes = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
    }
    return this.connAttributes;
  }
  
  /**
   * Replaces the contents rather than the list, keeping the instance that getConnAttributes hands
   * out. The first call makes sure the list exists and runs the proxy guard.
   */
  private void setConnAttributes(List<SDKConnectBaseAttribute> connAttributes)
  {
    getConnAttributes();
    // Clearing first means the result holds exactly the given elements in their order. An empty
    // argument leaves an empty list.
    this.connAttributes.clear();
    this.connAttributes.addAll(connAttributes);
  }
  
  /**
   * Returns the owned connect string object or null.
   */
  public MediumString getConnectString()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.connectString;
  }
  
  /**
   * Ownership-moving setter. The same sequence is repeated for every SmallString, MediumString and
   * LargeString field below.
   */
  public void setConnectString(MediumString connectString)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    // Unwrapping comes first, so the identity test and the containment bookkeeping both act on the
    // real object, never on a wrapper.
    MediumString actualObject = connectString;
    if ((connectString != null) && ((connectString instanceof IDelegatedObject))) {
      actualObject = (MediumString)((IDelegatedObject)connectString).getDelegatee();
    }
    // Re-setting the object already held, directly or through a wrapper, does nothing: no links
    // move and no event fires.
    if (this.connectString == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      // An object held by an aggregator cannot be moved into containment. The exception is thrown
      // before any container link or field changes.
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      // Reads where the object currently lives so it can be detached before this object adopts it.
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      // A proxy container is left untouched. Otherwise the object is removed from the container's
      // collection if its slot is a collection. A single-valued slot is cleared through the
      // container's iInverseSet, which writes the field directly, with no bookkeeping and no event
      // for that container.
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      // Adoption: the object now names this connect info and CONNECT_STRING as its container and
      // slot.
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.CONNECT_STRING);
    }
    // The previous value loses its back-links after the new one is adopted. This branch also runs
    // when the new value is null, which is how setConnectString(null) releases the old object
    // while leaving it otherwise intact.
    if (this.connectString != null)
    {
      ((IObjectInternal)this.connectString).iSetContainer(null);
      ((IObjectInternal)this.connectString).iSetContainmentProperty(null);
    }
    // The field swap and the event come last, once all links are consistent.
    MediumString oldVal = this.connectString;
    this.connectString = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.CONNECT_STRING, oldVal, 
        actualObject);
    }
  }
  
  /**
   * Returns the contained object itself, so callers share the instance this object owns as a
   * child.
   */
  public SmallString getDbName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.dbName;
  }
  
  /**
   * Example of a move inside one object: if x is this.hostname and setDbName(x) is called, x's
   * container is this with slot HOSTNAME. So this.iInverseSet(HOSTNAME, null) clears hostname
   * without an event, x is adopted under DB_NAME, and only the DB_NAME change is reported.
   */
  public void setDbName(SmallString dbName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = dbName;
    if ((dbName != null) && ((dbName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)dbName).getDelegatee();
    }
    if (this.dbName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.DB_NAME);
    }
    if (this.dbName != null)
    {
      ((IObjectInternal)this.dbName).iSetContainer(null);
      ((IObjectInternal)this.dbName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.dbName;
    this.dbName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.DB_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getDomainName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.domainName;
  }
  
  /**
   * Passing null skips adoption, strips the current domain name's container and slot, stores null,
   * and reports the old object as the old value.
   */
  public void setDomainName(SmallString domainName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = domainName;
    if ((domainName != null) && ((domainName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)domainName).getDelegatee();
    }
    if (this.domainName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.DOMAIN_NAME);
    }
    if (this.domainName != null)
    {
      ((IObjectInternal)this.domainName).iSetContainer(null);
      ((IObjectInternal)this.domainName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.domainName;
    this.domainName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.DOMAIN_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getEncryptionString()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.encryptionString;
  }
  
  /**
   * If the given object has an aggregator, UnsupportedOperationException leaves both this object
   * and the argument exactly as they were, including the current encryption string.
   */
  public void setEncryptionString(SmallString encryptionString)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = encryptionString;
    if ((encryptionString != null) && ((encryptionString instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)encryptionString).getDelegatee();
    }
    if (this.encryptionString == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.ENCRYPTION_STRING);
    }
    if (this.encryptionString != null)
    {
      ((IObjectInternal)this.encryptionString).iSetContainer(null);
      ((IObjectInternal)this.encryptionString).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.encryptionString;
    this.encryptionString = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.ENCRYPTION_STRING, oldVal, 
        actualObject);
    }
  }
  
  public LargeString getEnvironmentSQL()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.environmentSQL;
  }
  
  /**
   * Same ownership move for a LargeString. When the object came from a collection slot of another
   * container, it is removed from that collection before being adopted here.
   */
  public void setEnvironmentSQL(LargeString environmentSQL)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    LargeString actualObject = environmentSQL;
    if ((environmentSQL != null) && ((environmentSQL instanceof IDelegatedObject))) {
      actualObject = (LargeString)((IDelegatedObject)environmentSQL).getDelegatee();
    }
    if (this.environmentSQL == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.ENVIRONMENT_S_Q_L);
    }
    if (this.environmentSQL != null)
    {
      ((IObjectInternal)this.environmentSQL).iSetContainer(null);
      ((IObjectInternal)this.environmentSQL).iSetContainmentProperty(null);
    }
    LargeString oldVal = this.environmentSQL;
    this.environmentSQL = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.ENVIRONMENT_S_Q_L, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getExternalAuthAttribute()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.externalAuthAttribute;
  }
  
  /**
   * When the incoming object's container is a proxy, the object is adopted here without being
   * removed from that proxy's slot, since detaching is skipped for proxy containers.
   */
  public void setExternalAuthAttribute(SmallString externalAuthAttribute)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = externalAuthAttribute;
    if ((externalAuthAttribute != null) && ((externalAuthAttribute instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)externalAuthAttribute).getDelegatee();
    }
    if (this.externalAuthAttribute == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.EXTERNAL_AUTH_ATTRIBUTE);
    }
    if (this.externalAuthAttribute != null)
    {
      ((IObjectInternal)this.externalAuthAttribute).iSetContainer(null);
      ((IObjectInternal)this.externalAuthAttribute).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.externalAuthAttribute;
    this.externalAuthAttribute = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.EXTERNAL_AUTH_ATTRIBUTE, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getHostname()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.hostname;
  }
  
  /**
   * Example of a move between objects: B.setHostname(x), with x held as A's hostname, clears
   * A.hostname through A.iInverseSet with no event on A. x is then re-parented to B under
   * HOSTNAME, and the single event names B.
   */
  public void setHostname(SmallString hostname)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = hostname;
    if ((hostname != null) && ((hostname instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)hostname).getDelegatee();
    }
    if (this.hostname == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.HOSTNAME);
    }
    if (this.hostname != null)
    {
      ((IObjectInternal)this.hostname).iSetContainer(null);
      ((IObjectInternal)this.hostname).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.hostname;
    this.hostname = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.HOSTNAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getIspSvcName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.ispSvcName;
  }
  
  /**
   * An object whose container is null skips the detach step and is simply adopted under
   * ISP_SVC_NAME.
   */
  public void setIspSvcName(SmallString ispSvcName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = ispSvcName;
    if ((ispSvcName != null) && ((ispSvcName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)ispSvcName).getDelegatee();
    }
    if (this.ispSvcName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.ISP_SVC_NAME);
    }
    if (this.ispSvcName != null)
    {
      ((IObjectInternal)this.ispSvcName).iSetContainer(null);
      ((IObjectInternal)this.ispSvcName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.ispSvcName;
    this.ispSvcName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.ISP_SVC_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getMetadataConnDataStoreType()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.metadataConnDataStoreType;
  }
  
  /**
   * The slot recorded on the adopted object is METADATA_CONN_DATA_STORE_TYPE. A later move out of
   * this object passes that slot to iInverseSet to clear the field here.
   */
  public void setMetadataConnDataStoreType(SmallString metadataConnDataStoreType)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = metadataConnDataStoreType;
    if ((metadataConnDataStoreType != null) && ((metadataConnDataStoreType instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)metadataConnDataStoreType).getDelegatee();
    }
    if (this.metadataConnDataStoreType == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_DATA_STORE_TYPE);
    }
    if (this.metadataConnDataStoreType != null)
    {
      ((IObjectInternal)this.metadataConnDataStoreType).iSetContainer(null);
      ((IObjectInternal)this.metadataConnDataStoreType).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.metadataConnDataStoreType;
    this.metadataConnDataStoreType = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_DATA_STORE_TYPE, 
        oldVal, actualObject);
    }
  }
  
  public MediumString getMetadataConnString()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.metadataConnString;
  }
  
  /**
   * MediumString counterpart of setConnectString, recording METADATA_CONN_STRING as the slot. The
   * two connect strings are separate children, and setting one leaves the other alone unless the
   * same object is moved between them.
   */
  public void setMetadataConnString(MediumString metadataConnString)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    MediumString actualObject = metadataConnString;
    if ((metadataConnString != null) && ((metadataConnString instanceof IDelegatedObject))) {
      actualObject = (MediumString)((IDelegatedObject)metadataConnString).getDelegatee();
    }
    if (this.metadataConnString == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_STRING);
    }
    if (this.metadataConnString != null)
    {
      ((IObjectInternal)this.metadataConnString).iSetContainer(null);
      ((IObjectInternal)this.metadataConnString).iSetContainmentProperty(null);
    }
    MediumString oldVal = this.metadataConnString;
    this.metadataConnString = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_STRING, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getMetadataConnUserName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.metadataConnUserName;
  }
  
  /**
   * Unlike the metadata password, the metadata user name is a plain owned object with no
   * encryption step.
   */
  public void setMetadataConnUserName(SmallString metadataConnUserName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = metadataConnUserName;
    if ((metadataConnUserName != null) && ((metadataConnUserName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)metadataConnUserName).getDelegatee();
    }
    if (this.metadataConnUserName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_USER_NAME);
    }
    if (this.metadataConnUserName != null)
    {
      ((IObjectInternal)this.metadataConnUserName).iSetContainer(null);
      ((IObjectInternal)this.metadataConnUserName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.metadataConnUserName;
    this.metadataConnUserName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_USER_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getOwnerName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.ownerName;
  }
  
  /**
   * Replacing an owner name leaves the old object with no container and no slot but otherwise
   * unchanged, so a later setter can adopt it through the null-container path.
   */
  public void setOwnerName(SmallString ownerName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = ownerName;
    if ((ownerName != null) && ((ownerName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)ownerName).getDelegatee();
    }
    if (this.ownerName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.OWNER_NAME);
    }
    if (this.ownerName != null)
    {
      ((IObjectInternal)this.ownerName).iSetContainer(null);
      ((IObjectInternal)this.ownerName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.ownerName;
    this.ownerName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.OWNER_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getSchemaName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.schemaName;
  }
  
  /**
   * Both the incoming and the outgoing objects are cast to IObjectInternal, so every value set
   * here must be a runtime object implementing that interface.
   */
  public void setSchemaName(SmallString schemaName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = schemaName;
    if ((schemaName != null) && ((schemaName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)schemaName).getDelegatee();
    }
    if (this.schemaName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.SCHEMA_NAME);
    }
    if (this.schemaName != null)
    {
      ((IObjectInternal)this.schemaName).iSetContainer(null);
      ((IObjectInternal)this.schemaName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.schemaName;
    this.schemaName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.SCHEMA_NAME, oldVal, 
        actualObject);
    }
  }
  
  public LargeString getTransactionSQL()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.transactionSQL;
  }
  
  /**
   * Owned LargeString slot like environmentSQL. The two SQL fields record different slots,
   * TRANSACTION_S_Q_L here.
   */
  public void setTransactionSQL(LargeString transactionSQL)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    LargeString actualObject = transactionSQL;
    if ((transactionSQL != null) && ((transactionSQL instanceof IDelegatedObject))) {
      actualObject = (LargeString)((IDelegatedObject)transactionSQL).getDelegatee();
    }
    if (this.transactionSQL == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.TRANSACTION_S_Q_L);
    }
    if (this.transactionSQL != null)
    {
      ((IObjectInternal)this.transactionSQL).iSetContainer(null);
      ((IObjectInternal)this.transactionSQL).iSetContainmentProperty(null);
    }
    LargeString oldVal = this.transactionSQL;
    this.transactionSQL = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.TRANSACTION_S_Q_L, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getUserName()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.userName;
  }
  
  /**
   * The user name is an owned plain object; the matching password is the encrypted string field
   * handled by setPassword.
   */
  public void setUserName(SmallString userName)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = userName;
    if ((userName != null) && ((userName instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)userName).getDelegatee();
    }
    if (this.userName == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.USER_NAME);
    }
    if (this.userName != null)
    {
      ((IObjectInternal)this.userName).iSetContainer(null);
      ((IObjectInternal)this.userName).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.userName;
    this.userName = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.USER_NAME, oldVal, 
        actualObject);
    }
  }
  
  public SmallString getVersion()
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    return this.version;
  }
  
  /**
   * Last owned field, with reflective id 34, the highest id this class handles.
   */
  public void setVersion(SmallString version)
  {
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    SmallString actualObject = version;
    if ((version != null) && ((version instanceof IDelegatedObject))) {
      actualObject = (SmallString)((IDelegatedObject)version).getDelegatee();
    }
    if (this.version == actualObject) {
      return;
    }
    if (actualObject != null)
    {
      IObjectInternal iObjInternal = (IObjectInternal)actualObject;
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
        if ((currentContainmentProperty != null) && (currentContainmentProperty.isCollection())) {
          ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(RelationalBaseSDKConnectInfo.Properties.VERSION);
    }
    if (this.version != null)
    {
      ((IObjectInternal)this.version).iSetContainer(null);
      ((IObjectInternal)this.version).iSetContainmentProperty(null);
    }
    SmallString oldVal = this.version;
    this.version = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, RelationalBaseSDKConnectInfo.Properties.VERSION, oldVal, 
        actualObject);
    }
  }
  
  /**
   * Reflective read by property handle. The handle must belong to this object's class; otherwise
   * an IllegalArgumentException names the property and the class's qualified name. Ids below 6 go
   * to ConnectInfoImpl, and ids 6 to 34 each map to one typed getter, so proxy checks and lazy
   * list creation still happen. Primitives come back boxed. Example: the handle with id 13 returns
   * getPort() boxed as an Integer, and id 12 returns the decrypted password.
   */
  public Object iGet(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    // Ids 0 to 5 are inherited properties. This cutoff must match the first position bound in
    // initIProperties.
    if (propertyId < 6) {
      return super.iGet(iProperty);
    }
    // The cases are not in numeric order, but each id from 6 to 34 appears exactly once.
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 14: 
      return getQuoteChar();
    case 10: 
      // Password ids return plaintext here. The two-argument iGet can return the stored ciphertext
      // instead.
      return getMetadataConnPassword();
    case 12: 
      return getPassword();
    case 6: 
      return getCodePage();
    case 13: 
      return getPort();
    case 15: 
      return Boolean.valueOf(isUseEncryptedDBConnection());
    case 8: 
      return Boolean.valueOf(isEnableParallelMode());
    case 7: 
      return Integer.valueOf(getConnectionRetryPeriod());
    case 16: 
      return Boolean.valueOf(isUseExternalAuth());
    case 9: 
      return Boolean.valueOf(isEnableQuotes());
    case 11: 
      return Integer.valueOf(getPacketSize());
    case 17: 
      return Boolean.valueOf(isUseTrustedConnection());
    case 22: 
      return getEncryptionString();
    case 27: 
      return getMetadataConnDataStoreType();
    case 33: 
      return getUserName();
    case 20: 
      return getDbName();
    case 29: 
      return getMetadataConnUserName();
    case 32: 
      return getTransactionSQL();
    case 25: 
      return getHostname();
    case 28: 
      return getMetadataConnString();
    case 24: 
      return getExternalAuthAttribute();
    case 21: 
      return getDomainName();
    case 26: 
      return getIspSvcName();
    case 34: 
      return getVersion();
    case 31: 
      return getSchemaName();
    case 23: 
      return getEnvironmentSQL();
    case 19: 
      return getConnectString();
    case 18: 
      // Reading the collection through iGet creates it if absent, just like the typed getter.
      return getConnAttributes();
    case 30: 
      return getOwnerName();
    }
    // Reached only by an id of this class that the switch does not list. The class is passed as an
    // object here, not by qualified name.
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
      new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  /**
   * Same dispatch as iGet(IProperty), except that ids 10 and 12 pass the flag on and return the
   * stored ciphertext when encrypted is true. Ids below 6 pass the flag to the superclass.
   */
  public Object iGet(IProperty iProperty, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if (propertyId < 6) {
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 14: 
      return getQuoteChar();
    case 10: 
      return getMetadataConnPassword(encrypted);
    case 12: 
      return getPassword(encrypted);
    case 6: 
      return getCodePage();
    case 13: 
      return getPort();
    case 15: 
      return Boolean.valueOf(isUseEncryptedDBConnection());
    case 8: 
      return Boolean.valueOf(isEnableParallelMode());
    case 7: 
      return Integer.valueOf(getConnectionRetryPeriod());
    case 16: 
      return Boolean.valueOf(isUseExternalAuth());
    case 9: 
      return Boolean.valueOf(isEnableQuotes());
    case 11: 
      return Integer.valueOf(getPacketSize());
    case 17: 
      return Boolean.valueOf(isUseTrustedConnection());
    case 22: 
      return getEncryptionString();
    case 27: 
      return getMetadataConnDataStoreType();
    case 33: 
      return getUserName();
    case 20: 
      return getDbName();
    case 29: 
      return getMetadataConnUserName();
    case 32: 
      return getTransactionSQL();
    case 25: 
      return getHostname();
    case 28: 
      return getMetadataConnString();
    case 24: 
      return getExternalAuthAttribute();
    case 21: 
      return getDomainName();
    case 26: 
      return getIspSvcName();
    case 34: 
      return getVersion();
    case 31: 
      return getSchemaName();
    case 23: 
      return getEnvironmentSQL();
    case 19: 
      return getConnectString();
    case 18: 
      return getConnAttributes();
    case 30: 
      return getOwnerName();
    }
    throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
      new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  /**
   * Checks membership first, then the proxy guard, before dispatching. Only id 18, the attribute
   * list, is a collection here, and hasConnAttributes answers without creating it. Any other id
   * from 6 upward raises the non-collection error.
   */
  public boolean iHasItems(IProperty iProperty)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    if ((iIsProxy()) && (!isResolvingProxy()) && (!resolveProxyUsingCallback())) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if (propertyId < 6) {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal)iProperty).getPropertyId())
    {
    case 18: 
      return hasConnAttributes();
    }
    throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, 
      new Object[] { iProperty.getName(), iGetIClass() });
  }
  
  /**
   * Reflective write. Ids for int and boolean settings refuse null with the mandatory-property
   * error. Object-valued ids accept null and clear the property through the typed setter, with all
   * its bookkeeping and events. A value of the wrong type fails the cast. Example: iSet(PORT,
   * Integer.valueOf(1521)) calls setPort(1521), while iSet(PORT, null) throws before setPort runs.
   */
  public void iSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iSet(iProperty, newValue);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 6: 
        setCodePage((CodePage)newValue);
        break;
      case 7: 
        // Checked before the cast, so null gets a named error instead of failing when the Integer
        // is unboxed.
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setConnectionRetryPeriod(((Integer)newValue).intValue());
        break;
      case 8: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setEnableParallelMode(((Boolean)newValue).booleanValue());
        break;
      case 9: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setEnableQuotes(((Boolean)newValue).booleanValue());
        break;
      case 10: 
        // Id 10 takes plaintext here; the three-argument iSet can pass ciphertext.
        setMetadataConnPassword((String)newValue);
        break;
      case 11: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setPacketSize(((Integer)newValue).intValue());
        break;
      case 12: 
        setPassword((String)newValue);
        break;
      case 13: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setPort(((Integer)newValue).intValue());
        break;
      case 14: 
        // Null reaches setQuoteChar, which throws unless the current value is already null.
        setQuoteChar((QuoteCharEnum)newValue);
        break;
      case 15: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseEncryptedDBConnection(((Boolean)newValue).booleanValue());
        break;
      case 16: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseExternalAuth(((Boolean)newValue).booleanValue());
        break;
      case 17: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseTrustedConnection(((Boolean)newValue).booleanValue());
        break;
      case 22: 
        setEncryptionString((SmallString)newValue);
        break;
      case 27: 
        setMetadataConnDataStoreType((SmallString)newValue);
        break;
      case 33: 
        setUserName((SmallString)newValue);
        break;
      case 20: 
        setDbName((SmallString)newValue);
        break;
      case 29: 
        setMetadataConnUserName((SmallString)newValue);
        break;
      case 32: 
        setTransactionSQL((LargeString)newValue);
        break;
      case 25: 
        setHostname((SmallString)newValue);
        break;
      case 28: 
        setMetadataConnString((MediumString)newValue);
        break;
      case 24: 
        setExternalAuthAttribute((SmallString)newValue);
        break;
      case 21: 
        setDomainName((SmallString)newValue);
        break;
      case 26: 
        setIspSvcName((SmallString)newValue);
        break;
      case 34: 
        setVersion((SmallString)newValue);
        break;
      case 31: 
        setSchemaName((SmallString)newValue);
        break;
      case 23: 
        setEnvironmentSQL((LargeString)newValue);
        break;
      case 19: 
        setConnectString((MediumString)newValue);
        break;
      case 18: 
        // The attribute list cannot be replaced reflectively; its contents are changed through the
        // list returned by getConnAttributes.
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      case 30: 
        setOwnerName((SmallString)newValue);
        break;
      // Ids of this class that the switch does not list end here.
      default: 
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      }
    }
  }
  
  /**
   * Same dispatch as iSet(IProperty, Object). The encrypted flag affects only ids 10 and 12 and
   * the superclass call for ids below 6. Example: iSet(PASSWORD, s, true) stores s as the
   * encrypted password without running encrypt.
   */
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iSet(iProperty, newValue, encrypted);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 6: 
        setCodePage((CodePage)newValue);
        break;
      case 7: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setConnectionRetryPeriod(((Integer)newValue).intValue());
        break;
      case 8: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setEnableParallelMode(((Boolean)newValue).booleanValue());
        break;
      case 9: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setEnableQuotes(((Boolean)newValue).booleanValue());
        break;
      case 10: 
        // Routes to the two-mode setter, so encrypted true stores the string verbatim.
        setMetadataConnPassword((String)newValue, encrypted);
        break;
      case 11: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setPacketSize(((Integer)newValue).intValue());
        break;
      case 12: 
        setPassword((String)newValue, encrypted);
        break;
      case 13: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setPort(((Integer)newValue).intValue());
        break;
      case 14: 
        setQuoteChar((QuoteCharEnum)newValue);
        break;
      case 15: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseEncryptedDBConnection(((Boolean)newValue).booleanValue());
        break;
      case 16: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseExternalAuth(((Boolean)newValue).booleanValue());
        break;
      case 17: 
        if (newValue == null) {
          throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, 
            new Object[] { iProperty.getName(), iGetIClass() });
        }
        setUseTrustedConnection(((Boolean)newValue).booleanValue());
        break;
      case 22: 
        setEncryptionString((SmallString)newValue);
        break;
      case 27: 
        setMetadataConnDataStoreType((SmallString)newValue);
        break;
      case 33: 
        setUserName((SmallString)newValue);
        break;
      case 20: 
        setDbName((SmallString)newValue);
        break;
      case 29: 
        setMetadataConnUserName((SmallString)newValue);
        break;
      case 32: 
        setTransactionSQL((LargeString)newValue);
        break;
      case 25: 
        setHostname((SmallString)newValue);
        break;
      case 28: 
        setMetadataConnString((MediumString)newValue);
        break;
      case 24: 
        setExternalAuthAttribute((SmallString)newValue);
        break;
      case 21: 
        setDomainName((SmallString)newValue);
        break;
      case 26: 
        setIspSvcName((SmallString)newValue);
        break;
      case 34: 
        setVersion((SmallString)newValue);
        break;
      case 31: 
        setSchemaName((SmallString)newValue);
        break;
      case 23: 
        setEnvironmentSQL((LargeString)newValue);
        break;
      case 19: 
        setConnectString((MediumString)newValue);
        break;
      case 18: 
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      case 30: 
        setOwnerName((SmallString)newValue);
        break;
      default: 
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      }
    }
  }
  
  /**
   * Raw field write that containment setters use to empty the slot an object is leaving. It skips
   * the proxy guard, delegate unwrapping, the identity test, container bookkeeping and the
   * listener. Example: setDbName(x) with x held in this object's hostname calls
   * this.iInverseSet(HOSTNAME, null), which only sets hostname to null.
   */
  public void iInverseSet(IProperty iProperty, Object newValue)
  {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
        new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() });
    }
    int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
    if (propertyId < 6) {
      super.iInverseSet(iProperty, newValue);
    } else {
      switch (((IPropertyInternal)iProperty).getPropertyId())
      {
      case 6: 
        this.codePage = ((CodePage)newValue);
        break;
      case 7: 
        // Int and boolean ids unbox directly with no null test, so they need a non-null Integer or
        // Boolean.
        this.connectionRetryPeriod = ((Integer)newValue).intValue();
        break;
      case 8: 
        this.enableParallelMode = ((Boolean)newValue).booleanValue();
        break;
      case 9: 
        this.enableQuotes = ((Boolean)newValue).booleanValue();
        break;
      case 10: 
        // The string is stored as given, with no encryption, except that null becomes "". Callers
        // must pass the already-encrypted form.
        this.metadataConnPassword = (newValue == null ? "" : (String)newValue);
        break;
      case 11: 
        this.packetSize = ((Integer)newValue).intValue();
        break;
      case 12: 
        // Same verbatim rule as id 10: the string is taken as stored ciphertext, and getPassword
        // will decrypt whatever is written.
        this.password = (newValue == null ? "" : (String)newValue);
        break;
      case 13: 
        this.port = ((Integer)newValue).intValue();
        break;
      case 14: 
        // Written without the null test of setQuoteChar, so this is the one path that can leave
        // the quote character null.
        this.quoteChar = ((QuoteCharEnum)newValue);
        break;
      case 15: 
        this.useEncryptedDBConnection = ((Boolean)newValue).booleanValue();
        break;
      case 16: 
        this.useExternalAuth = ((Boolean)newValue).booleanValue();
        break;
      case 17: 
        this.useTrustedConnection = ((Boolean)newValue).booleanValue();
        break;
      case 22: 
        // Owned-string ids write only the field; the object's own container and slot links are
        // left as they are.
        this.encryptionString = ((SmallString)newValue);
        break;
      case 27: 
        this.metadataConnDataStoreType = ((SmallString)newValue);
        break;
      case 33: 
        this.userName = ((SmallString)newValue);
        break;
      case 20: 
        this.dbName = ((SmallString)newValue);
        break;
      case 29: 
        this.metadataConnUserName = ((SmallString)newValue);
        break;
      case 32: 
        this.transactionSQL = ((LargeString)newValue);
        break;
      case 25: 
        this.hostname = ((SmallString)newValue);
        break;
      case 28: 
        this.metadataConnString = ((MediumString)newValue);
        break;
      case 24: 
        this.externalAuthAttribute = ((SmallString)newValue);
        break;
      case 21: 
        this.domainName = ((SmallString)newValue);
        break;
      case 26: 
        this.ispSvcName = ((SmallString)newValue);
        break;
      case 34: 
        this.version = ((SmallString)newValue);
        break;
      case 31: 
        this.schemaName = ((SmallString)newValue);
        break;
      case 23: 
        this.environmentSQL = ((LargeString)newValue);
        break;
      case 19: 
        this.connectString = ((MediumString)newValue);
        break;
      case 18: 
        // The attribute list cannot be replaced on this path either.
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      case 30: 
        this.ownerName = ((SmallString)newValue);
        break;
      default: 
        throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
          new Object[] { iProperty.getName(), iGetIClass() });
      }
    }
  }
  
  /**
   * Prints the interface's qualified name and hashCode only, so no host, user name or password
   * appears in the output.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.infasdk.connectinfo.relational.RelationalBaseSDKConnectInfo").append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }
  
  /**
   * Scratch index used by initIProperties; after it runs it holds 34.
   */
  private static int PROPERTY_ID;
  
  /**
   * Binds each static handle in RelationalBaseSDKConnectInfo.Properties to the property at the
   * matching position, 6 to 34, of the class's getAllProperties(true) list. Those positions double
   * as the ids the switches dispatch on, so they must match one-to-one. The handles are static and
   * shared by all instances. Setters pass them to the listener and to iSetContainmentProperty, and
   * getConnAttributes passes CONN_ATTRIBUTES to the list creator.
   */
  public static void initIProperties()
  {
    PROPERTY_ID = 6;
    // Position 6 is the code page, the first id this class owns; positions 0 to 5 are handled by
    // the superclass.
    RelationalBaseSDKConnectInfo.Properties.CODE_PAGE = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 7;
    RelationalBaseSDKConnectInfo.Properties.CONNECTION_RETRY_PERIOD = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 8;
    RelationalBaseSDKConnectInfo.Properties.ENABLE_PARALLEL_MODE = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 9;
    RelationalBaseSDKConnectInfo.Properties.ENABLE_QUOTES = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 10;
    RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_PASSWORD = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 11;
    RelationalBaseSDKConnectInfo.Properties.PACKET_SIZE = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 12;
    RelationalBaseSDKConnectInfo.Properties.PASSWORD = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 13;
    RelationalBaseSDKConnectInfo.Properties.PORT = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 14;
    RelationalBaseSDKConnectInfo.Properties.QUOTE_CHAR = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 15;
    RelationalBaseSDKConnectInfo.Properties.USE_ENCRYPTED_D_B_CONNECTION = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 16;
    RelationalBaseSDKConnectInfo.Properties.USE_EXTERNAL_AUTH = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 17;
    RelationalBaseSDKConnectInfo.Properties.USE_TRUSTED_CONNECTION = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 18;
    // Position 18 is the only collection property, the one iSet rejects and iHasItems accepts.
    RelationalBaseSDKConnectInfo.Properties.CONN_ATTRIBUTES = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 19;
    RelationalBaseSDKConnectInfo.Properties.CONNECT_STRING = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 20;
    RelationalBaseSDKConnectInfo.Properties.DB_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 21;
    RelationalBaseSDKConnectInfo.Properties.DOMAIN_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 22;
    RelationalBaseSDKConnectInfo.Properties.ENCRYPTION_STRING = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 23;
    RelationalBaseSDKConnectInfo.Properties.ENVIRONMENT_S_Q_L = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 24;
    RelationalBaseSDKConnectInfo.Properties.EXTERNAL_AUTH_ATTRIBUTE = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 25;
    RelationalBaseSDKConnectInfo.Properties.HOSTNAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 26;
    RelationalBaseSDKConnectInfo.Properties.ISP_SVC_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 27;
    RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_DATA_STORE_TYPE = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 28;
    RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_STRING = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 29;
    RelationalBaseSDKConnectInfo.Properties.METADATA_CONN_USER_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 30;
    RelationalBaseSDKConnectInfo.Properties.OWNER_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 31;
    RelationalBaseSDKConnectInfo.Properties.SCHEMA_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 32;
    RelationalBaseSDKConnectInfo.Properties.TRANSACTION_S_Q_L = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 33;
    RelationalBaseSDKConnectInfo.Properties.USER_NAME = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
    PROPERTY_ID = 34;
    // Position 34, the version, is the last; the reflective switches stop at the same id.
    RelationalBaseSDKConnectInfo.Properties.VERSION = (IProperty)RelationalIPackage.I_INSTANCE.getRelationalBaseSDKConnectInfoIClass().getAllProperties(true).get(PROPERTY_ID);
  }
}

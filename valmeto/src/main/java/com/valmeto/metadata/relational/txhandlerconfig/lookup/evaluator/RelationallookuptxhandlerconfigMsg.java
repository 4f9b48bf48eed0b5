package com.valmeto.metadata.relational.txhandlerconfig.lookup.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* <p>
* Localizable messages for RelationalLookupTxHandlerConfig validation. The message
* texts are loaded from the <b>RelationalLookupTxHandlerConfigBundle</b> resource
* bundle, where each text is identified by the
* {@link RelationallookuptxhandlerconfigMsg#getMsgCode() msgCode} of its enum constant.
* </p>
* 
* <p>
* Messages are templates in the {@link java.text.MessageFormat} syntax, with
* arguments enclosed in <b>{}</b>.
* </p>
* 
* <p>
* The {@link #getInfaMessage(RelationallookuptxhandlerconfigMsg, Object[]) getInfaMessage(messageId,
* args)} returns an instance of {@link InfaMessage} which encapsulates the
* <b>messageId</b> and the <b>args</b>.
* </p>
* 
* <p>
* The {@link #getText(RelationallookuptxhandlerconfigMsg, Object[]) getText(messageId, args)} substitutes
* the placeholders with the provided <b>args</b> and returns the formatted message
* <b>String</b>. If the text is missing from the bundle, the
* {@link RelationallookuptxhandlerconfigMsg#getMsgKey() msgKey} (followed by the args, if any) is returned instead.
* </p>
*/
public enum RelationallookuptxhandlerconfigMsg implements InfaMessageEnum {

	// -------------------- ENUMS --------------------
	

	REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE( "RelationalLookupTxHandlerConfig_10001", "REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE" ), ;

	private final String	msgCode;
	private final String	msgKey;

	private static final String  resourceBaseName = "com.valmeto.metadata.relational.txhandlerconfig.lookup.evaluator" + "." + "RelationalLookupTxHandlerConfigBundle";
	/**
	 * Per-locale bundle cache; concurrent first loads may both call getBundle, and the last put
	 * wins with an equivalent bundle.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle == null){
			// Uses this enum's class loader so the bundle resolves from the same location as this
			// class.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, RelationallookuptxhandlerconfigMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}
	RelationallookuptxhandlerconfigMsg( String msgCode, String msgKey ){
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	/**
	*
	* @see
	* com.valmeto.messages.InfaMessageEnum#getMsgCode()
	*/
	public String getMsgCode(){
		return msgCode;
	}

	/**
	*
	* @see
	* com.valmeto.messages.InfaMessageEnum#getMsgKey()
	*/
	public String getMsgKey(){
		return msgKey;
	}

	/**
	* Instance wrapper that delegates to the static getInfaMessage method.
	*/
	@Override
	public InfaMessage getInfaMessage(){
		return getInfaMessage(this);
	}

	/**
	* Instance wrapper that delegates to the static getInfaMessage method.
	*/
	@Override
	public InfaMessage getInfaMessage(Object... args){
		return getInfaMessage(this,args);
	}

	/**
	* Instance wrapper that delegates to the static getText method.
	*/
	@Override
	public String getText(Locale locale, Object... args){
		return getText(this,locale,args);
	}

	// -------------------- METHODS --------------------

	/**
	* Returns an <b>InfaMessage</b> with a null Object list.
	*
	* @param msgId
	* @return InfaMessage
	*/
	public static InfaMessage getInfaMessage( RelationallookuptxhandlerconfigMsg msgId ){
		// The cast passes a null array, not a one-element array holding null, so getText later
		// returns the raw template.
		return new InfaMessage(msgId,(Object[])null);
	}

	/**
	* Returns an <b>InfaMessage</b> with the Object list <b>args</b>.
	*
	* @param msgId
	* @param args
	* @return InfaMessage
	*/
	public static InfaMessage getInfaMessage( RelationallookuptxhandlerconfigMsg msgId, Object... args ){
		return new InfaMessage(msgId,args);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b> in the
	* <b>default Locale</b>
	*
	* @param msgId
	* @return
	*/
	public static String getText( RelationallookuptxhandlerconfigMsg msgId ){
		// Null array here as well, so no MessageFormat processing takes place.
		return getText(msgId,Locale.getDefault(),(Object[])null);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b> in the
	* <b>default Locale</b> and <b>Object list args</b>
	*
	* @param msgId
	* @param args
	* @return
	*/

	public static String getText( RelationallookuptxhandlerconfigMsg msgId, Object... args ){
		return getText(msgId,Locale.getDefault(),args);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b>, <b>locale</b>, and
	* message argument placeholders.
	*
	* @param msgId
	* @param locale
	* @param args
	* @return
	*/
	public static String getText( RelationallookuptxhandlerconfigMsg msgId, Locale locale, Object... args ){
		try{
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null args array skips MessageFormat, so the template text is returned exactly as
			// stored in the bundle.
			if(args == null){
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg,locale);
			// For example, a template "{0} in {1}" with args {"dso1", "lkp1"} gives "dso1 in
			// lkp1".
			return formatter.format(args);

		}catch(MissingResourceException e){
			if(args == null){
				return msgId.getMsgKey();
			}
			// When the key is missing, the message key plus the arguments is returned, e.g.
			// "REL_LKP_CANNOT_OVERRIDE_SQL_IN_UNCACHED_MODE [dso1, lkp1]".
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);

		}
	}

	/**
	 * Looks only in the default-locale bundle; a missing bundle or key yields false instead of an
	 * exception.
	 */
	public static boolean isAvailable( RelationallookuptxhandlerconfigMsg msgId ){
		try{
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}catch(MissingResourceException e){
			return false;
		}
	}

	

	
}
